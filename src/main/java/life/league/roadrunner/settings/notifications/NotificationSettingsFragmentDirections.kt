/*
 * Exposes the settings graph's personal-info navigation action under this fragment's name, and
 * cannot be instantiated.
 */
package life.league.roadrunner.settings.notifications

import androidx.navigation.NavDirections
import life.league.roadrunner.SettingsNavGraphDirections

class NotificationSettingsFragmentDirections private constructor() {
    companion object {
        fun navigateToSettingsPersonalInfo(): NavDirections = SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
    }
}
