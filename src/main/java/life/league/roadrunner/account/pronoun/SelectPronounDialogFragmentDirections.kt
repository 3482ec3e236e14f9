/*
 * Delegates this dialog's only navigation action to the settings graph's action that leads to
 * personal info settings.
 */
package life.league.roadrunner.account.pronoun

import androidx.navigation.NavDirections

import life.league.roadrunner.SettingsNavGraphDirections

class SelectPronounDialogFragmentDirections private constructor() {
    companion object {
        fun navigateToSettingsPersonalInfo(): NavDirections = SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
    }
}
