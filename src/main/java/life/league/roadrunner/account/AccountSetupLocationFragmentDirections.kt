/*
 * Supplies argument-free navigation from the location setup screen to setup completion.
 */
package life.league.roadrunner.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class AccountSetupLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Used once the profile state becomes Loaded.
     */
    public fun navigateToSetupComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSetupComplete)
  }
}
