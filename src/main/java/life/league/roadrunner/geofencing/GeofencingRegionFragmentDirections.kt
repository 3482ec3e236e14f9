/*
 * Builds the navigation action toward the email opt-in destination, packing the chosen province
 * into the action's argument Bundle under the key "province".
 */
package life.league.roadrunner.geofencing

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class GeofencingRegionFragmentDirections private constructor() {
  companion object {
    fun navigateToEmailOptIn(province: String) : NavDirections =
        NavigateToEmailOptIn(province)
  }
  private data class NavigateToEmailOptIn(
    val province: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("province", this.province)
      return result
    }

    /**
     * Pairs these arguments with the navigateToEmailOptIn action id.
     */
    override fun getActionId(): Int = R.id.navigateToEmailOptIn
  }
}
