/*
 * Builds the navigation request for the `onSubMenu` action, packing the chosen detail item under
 * "sub_menu" and the step under "step" into a Bundle.
 */
package life.league.triage.triage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.triage.R
import life.league.triage.model.QuickActionDetailItem

public class TriageMenuFragmentDirections private constructor() {
  private data class OnSubMenu(
    public val subMenu: QuickActionDetailItem,
    public val step: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.onSubMenu

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage method is picked at runtime from the item's class, with Parcelable tried
        // before Serializable. A class that is neither throws instead of navigating.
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
  }

  public companion object {
    /**
     * When `step` is omitted, 0 is stored.
     */
    public fun onSubMenu(subMenu: QuickActionDetailItem, step: Int = 0): NavDirections =
        OnSubMenu(subMenu, step)
  }
}
