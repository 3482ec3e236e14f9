/*
 * Converts the login screen's one argument, is_registering, to and from a Bundle under the same
 * key that the intro screen's navigation action writes.
 */
package life.league.roadrunner.login

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginFragmentArgs(
  val isRegistering: Boolean = false ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("is_registering", this.isRegistering)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): life.league.roadrunner.login.LoginFragmentArgs {
      bundle.setClassLoader(life.league.roadrunner.login.LoginFragmentArgs::class.java.classLoader)
      val __active : Boolean
      // A missing key gives false, matching the constructor default, so an empty Bundle opens
      // plain sign-in.
      if (bundle.containsKey("is_registering")) {
        __active = bundle.getBoolean("is_registering")
      } else {
        __active = false
      }
      return life.league.roadrunner.login.LoginFragmentArgs(__active)
    }
  }
}
