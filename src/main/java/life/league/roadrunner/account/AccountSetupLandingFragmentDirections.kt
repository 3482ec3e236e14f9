/*
 * Supplies the action-only navigation directions from the setup landing screen to personal info
 * setup through a companion factory.
 */
package life.league.roadrunner.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class AccountSetupLandingFragmentDirections private constructor() {
  companion object {
    fun navigateToSetupPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSetupPersonalInfo)
  }
}
