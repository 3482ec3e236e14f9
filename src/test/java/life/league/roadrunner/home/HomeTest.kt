package life.league.roadrunner.home

import apiserver.ApiConnection
import life.league.health.main.HealthProgramsNavHostActivity
import life.league.roadrunner.AppTest
import life.league.roadrunner.unlocked
import life.league.triage.clickText
import life.league.triage.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab: products with their prices, the active goal and the recommended programs. */
@Config(qualifiers = "h2000dp")
class HomeTest : AppTest() {

    @Test
    fun homeShowsTheProductsWithPricesTheActiveGoalAndTheRecommendedPrograms() {
        signedIn()
        koin.unlocked()
        // the user started a program on another device
        server.state.handle(
            ApiConnection(server.state).apply { sessionId = "session-1" },
            """{"message_type":"start_health_goal_program","info":{"program_id":"program-walk"}}"""
        )
        val main = startApp()
        val screen = main.window.decorView
        val expected = listOf(
            "Walk 20 minutes", "Walk daily",
            "Featured", "Water bottle", "\$12.00 CAD", "Yoga mat", "\$30.00 CAD",
            "For you", "Donate a meal",
            "Recommended programs", "Walk 20 minutes a day"
        )
        assertTrue(screen.shownTexts().toString(), settleUntil { screen.shownTexts().containsAll(expected) })

        screen.clickText("Walk 20 minutes a day")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HealthProgramsNavHostActivity::class.java.name, started.component?.className)
    }
}
