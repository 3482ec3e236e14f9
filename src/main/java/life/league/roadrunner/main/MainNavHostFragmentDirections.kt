/*
 * Exposes the app-wide navigation actions to the main nav host by forwarding each call unchanged
 * to AppNavGraphDirections.
 */
package life.league.roadrunner.main

import androidx.navigation.NavDirections
import life.league.roadrunner.AppNavGraphDirections

class MainNavHostFragmentDirections private constructor() {
    companion object {
        fun navigateToLoginIntro(): NavDirections = AppNavGraphDirections.navigateToLoginIntro()
        /**
         * Callers who omit isPhoneSet pass false through, whatever default the forwarded function
         * declares.
         */
        fun navigateToAuthentication(isPhoneSet: Boolean = false): NavDirections = AppNavGraphDirections.navigateToAuthentication(isPhoneSet)
        fun navigateToHome(): NavDirections = AppNavGraphDirections.navigateToHome()
        fun navigateToAccountSetup(): NavDirections = AppNavGraphDirections.navigateToAccountSetup()
    }
}
