/*
 * Implements CoreNavigation for this app. URIs are first handed to the injected DeepLinker. Only
 * if it declines is the link opened in an external app, when the caller allows that. Navigation
 * targets are mapped to activities or to web pages from string resources. Main-screen targets go
 * through `navigateToMain`, which builds an app-host link and sends it back through the same
 * DeepLinker. If no main graph controller is available, `navigateToMain` relaunches MainActivity
 * with that link instead.
 */
package life.league.roadrunner.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import life.league.chat.chathistory.ChatHistoryActivity
import life.league.chat.landing.ChatLandingActivity
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.NavigationTarget
import life.league.core.settings.CoreSettings
import life.league.core.util.Log
import life.league.core.web.WebBrowserActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.genesis.extension.showSnackbar
import life.league.roadrunner.R
import life.league.roadrunner.account.PcoSignUpActivity
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.navigation.RoadrunnerDeepLinker.RoadrunnerPaths
import life.league.roadrunner.settings.SettingsActivity

class RoadrunnerNavigation(private val deepLinker: DeepLinker) : CoreNavigation() {

    override fun navigateToDeeplink(
        activity: Activity, url: String, openBrowserIfUnsupported: Boolean, setRootNavigation: Boolean,
        enterAnim: Int?, exitAnim: Int?, navController: NavController?
    ): Boolean {
        val uri = Uri.parse(url)
        // Overload for string URLs; it parses the string and hands over to the Uri version, so
        // both share one routing path.
        return navigateToDeeplink(activity, uri, openBrowserIfUnsupported, setRootNavigation, enterAnim, exitAnim, navController)
    }

    override fun navigateToDeeplink(
        activity: Activity, uri: Uri, openBrowserIfUnsupported: Boolean, setRootNavigation: Boolean,
        enterAnim: Int?, exitAnim: Int?, navController: NavController?
    ): Boolean {
        Log.d(TAG, "Navigate to deeplink: $uri")
        // With a null navController, only settings links can succeed at this step, because the
        // linker declines everything else.
        val navigated = deepLinker.navigateToDeepLink(activity, uri, navController)
        if (navigated) return true

        val url = uri.toString()
        // An empty URI can never open in a browser, so it fails here even when
        // `openBrowserIfUnsupported` is true.
        if (url.isEmpty()) {
            Log.e(TAG, "URL is empty")
            return false
        }

        if (openBrowserIfUnsupported) {
            try {
                // ACTION_VIEW lets any installed app claim the link. If none does, starting it
                // throws, for example ActivityNotFoundException.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                val message = "Error, cannot open url: $url"
                Log.e(TAG, message)
            }
        }
        // The result is false even after a browser opens, because only in-app navigation counts as
        // handled.
        return false
    }

    override fun parseDeeplink(url: String): NavigationTarget? {
        // String URLs can never become NavigationTarget objects here; callers always receive null.
        Log.e(TAG, "parseDeeplink() not implemented. Cant show page")
        return null
    }

    override fun handleNavigation(
        activity: Activity, navigationTarget: NavigationTarget, setRootNavigation: Boolean,
        enterAnim: Int?, exitAnim: Int?, navController: NavController?
    ): Boolean {
        // Each known target code opens its screen (an activity, or a page of the main screen) and
        // reports success; any other code shows a snackbar and reports failure.
        when (navigationTarget.target) {
            NavigationTarget.GET_REWARDED -> {
                // The health-programs path is matched by the linker's HealthPrograms branch and
                // rewritten into the "health-programs" tab of the main screen.
                navigateToMain(activity, RoadrunnerPaths.HealthPrograms.construct(), navController)
            }
            NavigationTarget.TERMS -> {
                activity.startActivity(WebBrowserActivity.fromUrl(activity, activity.getString(R.string.terms_of_service_url)))
            }
            NavigationTarget.CHAT_WITH_CUSTOMER_CARE -> {
                activity.startActivity(ChatLandingActivity.getCustomerSupportIntent(activity))
            }
            NavigationTarget.CHAT_WITH_DIETITIAN -> {
                activity.startActivity(ChatLandingActivity.getDietitianIntent(activity))
            }
            NavigationTarget.POINTS_SYSTEM_SIGN_UP -> {
                activity.startActivity(Intent(activity, PcoSignUpActivity::class.java))
            }
            NavigationTarget.CHAT_SURVEY -> {
                val intent = Intent(activity, WebBrowserActivity::class.java)
                // The page to open comes entirely from the target's extras; nothing here sets a
                // URL.
                intent.putExtras(navigationTarget.intentExtras)
                activity.startActivity(intent)
            }
            NavigationTarget.REWARDS -> {
                // "/member/get-rewarded" matches the linker's Rewards regex, so this page is
                // navigated to directly rather than as a home tab.
                navigateToMain(activity, RoadrunnerPaths.Rewards.construct(), navController)
            }
            NavigationTarget.HEALTH_PROFILE -> {
                navigateToMain(activity, RoadrunnerPaths.HealthProfile.construct(), navController)
            }
            NavigationTarget.CHAT_WITH_CARE_NAVIGATOR -> {
                activity.startActivity(ChatLandingActivity.getCareNavigatorIntent(activity))
            }
            NavigationTarget.DAILY_SCREENER_RESULTS -> {
                activity.startActivity(Intent(activity, DailyScreenerResultsActivity::class.java))
            }
            NavigationTarget.PROFILE_SETTINGS -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            NavigationTarget.PRIVACY_POLICY -> {
                activity.startActivity(WebBrowserActivity.fromUrl(activity, activity.getString(R.string.privacy_policy_url)))
            }
            NavigationTarget.CHAT_HISTORY -> {
                activity.startActivity(Intent(activity, ChatHistoryActivity::class.java))
            }
            NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE -> {
                activity.startActivity(ChatLandingActivity.getRegisteredNurseIntent(activity))
            }
            NavigationTarget.HELP_CENTER -> {
                activity.startActivity(WebBrowserActivity.fromUrl(activity, activity.getString(R.string.faq_url)))
            }
            else -> {
                // The snackbar is attached to the activity's content root, so it works with any
                // layout.
                val rootView = activity.findViewById<View>(android.R.id.content)
                val message = "handleNavigation() not implemented. Cant show page"
                rootView.showSnackbar(message)
                return false
            }
        }
        // True is returned even when `navigateToMain` had to relaunch MainActivity, because a
        // screen was still opened.
        return true
    }

    /**
     * Opens a page of the main screen through its app link: in MainActivity's main graph when that
     * is shown, else by bringing MainActivity back with the link.
     */
    private fun navigateToMain(activity: Activity, path: String, navController: NavController?) {
        val uri = Uri.parse("https://${CoreSettings.appHost}$path")
        val mainNavController = navController
            ?: (activity as? MainActivity)?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        if (mainNavController == null || !deepLinker.navigateToDeepLink(activity, uri, mainNavController)) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
            // activities above it. The link is delivered as the intent's data.
            activity.startActivity(Intent(activity, MainActivity::class.java).setData(uri)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    companion object {
        private const val TAG = "RoadrunnerNavigation"
    }
}
