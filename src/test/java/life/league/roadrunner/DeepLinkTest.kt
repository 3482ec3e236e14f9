/*
 * Checks how app links route in three ways: followed from a running main screen through
 * navigateToDeeplink with MainFragment's nav controller, given as the launch intent on a cold
 * start, and fed straight to RoadrunnerDeepLinker with a NavController that records URIs. Tab
 * links are rewritten to /member/home/<tab>. Screen links start their own activity while home
 * stays shown. Marketplace links carry their path inside the tab segment. Started activities are
 * drained from Robolectric's queue, so each check sees only what the latest link started.
 */
package life.league.roadrunner

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import life.league.health.profile.HealthProfileFragment
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.main.MainFragment
import life.league.roadrunner.navigation.RoadrunnerDeepLinker
import life.league.roadrunner.rewards.PcoSignUpPromptFragment
import life.league.roadrunner.settings.SettingsActivity
import life.league.triage.triage.TriageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App links followed from the main screen, or opening the app, land on their screens. */
class DeepLinkTest : AppTest() {

    @Test
    fun linksOpenTheirTab() {
        signedIn()
        koin.unlocked()
        val activity = startApp()
        // Links are followed only after HomeFragment shows, so MainFragment and its nav controller
        // exist.
        assertTrue(settleUntil { shown<HomeFragment>(activity) != null })
        // as the main screen follows a link once the privacy lock lets it
        val follow = { url: String ->
            activity.navigateToDeeplink(url, false, false, navController = shown<MainFragment>(activity)!!.findNavController())
        }

        // The health-profile link switches the tab inside the running main screen and starts no
        // activity.
        assertTrue(follow("https://app.service-host.example/member/health-profile"))
        assertTrue(settleUntil { shown<HealthProfileFragment>(activity) != null })

        // the chat tab is Get Care, which opens in its own screen
        assertTrue(follow("https://app.service-host.example/member/home/chat"))
        assertTrue(settleUntil { shown<HomeFragment>(activity) != null })
        // The chat link leaves home shown and starts TriageActivity on top.
        assertEquals(TriageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // a shop link keeps its path for the shop tab
        assertTrue(follow("https://marketplace.partner.sample.example/deals"))
        // The shop link's host is dropped and its path becomes "marketplace/deals" in
        // MainFragment's tabString argument.
        assertTrue(settleUntil { shown<MainFragment>(activity)?.arguments?.getString("tabString") == "marketplace/deals" })
    }

    @Test
    fun linksOpenTheirScreenOnAColdStart() {
        signedIn()
        koin.unlocked()
        // Each cold start is a fresh VIEW intent for MainActivity; startApp destroys the screen
        // started before it.
        val coldStart = { path: String -> startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.service-host.example$path"))) }
        // generateSequence stops at the first null, so this drains every started activity; a
        // one-element list proves the link started its screen once.
        val opened = { app: MainActivity -> generateSequence { shadowOf(app).nextStartedActivity?.component?.className }.toList() }

        var app = coldStart("/member/health-profile")
        assertTrue(settleUntil { shown<HealthProfileFragment>(app) != null })
        app = coldStart("/member/settings")
        assertTrue(settleUntil { shown<HomeFragment>(app) != null })
        // The settings link shows home and starts SettingsActivity over it.
        assertEquals(listOf(SettingsActivity::class.java.name), opened(app))
        // the rewards page sends a member without a loyalty account on to its join prompt
        app = coldStart("/member/get-rewarded")
        assertTrue(settleUntil { shown<PcoSignUpPromptFragment>(app) != null })
        // the chat tab is Get Care, opened once
        app = coldStart("/member/home/chat")
        assertTrue(settleUntil { shown<HomeFragment>(app) != null })
        assertEquals(listOf(TriageActivity::class.java.name), opened(app))
    }

    @Test
    fun linkPathsPickTheTab() {
        val routed = mutableListOf<String>()
        // Only navigate(Uri) is overridden, so the linker's rewritten link is recorded as a string
        // and no navigation happens.
        val nav = object : NavController(RuntimeEnvironment.getApplication()) {
            override fun navigate(deepLink: Uri) {
                routed += deepLink.toString()
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val linker = RoadrunnerDeepLinker()
        val follow = { url: String -> linker.navigateToDeepLink(context, Uri.parse(url), nav) }

        // The root path maps to the home tab, giving ".../member/home/home".
        assertTrue(follow("https://h.example/"))
        // A leading /app segment is dropped: "/app/member/health-programs" becomes
        // "/member/home/health-programs".
        assertTrue(follow("https://h.example/app/member/health-programs"))
        assertTrue(follow("https://h.example/member/health-profile"))
        assertTrue(follow("https://h.example/member/home"))
        assertTrue(follow("https://h.example/member/home/health-programs"))
        // get-rewarded is not rewritten into a tab and passes through unchanged.
        assertTrue(follow("https://h.example/member/get-rewarded"))
        // "deals/today" is prefixed with marketplace and sent as one percent-encoded segment:
        // "marketplace%2Fdeals%2Ftoday".
        assertTrue(follow("https://marketplace.partner.sample.example/deals/today"))
        assertEquals(
            listOf(
                "https://h.example/member/home/home",
                "https://h.example/member/home/health-programs",
                "https://h.example/member/home/health-profile",
                "https://h.example/member/home/home",
                "https://h.example/member/home/health-programs",
                "https://h.example/member/get-rewarded",
                "https://marketplace.partner.sample.example/member/home/marketplace%2Fdeals%2Ftoday"
            ),
            routed
        )
        // An unknown member path returns false.
        assertFalse(follow("https://h.example/member/unknown"))
        // With no nav controller the linker returns false, even for a path it routes.
        assertFalse(linker.navigateToDeepLink(context, Uri.parse("https://h.example/member/home"), null))
    }
}
