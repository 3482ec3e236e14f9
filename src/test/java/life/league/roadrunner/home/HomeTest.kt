/*
 * Drives the home tab against the server state shared by the class. The send helper plays another
 * device by handling raw API messages on that state, and each test seeds programs and goals this
 * way before startApp. leavePrograms runs before each test and quits whatever programs earlier
 * tests started. The first test reads home's texts and opens a recommended program. The second
 * completes a goal inside the app and checks that the store-rating prompt appears and is shown
 * only once.
 */
package life.league.roadrunner.home

import android.os.Looper
import android.view.View
import apiserver.ApiConnection
import java.time.Duration
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import life.league.health.main.HealthProgramsNavHostActivity
import life.league.health.waitUntil
import life.league.roadrunner.AppTest
import life.league.roadrunner.R
import life.league.roadrunner.shown
import life.league.roadrunner.tap
import life.league.roadrunner.unlocked
import life.league.triage.clickText
import life.league.triage.shownTexts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab: products with their prices, the active goal and the recommended programs. */
@Config(qualifiers = "h2000dp")
class HomeTest : AppTest() {

    /** What the user does on another device; the server's answer. */
    private fun send(type: String, info: String = "{}") = JSONObject(server.state.handle(
        ApiConnection(server.state).apply { sessionId = "session-1" },
        """{"message_type":"$type","message_id":"1","info":$info}"""
    )!!).getJSONObject("info")

    /** The server lives as long as the class: each test starts with the user in no program. */
    @Before
    fun leavePrograms() {
        // Reads the user's program list first, then quits each entry by its user_program_id; with
        // an empty list the loop does nothing.
        val programs = send("get_user_health_goal_programs").getJSONArray("user_programs")
        for (i in 0 until programs.length()) send("quit_health_goal_program", """{"user_program_id":"${programs.getJSONObject(i).getString("user_program_id")}"}""")
    }

    @Test
    fun homeShowsTheProductsWithPricesTheActiveGoalAndTheRecommendedPrograms() {
        signedIn()
        koin.unlocked()
        // the user started a program on another device
        send("start_health_goal_program", """{"program_id":"program-walk"}""")
        val main = startApp()
        val screen = main.window.decorView
        val expected = listOf(
            "Walk 20 minutes", "Walk daily",
            "Featured", "Water bottle", "\$12.00 CAD", "Yoga mat", "\$30.00 CAD",
            "For you", "Donate a meal",
            "Recommended programs", "Walk 20 minutes a day"
        )
        // The first argument is the failure message: the texts shown when the assertion runs, so a
        // missing price or title can be spotted.
        assertTrue(screen.shownTexts().toString(), settleUntil { screen.shownTexts().containsAll(expected) })

        screen.clickText("Walk 20 minutes a day")
        // Robolectric records started activities without launching them; nextStartedActivity hands
        // back the intent that tapping the program produced.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HealthProgramsNavHostActivity::class.java.name, started.component?.className)
    }

    @Test
    fun afterAThirdCompletedGoalHomeOffersTheStoreRatingOnce() {
        signedIn()
        koin.unlocked()
        // on another device the user completed both goals of a program and started it again
        val done = send("start_health_goal_program", """{"program_id":"program-walk"}""").getJSONObject("program").getString("user_program_id")
        // Two goals completed here plus the one completed in the app below make the third
        // completed goal in the test's name.
        for (goal in listOf("goal-1", "goal-2")) send("set_health_goal_complete", """{"user_program_id":"$done","goal_id":"$goal"}""")
        send("start_health_goal_program", """{"program_id":"program-walk"}""")
        val main = startApp()
        waitUntil("active goal") { "Walk 20 minutes" in main.window.decorView.shownTexts() }

        // the third goal is completed from the active goal's details, then the user is back home
        main.window.decorView.clickText("Walk 20 minutes")
        // The goal's activity is built from the recorded intent, because Robolectric does not
        // launch it on its own.
        val goal = Robolectric.buildActivity(HealthProgramsNavHostActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitUntil("complete button") { goal.get().findViewById<View>(R.id.complete_goal_button)?.isShown == true }
        goal.get().findViewById<View>(R.id.complete_goal_button).performClick()
        waitUntil("goal complete") { goal.get().findViewById<View>(R.id.keep_going_button) != null }
        // The goal's activity is torn down before the main one resumes, as if the user came back.
        goal.pause().stop().destroy()
        started!!.pause().resume()
        waitUntil("rating prompt") { shown<SingleActionBottomSheetDialog>(main) != null }
        // The prompt must also leave an analytics event with this action on the server.
        waitUntil("prompt event") { server.state.analyticsEvents.any { it.getJSONObject("params").optString("action") == "Prompt for App Store Review" } }
        shown<SingleActionBottomSheetDialog>(main)!!.tap(R.id.button)
        // Tapping the prompt's button opens the store page for this app's package.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)

        // only once
        started!!.pause().resume()
        // Runs one second of main-looper time after the second resume so that a second prompt
        // would have time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shown<SingleActionBottomSheetDialog>(main))
    }
}
