/*
 * Supplies the single action that opens the personal info settings screen, which takes no
 * arguments.
 */
package life.league.roadrunner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsNavGraphDirections private constructor() {
  companion object {
    public fun navigateToSettingsPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSettingsPersonalInfo)
  }
}
