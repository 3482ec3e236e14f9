/*
 * Routes an incoming link to an app screen by the shape of its path, or by its host for
 * marketplace links. Settings links start SettingsActivity directly. Every other link needs a
 * NavController, and `navigateToDeepLink` returns false without one. Main-screen and rewards links
 * are passed to the controller unchanged. The remaining recognised paths are rewritten by
 * `navigateHome` into a Main tab link on the same host. The true/false result tells the caller
 * whether the link was handled, so it can try something else.
 */
package life.league.roadrunner.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.roadrunner.settings.SettingsActivity

class RoadrunnerDeepLinker : DeepLinker {
    override fun navigateToDeepLink(context: Context, url: Uri, navController: NavController?): Boolean {
        // Query string and fragment are ignored; only host and path segments decide the route.
        val domain = url.host ?: ""
        val path = "/" + TextUtils.join("/", url.pathSegments)

        // Settings needs no controller; the other links wait for one.
        if (RoadrunnerPaths.Settings.path.matches(path)) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
            return true
        }
        val nav = navController ?: return false

        // Main is tested before Home, so "/member/home/rewards" reaches here while a bare
        // "/member/home" falls through to the Home branch.
        if (RoadrunnerPaths.Main.path.matches(path)) {
            nav.navigate(url)
            return true
        } else if (RoadrunnerPaths.Rewards.path.matches(path)) {
            nav.navigate(url)
            return true
        } else if (RoadrunnerPaths.Marketplace.path.matches(domain)) {
            // Marketplace links are recognised by their host and keep their full path
            return navigateHome(nav, domain, "marketplace", path)
        } else if (Regex("/").matches(path)) {
            return navigateHome(nav, domain, "home")
        } else if (RoadrunnerPaths.HealthPrograms.path.matches(path)) {
            return navigateHome(nav, domain, "health-programs")
        } else if (RoadrunnerPaths.HealthProfile.path.matches(path)) {
            return navigateHome(nav, domain, "health-profile")
        } else if (RoadrunnerPaths.Home.path.matches(path)) {
            return navigateHome(nav, domain, "home")
        } else if (RoadrunnerPaths.Marketplace.path.matches(path)) {
            return navigateHome(nav, domain, "marketplace")
        }

        return false
    }

    private fun navigateHome(nav: NavController, domain: String, tab: String, path: String = ""): Boolean {
        // The path rides in the tab argument, which matches no "/", so it goes encoded
        nav.navigate(Uri.parse("https://$domain${RoadrunnerPaths.Main.construct(tab)}${Uri.encode(path)}"))
        return true
    }

    /**
     * Each object pairs the regex that recognises its links with `construct`, which builds a path
     * for the outgoing side.
     */
    sealed class RoadrunnerPaths(path: Regex) : DeepLink(path) {
        object HealthPrograms : RoadrunnerPaths(Regex("^(/app)?/member/health-programs$")) {
            override val construct: () -> String = { "/app/member/health-programs" }
        }

        object HealthProfile : RoadrunnerPaths(Regex("^(/app)?/member/health-profile$")) {
            override val construct: () -> String = { "/app/member/health-profile" }
        }

        object Home : RoadrunnerPaths(Regex("^(/app)?/member/home$")) {
            override val construct: () -> String = { "/app/member/home" }
        }

        /**
         * This one regex is matched against the host in one branch and against the path in
         * another.
         */
        object Marketplace : RoadrunnerPaths(Regex("^/?marketplace(.\\w+)?.sample.example$")) {
            override val construct: () -> String = { "marketplace.partner.sample.example" }
        }

        object Rewards : RoadrunnerPaths(Regex("^(/app)?/member/get-rewarded")) {
            /**
             * Unlike most siblings, the built path has no "/app" prefix; the optional group in the
             * regex still accepts it.
             */
            override val construct: () -> String = { "/member/get-rewarded" }
        }

        object Settings : RoadrunnerPaths(Regex("^(/member)?/settings")) {
            override val construct: () -> String = { "/member/settings" }
        }

        // Home tab route; construct builds the path for a given tab
        object Main : RoadrunnerPaths(Regex("^(/app)?/member/home/([^/^?]+)$")) {
            /**
             * The tab name becomes the one segment after "home", for example
             * "/member/home/marketplace".
             */
            override val construct: (String) -> String = { tab: String -> "/member/home/$tab" }
        }
    }
}
