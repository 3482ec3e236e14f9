/*
 * Exposes the settings graph's shared personal-info action for navigation from the chat screen.
 */
package life.league.roadrunner.settings

import androidx.navigation.NavDirections
import life.league.roadrunner.SettingsNavGraphDirections

class ChatWithUsFragmentDirections private constructor() {
    companion object {
        fun navigateToSettingsPersonalInfo(): NavDirections =
            SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
    }
}
