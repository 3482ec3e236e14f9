/*
 * Supplies the navigation action from the personal-info step to the gender setup step, used after
 * validation succeeds.
 */
package life.league.roadrunner.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class AccountSetupPersonalInfoFragmentDirections private constructor() {
  companion object {
    fun navigateToSetupGender(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSetupGender)
  }
}
