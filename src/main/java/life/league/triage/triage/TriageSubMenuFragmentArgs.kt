/*
 * Holds the arguments this screen receives and converts them to and from a Bundle. toBundle writes
 * the submenu under "sub_menu" and the depth under "step"; fromBundle reads the same keys back,
 * requiring the submenu and defaulting step to 0.
 */
package life.league.triage.triage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import life.league.triage.model.QuickActionDetailItem

data class TriageSubMenuFragmentArgs(
  val subMenu: QuickActionDetailItem,
  val step: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The submenu is stored as Parcelable when its class allows it, else as Serializable; a class
    // that is neither fails here.
    if (Parcelable::class.java.isAssignableFrom(QuickActionDetailItem::class.java)) {
      result.putParcelable("sub_menu", this.subMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailItem::class.java)) {
      result.putSerializable("sub_menu", this.subMenu as Serializable)
    } else {
      throw UnsupportedOperationException(QuickActionDetailItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("step", this.step)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TriageSubMenuFragmentArgs {
      // Setting the class loader lets the Bundle find the classes needed to unpack a parcelled
      // submenu.
      bundle.classLoader = TriageSubMenuFragmentArgs::class.java.classLoader
      val __subMenu : QuickActionDetailItem?
      if (bundle.containsKey("sub_menu")) {
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickActionDetailItem::class.java)) {
          __subMenu = bundle.get("sub_menu") as QuickActionDetailItem?
        } else {
          throw UnsupportedOperationException(QuickActionDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__subMenu == null) {
          throw IllegalArgumentException("Argument \"sub_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_menu\" is missing and does not have an android:defaultValue")
      }
      val __step : Int
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        // A Bundle carrying only "sub_menu" therefore yields step 0, the same as the constructor
        // default.
        __step = 0
      }
      return TriageSubMenuFragmentArgs(__subMenu, __step)
    }
  }
}
