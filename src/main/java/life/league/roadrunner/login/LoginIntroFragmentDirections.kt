/*
 * Builds the intro screen's navigation action to the login destination, putting is_registering
 * into the arguments Bundle under the key LoginFragmentArgs.fromBundle reads; the private
 * constructor leaves navigateToLogin as the only entry point.
 */
package life.league.roadrunner.login

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class LoginIntroFragmentDirections private constructor() {
  private data class NavigateToLogin(
    val isRegistering: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_login

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("is_registering", this.isRegistering)
      return result
    }
  }

  companion object {
    fun navigateToLogin(isRegistering: Boolean = false): NavDirections = NavigateToLogin(isRegistering)
  }
}
