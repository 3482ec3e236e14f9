/*
 * Base navigation class. Subclasses must implement parseDeeplink, while the three open entry
 * points throw NotImplementedError unless overridden.
 */
package life.league.core.navigation

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController

abstract class CoreNavigation {

    @JvmOverloads
    open fun navigateToDeeplink(
        activity: Activity,
        url: String,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navController: NavController? = null
    ): Boolean {
        throw NotImplementedError("Method navigateToDeeplink not implemented")
    }

    @JvmOverloads
    open fun navigateToDeeplink(
        activity: Activity,
        uri: Uri,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navController: NavController? = null
    ): Boolean {
        throw NotImplementedError("Method navigateToDeeplink not implemented")
    }

    @JvmOverloads
    open fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        setRootNavigation: Boolean,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navController: NavController? = null
    ): Boolean {
        throw NotImplementedError("Method handleNavigation not implemented")
    }

    /**
     * The only abstract member, so every concrete subclass must supply it; its result may be null.
     */
    abstract fun parseDeeplink(url: String): NavigationTarget?
}
