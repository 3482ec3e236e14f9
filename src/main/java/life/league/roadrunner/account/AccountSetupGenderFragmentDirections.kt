/*
 * Builds the argument-free navigation actions from this screen to location setup and to the gender
 * identity and pronoun pickers.
 */
package life.league.roadrunner.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

/**
 * The private constructor leaves the companion functions as the only way to use it.
 */
class AccountSetupGenderFragmentDirections private constructor() {
    companion object {
        fun navigateToSetupLocation(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToSetupLocation)
        }
        fun navigateToSelectGenderIdentity(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToSelectGenderIdentity)
        }
        fun navigateToSelectPronoun(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToSelectPronoun)
        }
    }
}
