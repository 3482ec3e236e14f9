/*
 * Builds the navigation directions for the navigate_back_to_home action, carrying a single
 * tabString argument that defaults to "home".
 */
package life.league.core.permission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.pchealth.R

class PermissionFragmentDirections private constructor() {
  private data class NavigateBackToHome(
    val tabString: String = "home"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_back_to_home

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key matches the property name, so the destination reads it as its tabString argument.
      result.putString("tabString", this.tabString)
      return result
    }
  }

  companion object {
    fun navigateBackToHome(tabString: String = "home"): NavDirections = NavigateBackToHome(tabString)
  }
}
