/*
 * Exposes a command stream that observers watch, plus a navigate entry point.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import life.league.core.base.SingleLiveEvent

interface NavViewModel {
    val navCommand: SingleLiveEvent<NavigationCommand>
    fun navigate(directions: NavDirections)
}
