/*
 * Signs the user in, turns off the privacy-lock offer, starts the app, then switches the main
 * screen's bottom navigation between three tabs, checking after each switch which tab fragment is
 * resumed. Every check is a settleUntil result passed to assertTrue, so a switch that never lands
 * fails the test.
 */
package life.league.roadrunner

import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.health.main.HealthProgramsNavHostFragment
import life.league.health.profile.HealthProfileFragment
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bottom navigation swaps the tab's fragment in under the main screen. */
class TabsTest : AppTest() {

    @Test
    fun eachTabShowsItsFragment() {
        signedIn()
        // unlocked() reads AccountUtils.userId with !!, so it must run after signedIn().
        koin.unlocked()
        val activity = startApp()
        assertTrue(settleUntil { shown<HomeFragment>(activity) != null })
        // The bar is looked up once through the resumed MainFragment and reused for all three
        // switches.
        val bottomNav = shown<MainFragment>(activity)!!.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)

        bottomNav.selectedItemId = R.id.my_health
        assertTrue(settleUntil { shown<HealthProfileFragment>(activity) != null })
        bottomNav.selectedItemId = R.id.programs
        // Checks both that the new tab is resumed and that the previous one no longer is, so the
        // tab was swapped in and not added on top.
        assertTrue(settleUntil { shown<HealthProgramsNavHostFragment>(activity) != null && shown<HealthProfileFragment>(activity) == null })
        bottomNav.selectedItemId = R.id.home
        assertTrue(settleUntil { shown<HomeFragment>(activity) != null && shown<HealthProgramsNavHostFragment>(activity) == null })
    }
}
