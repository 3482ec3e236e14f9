package life.league.roadrunner

import life.league.roadrunner.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app starts from its Application and launcher activity and reaches the screen the
 * splash routes to, against the WebSocket stand-in.
 */
class AppStartTest : AppTest() {

    @Test
    fun newInstallStartsAtTheRegionGate() {
        val activity = startApp()
        // A new install has no stored session, so the splash routes to the region gate.
        settleUntil { activity.destination() != R.id.splashFragment }
        assertEquals(R.id.geofencingRegionFragment, activity.destination())
    }

    @Test
    fun signedInUserGoesHomeOnTheServersProfile() {
        signedIn()
        val activity = startApp()
        settleUntil { activity.destination() == R.id.mainNavHostFragment }
        assertEquals(R.id.mainNavHostFragment, activity.destination())
        // HomeFragment sits inside the main nav host, so nested fragments are searched.
        assertTrue(settleUntil { shownFragments(activity).any { it is HomeFragment } })
    }
}
