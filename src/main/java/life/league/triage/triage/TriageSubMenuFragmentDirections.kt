/*
 * Provides the navigation action from a submenu screen to the next one. OnSubMenu pairs the action
 * id with a Bundle using the same "sub_menu" and "step" keys that
 * TriageSubMenuFragmentArgs.fromBundle reads, so the target screen gets both values.
 */
package life.league.triage.triage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import life.league.triage.R
import life.league.triage.model.QuickActionDetailItem

/**
 * The private constructor leaves the companion's onSubMenu as the only way to build an action.
 */
class TriageSubMenuFragmentDirections private constructor() {
  private data class OnSubMenu(
    val subMenu: QuickActionDetailItem,
    val step: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.onSubMenu

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as toBundle, throwing if neither applies.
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

  companion object {
    fun onSubMenu(subMenu: QuickActionDetailItem, step: Int = 0): NavDirections =
        OnSubMenu(subMenu, step)
  }
}
