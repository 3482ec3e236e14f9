/*
 * Builds the navigation actions for the app graph. Only the authentication action carries an
 * argument, so it needs its own NavDirections class; the others use ActionOnlyNavDirections with
 * an empty bundle.
 */
package life.league.roadrunner

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppNavGraphDirections private constructor() {
  /**
   * As a data class, two instances with the same isPhoneSet compare equal.
   */
  private data class NavigateToAuthentication(public val isPhoneSet: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_authentication

    override fun getArguments(): Bundle {
        // A new bundle is built on each call, so isPhoneSet is false when the caller omits it.
        val result = Bundle()
        result.putBoolean("is_phone_set", this.isPhoneSet)
        return result
      }
  }

  companion object {
    public fun navigateToLoginIntro(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_login_intro)

    public fun navigateToAuthentication(isPhoneSet: Boolean = false): NavDirections =
        NavigateToAuthentication(isPhoneSet)

    public fun navigateToHome(): NavDirections = ActionOnlyNavDirections(R.id.navigateToHome)

    public fun navigateToAccountSetup(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_account_setup)
  }
}
