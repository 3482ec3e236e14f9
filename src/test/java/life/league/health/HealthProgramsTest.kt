/*
 * Tests the health programs flows through the running app: the programs tab, then a program
 * reached from its category's link, which is started, has today's goal completed and is left, and
 * a program that Home recommends. Screen flows are checked through the health navigation
 * controller's current destination and the shown texts. The server's program state is read back
 * through userPrograms(). That state lasts across the tests of this class, so the @After method
 * quits whatever program is still running. Two further tests check Java serialization of programs
 * with a category and the reset values of the program list models.
 */
package life.league.health

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.core.repository.Repository
import life.league.genesis.widget.PointsIndicator
import life.league.health.api.quitHealthGoalProgram
import life.league.health.main.HealthProgramsNavHostFragment
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalProgramCategory
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.programs.goaldetails.HelpfulTipRowViewModel_
import life.league.health.programs.healthprogramdetails.HealthGoalProgressDetailViewModel_
import life.league.health.programs.healthprogramdetails.HealthGoalProgressViewModel_
import life.league.health.programs.healthprograms.HealthProgramCardViewModel_
import life.league.health.repository.cachedUserHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.networking.callback.Empty
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import life.league.roadrunner.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The programs tab, a program from its category's link (start, weekly activities, today's goal, leaving), and one that Home recommends. */
class HealthProgramsTest : HealthAppTest() {

    /**
     * A getter, so the repository is looked up from koin on each use instead of once when the test
     * is built.
     */
    private val repo get() = koin.get<Repository>()

    /**
     * Fetches the user's programs through the repository and blocks, by running the main looper,
     * until the callback has delivered them.
     */
    private fun userPrograms(): UserHealthGoalPrograms {
        var programs: UserHealthGoalPrograms? = null
        // The result is cast to Success, so any other result ends the test with a cast failure
        // instead of leaving programs null.
        repo.getUserHealthGoalPrograms(requestCallback<UserHealthGoalPrograms> { programs = (it as Success).response })
        waitUntil("user programs") { programs != null }
        return programs!!
    }

    /** A program left running would keep the next test from starting one (one server per class). */
    @After
    fun leaveTheProgram() {
        // With no current program there is nothing to leave, and the method returns at once.
        val running = userPrograms().currentProgram ?: return
        var left = false
        // Quitting takes the user's program instance id (userProgramId), not the program's
        // catalogue id.
        koin.get<API>().quitHealthGoalProgram(running.userProgramId, requestCallback<Empty> { left = true })
        waitUntil("left") { left }
    }

    /**
     * All destination checks use the nav controller of the health nav host, which hosts the
     * program screens.
     */
    private fun FragmentActivity.navController() = Navigation.findNavController(this, R.id.health_nav_host_fragment)

    @Test
    fun theProgramsTabListsThePrograms() {
        val activity = home()
        activity.findViewById<BottomNavigationView>(life.league.roadrunner.R.id.bottom_nav).selectedItemId = life.league.roadrunner.R.id.programs
        waitUntil("programs") { "Walk daily" in activity.window.decorView.texts() }
        // The programs tab is shown by the HealthProgramsNavHostFragment, which is checked once
        // the program list text appears.
        assertTrue(shownFragments(activity).any { it is HealthProgramsNavHostFragment })
    }

    @Test
    fun startAProgramFromItsCategoryCompleteTodaysGoalAndLeaveIt() {
        // a category link lists its programs; a program opens its details
        val activity = home().follow<FragmentActivity>("/app/member/health-programs-category/cat-move")
        // The category link lands on the category destination before its list loads, so the test
        // waits first for the destination and then for the program name.
        waitUntil("category") { activity.navController().currentDestination?.id == R.id.healthProgramsCategoryFragment }
        waitUntil("its programs") { "Walk daily" in activity.window.decorView.texts() }
        activity.window.decorView.tap("Walk daily")

        // the details show the program's week, which shows that week's activities
        waitUntil("program details") { activity.navController().currentDestination?.id == R.id.healthProgramDetailsFragment }
        waitUntil("weeks") { "First steps" in activity.window.decorView.texts() }
        activity.window.decorView.tap("First steps")
        waitUntil("week activities") { "Walk a little every day" in activity.window.decorView.texts() }
        // Popping the week's activities returns to the program details, where the start button
        // lives.
        activity.navController().popBackStack()

        // starting it goes through the start screen
        waitUntil("start button") { activity.findViewById<View>(R.id.start_program_button)?.isShown == true }
        activity.findViewById<View>(R.id.start_program_button).performClick()
        waitUntil("start screen") { activity.findViewById<TextView>(R.id.program_name)?.text == "Walk daily" }
        activity.findViewById<View>(R.id.start_button).performClick()
        // Starting returns to the details destination, and only then is the server's state read.
        waitUntil("program started") { activity.navController().currentDestination?.id == R.id.healthProgramDetailsFragment }
        // For a fresh start, the server reports program-walk with goal-1 as its current goal.
        val started = userPrograms().currentProgram!!
        assertEquals("program-walk", started.programId)
        assertEquals("goal-1", started.currentGoal?.id)

        // today's goal is completed from the goal details screen
        activity.navController().navigate(R.id.goalDetailsFragment)
        waitUntil("complete button") { activity.findViewById<View>(R.id.complete_goal_button)?.isShown == true }
        activity.findViewById<View>(R.id.complete_goal_button).performClick()
        waitUntil("goal complete") { activity.navController().currentDestination?.id == R.id.goalCompleteFragment }
        assertEquals("Walk 20 minutes", activity.findViewById<TextView>(R.id.goal_name).text)
        // The points text is checked here, and the server's points total is checked after the
        // goal.
        assertEquals("20 points", activity.findViewById<TextView>(R.id.points_value).text)

        // the completed goal counts; the next goal starts tomorrow, so it can only be checked back on
        val afterGoal = userPrograms().currentProgram!!
        // 20 points after one goal matches the "20 points" that the goal complete screen showed
        // for goal-1.
        assertEquals(20, afterGoal.currentPoints)
        assertEquals("goal-2", afterGoal.currentGoal?.id)
        // The cache is updated apart from the server reply, so the test waits until the cached
        // current goal is goal-2 before reopening the goal details, which then show goal-2.
        waitUntil("cached") { repo.cachedUserHealthGoalPrograms?.currentProgram?.currentGoal?.id == "goal-2" }
        activity.navController().navigate(R.id.goalDetailsFragment)
        waitUntil("check back") { activity.findViewById<View>(R.id.check_back_button)?.isShown == true }
        // Since goal-2 starts tomorrow, the complete button is not visible while the check-back
        // button is.
        assertTrue(activity.findViewById<View>(R.id.complete_goal_button).visibility != View.VISIBLE)

        // leaving is offered on the running program's details, and confirmed
        activity.navController().popBackStack(R.id.healthProgramDetailsFragment, false)
        waitUntil("leave button") { "Leave program" in activity.window.decorView.texts() }
        // The first tap opens a confirmation dialog whose button has the same label, and the
        // second tap presses it there.
        activity.window.decorView.tap("Leave program")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Leave program")
        // Leaving may either finish the activity or move away from the details, so either one ends
        // the wait.
        waitUntil("left") { activity.isFinishing || activity.navController().currentDestination?.id != R.id.healthProgramDetailsFragment }
        assertNull(userPrograms().currentProgram)
    }

    @Test
    fun startingAProgramWhoseFirstGoalIsTomorrowSaysSoThenShowsItRunning() {
        // Home recommends the program; its row opens the program's details
        val main = home()
        // Home's recommendations are in the HomeFragment's epoxy list, found from the fragment's
        // own view.
        val list = shownFragments(main).filterIsInstance<HomeFragment>().single().requireView().findViewById<RecyclerView>(life.league.roadrunner.R.id.epoxy_recycler_view)
        // The scroll runs on every pass, because items added after a pass grow the adapter and the
        // last position moves.
        waitUntil("recommended programs") { list.scrollToPosition(list.adapter!!.itemCount - 1); "Stretch daily" in list.texts() }
        list.tap("Stretch daily")
        // The recommended row starts a separate activity, which next() runs so that its screens
        // can be driven.
        val activity = next<FragmentActivity>(main)
        waitUntil("start button") { activity.findViewById<View>(R.id.start_program_button)?.isShown == true }
        activity.findViewById<View>(R.id.start_program_button).performClick()
        waitUntil("start screen") { activity.findViewById<TextView>(R.id.program_name)?.text == "Stretch daily" }
        activity.findViewById<View>(R.id.start_button).performClick()
        // The program's first goal falls on the next day, so starting it leads to the
        // first-goal-tomorrow destination and its message.
        waitUntil("first goal tomorrow") {
            activity.navController().currentDestination?.id == R.id.firstGoalTomorrowFragment && "Your first goal is tomorrow" in activity.window.decorView.texts()
        }

        // OK goes back to the program's details, now running, not to the start screen
        activity.findViewById<View>(R.id.ok).performClick()
        waitUntil("running program's details") { "Leave program" in activity.window.decorView.texts() }
        // OK lands on the details destination, and the Leave program text shows the program
        // running there, not the start screen.
        assertEquals(R.id.healthProgramDetailsFragment, activity.navController().currentDestination?.id)
        // The server now reports program-stretch as the current program, which the @After method
        // then leaves.
        assertEquals("program-stretch", userPrograms().currentProgram?.programId)
    }

    @Test
    fun programsWithACategorySerialize() {
        // The @After method reads the signed-in user's programs, so these tests without screens
        // still sign in.
        signedIn() // the user whose programs the @After checks
        // The category is built with only an id and a name, and the program names that id in its
        // categories.
        val programs = HealthGoalPrograms(
            programs = mutableListOf(HealthGoalProgram(programId = "program-walk", name = "Walk daily", categories = listOf("cat-move"))),
            categories = mutableListOf(HealthGoalProgramCategory(id = "cat-move", name = "Move"))
        )
        val read = programs.serializedAndRead()
        assertEquals("Move", read.categories.single().name)
        // After reading, the category's programs hold program-walk, the program that names
        // cat-move.
        assertEquals("program-walk", read.categories.single().programs.single().programId)
    }

    @Test
    fun programModelsResetToDefaultValues() {
        signedIn() // the user whose programs the @After checks
        // Each model is given a value other than its default and then reset, which should give
        // back "" for text and LIGHT for the points indicator status.
        assertEquals("", HealthGoalProgressViewModel_().day("Day 1").reset().day())
        assertEquals(PointsIndicator.Status.LIGHT, HealthGoalProgressDetailViewModel_().pointsIndicatorStatus(PointsIndicator.Status.DARK).reset().pointsIndicatorStatus())
        assertEquals("", HealthProgramCardViewModel_().title("Walk daily").reset().title())
        assertEquals("", HelpfulTipRowViewModel_().title("Drink water").reset().title())
    }
}
