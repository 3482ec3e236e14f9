/*
 * Checks that numbered navigation targets handed to the signed-in main screen either switch its
 * bottom tab or start another screen. Tab switches are polled with waitUntil because the fragment
 * change settles on the main looper. Started screens are read in order from Robolectric's queue of
 * started intents, and each nextStartedActivity call removes the intent that the navigation just
 * before it produced.
 */
package life.league.health

import life.league.core.navigation.NavigationTarget
import life.league.health.main.HealthProgramsNavHostFragment
import life.league.health.profile.HealthProfileFragment
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.core.web.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The navigation targets the health screens hand to the app open their pages. */
class HealthNavigationTest : HealthAppTest() {

    @Test
    fun healthTargetsOpenTheirTabsPagesAndScreens() {
        // home() signs in, turns the privacy lock off and returns only once the bottom navigation
        // is on screen, so the tab targets below have tabs to switch.
        val activity = home()

        // get rewarded: the programs tab; health profile: the profile tab
        assertTrue(activity.handleNavigation(NavigationTarget(18), false))
        waitUntil("programs tab") { shownFragments(activity).any { it is HealthProgramsNavHostFragment } }
        // The return value is asserted only for the tab targets; for the page and screen targets
        // below, the started intent is checked instead.
        assertTrue(activity.handleNavigation(NavigationTarget(38), false))
        waitUntil("profile tab") { shownFragments(activity).any { it is HealthProfileFragment } }

        // terms and privacy: the app's pages; daily screener results: its screen
        activity.handleNavigation(NavigationTarget(22), false)
        // For terms, only the URL extra is compared. The privacy check below also checks that the
        // intent is aimed at WebBrowserActivity.
        assertEquals(activity.getString(life.league.roadrunner.R.string.terms_of_service_url),
            shadowOf(activity).nextStartedActivity.getStringExtra("extra_url"))
        activity.handleNavigation(NavigationTarget(47), false)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(WebBrowserActivity::class.java.name, component?.className)
            assertEquals(activity.getString(life.league.roadrunner.R.string.privacy_policy_url), getStringExtra("extra_url"))
        }
        activity.handleNavigation(NavigationTarget(45), false)
        // Only the component of the results screen is checked, since it carries no URL.
        assertEquals(DailyScreenerResultsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
