/*
 * Exposes the settings graph's action to the personal-info screen for this dialog; the private
 * constructor leaves only the companion.
 */
package life.league.roadrunner.account.genderidentity

import androidx.navigation.NavDirections
import life.league.roadrunner.SettingsNavGraphDirections

class SelectGenderIdentityDialogFragmentDirections private constructor() {
  companion object {
    fun navigateToSettingsPersonalInfo(): NavDirections = SettingsNavGraphDirections.navigateToSettingsPersonalInfo()
  }
}
