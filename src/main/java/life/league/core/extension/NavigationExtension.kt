package life.league.core.extension

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator

/**
 * True when this destination shows the fragment class [T].
 */
inline fun <reified T> NavDestination.isOfType(): Boolean =
    (this as? FragmentNavigator.Destination)?.className == T::class.java.name

/**
 * Pops the back stack, or finishes [activity] when there is nothing left to pop.
 */
fun NavController.popBackStackOrFinish(activity: Activity) {
    // popBackStack both pops and reports whether anything was popped. The activity finishes only
    // on false.
    if (!popBackStack()) {
        activity.finish()
    }
}
