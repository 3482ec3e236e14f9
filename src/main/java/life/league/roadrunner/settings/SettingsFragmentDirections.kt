/*
 * Builds the NavDirections for the settings screen's in-graph destinations. The private
 * constructor leaves the companion functions as the only entry point.
 */
package life.league.roadrunner.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class SettingsFragmentDirections private constructor() {

  companion object {

    /**
     * Each action carries no arguments, only an R.id action that must exist on the settings
     * destination in the navigation graph.
     */
    fun navigateToSettingsPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSettingsPersonalInfo)

    fun navigateToAboutPCHealth(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToAboutPCHealth)

    fun navigateToChatWithUs(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToChatWithUs)

    fun navigateToNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToNotificationSettings)
  }
}
