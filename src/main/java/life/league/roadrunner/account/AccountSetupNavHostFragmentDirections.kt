/*
 * Gives the account setup host the app-level navigation actions by forwarding each call to
 * AppNavGraphDirections, and the private constructor leaves only the companion functions usable.
 */
package life.league.roadrunner.account

import androidx.navigation.NavDirections
import life.league.roadrunner.AppNavGraphDirections

class AccountSetupNavHostFragmentDirections private constructor() {

    companion object {

        public fun navigateToLoginIntro(): NavDirections = AppNavGraphDirections.navigateToLoginIntro()

        /**
         * When the caller omits isPhoneSet, false is passed on.
         */
        public fun navigateToAuthentication(isPhoneSet: Boolean = false): NavDirections = AppNavGraphDirections.navigateToAuthentication(isPhoneSet)

        public fun navigateToHome(): NavDirections = AppNavGraphDirections.navigateToHome()

        public fun navigateToAccountSetup(): NavDirections = AppNavGraphDirections.navigateToAccountSetup()
    }
}
