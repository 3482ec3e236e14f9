/*
 * Builds navigation actions from the about screen: a local action to the powered-by screen and the
 * shared personal-info action from the settings graph.
 */
package life.league.roadrunner.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R
import life.league.roadrunner.SettingsNavGraphDirections

/**
 * Only the companion factories are usable; the class cannot be instantiated.
 */
class AboutPCHealthFragmentDirections private constructor() {
    companion object {
        fun navigateToPoweredByLeague(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToPoweredByLeague)

        fun navigateToSettingsPersonalInfo(): NavDirections =
            SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
    }
}
