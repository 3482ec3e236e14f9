/*
 * Wraps each NavDirections in NavigationCommand.To and posts it with postValue on a
 * SingleLiveEvent for observers.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import life.league.core.base.SingleLiveEvent

class DefaultNavViewModel: NavViewModel {
    override val navCommand: SingleLiveEvent<NavigationCommand> = SingleLiveEvent()
    override fun navigate(directions: NavDirections) {
        navCommand.postValue(NavigationCommand.To(directions))
    }
}
