/*
 * Provides the action that moves from the email screen to the confirmation screen, with no
 * arguments.
 */
package life.league.roadrunner.geofencing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class GeofencingEmailFragmentDirections private constructor() {
  companion object {
    fun navigateToConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.navigateToConfirmation)
  }
}
