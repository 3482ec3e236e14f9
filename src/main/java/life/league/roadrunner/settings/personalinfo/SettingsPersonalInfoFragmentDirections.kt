/*
 * Builds the NavDirections for the actions that leave the personal info settings screen. The
 * private constructor leaves the companion factories as the only way to get them. Most actions
 * carry no arguments. The change-number action puts its boolean into a Bundle under
 * "is_requesting_change", and the destination must read the same key.
 */
package life.league.roadrunner.settings.personalinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R
import life.league.roadrunner.SettingsNavGraphDirections

class SettingsPersonalInfoFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same flag compare equal.
     */
    private data class NavigateToChangeNumber(val isRequestingChange: Boolean = true) : NavDirections {
        override fun getActionId() = R.id.navigateToChangeNumber

        override fun getArguments() = Bundle().apply {
            putBoolean("is_requesting_change", this@NavigateToChangeNumber.isRequestingChange)
        }
    }

    companion object {
        fun navigateToSelectGenderIdentity(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSelectGenderIdentity)

        fun navigateToSelectPronoun(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSelectPronoun)

        fun navigateToChangeNumber(isRequestingChange: Boolean = true): NavDirections = NavigateToChangeNumber(isRequestingChange)

        /**
         * Delegates to the graph-level directions, so this action is defined on the settings graph
         * and not on this screen.
         */
        fun navigateToSettingsPersonalInfo(): NavDirections = SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
    }
}
