package life.league.health

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import life.league.core.repository.Repository
import life.league.health.api.quitHealthGoalProgram
import life.league.health.main.HealthProgramsNavHostActivity
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.cachedUserHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.networking.callback.Empty
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthTestApp::class)
class HealthProgramsTest {

    private val repo get() = getKoin().get<Repository>()

    private fun userPrograms(): UserHealthGoalPrograms {
        var programs: UserHealthGoalPrograms? = null
        repo.getUserHealthGoalPrograms(requestCallback<UserHealthGoalPrograms> { programs = (it as Success).response })
        waitUntil("user programs") { programs != null }
        return programs!!
    }

    private var controller: ActivityController<*>? = null

    @After
    fun leaveProgram() {
        // screens left open would keep listening on the process-wide EventBus
        controller?.pause()?.stop()?.destroy()
        // the stand-in server is shared by every test class: leave no program running
        userPrograms().currentProgram?.let { program ->
            var left = false
            getKoin().get<API>().quitHealthGoalProgram(program.userProgramId, requestCallback<Empty> { left = true })
            waitUntil("quit") { left }
        }
    }

    private fun FragmentActivity.navController() = Navigation.findNavController(this, R.id.health_nav_host_fragment)

    @Test
    fun startAProgramFromItsDeepLinkAndCompleteTodaysGoal() {
        val context = RuntimeEnvironment.getApplication()
        val intent = HealthProgramsNavHostActivity.deepLinkTo(context, Uri.parse("https://app.internal.example/app/member/health-programs/program-walk"))
        val activity = Robolectric.buildActivity(HealthProgramsNavHostActivity::class.java, intent).also { controller = it }.setup().get()

        // the deep link opens the program's details; starting it goes through the start screen
        waitUntil("program details") { activity.navController().currentDestination?.id == R.id.healthProgramDetailsFragment }
        waitUntil("start button") { activity.findViewById<View>(R.id.start_program_button)?.isShown == true }
        activity.findViewById<View>(R.id.start_program_button).performClick()
        waitUntil("start screen") { activity.findViewById<TextView>(R.id.program_name)?.text == "Walk daily" }
        activity.findViewById<View>(R.id.start_button).performClick()
        waitUntil("program started") { activity.navController().currentDestination?.id == R.id.healthProgramDetailsFragment }
        val started = userPrograms().currentProgram!!
        assertEquals("program-walk", started.programId)
        assertEquals("goal-1", started.currentGoal?.id)

        // today's goal is completed from the goal details screen
        activity.navController().navigate(R.id.goalDetailsFragment)
        waitUntil("complete button") { activity.findViewById<View>(R.id.complete_goal_button)?.isShown == true }
        activity.findViewById<View>(R.id.complete_goal_button).performClick()
        waitUntil("goal complete") { activity.navController().currentDestination?.id == R.id.goalCompleteFragment }
        assertEquals("Walk 20 minutes", activity.findViewById<TextView>(R.id.goal_name).text)
        assertEquals("20 points", activity.findViewById<TextView>(R.id.points_value).text)

        // the completed goal counts; the next goal starts tomorrow, so it can only be checked back on
        val afterGoal = userPrograms().currentProgram!!
        assertEquals(20, afterGoal.currentPoints)
        assertEquals("goal-2", afterGoal.currentGoal?.id)
        assertEquals("goal-2", repo.cachedUserHealthGoalPrograms?.currentProgram?.currentGoal?.id)
        activity.navController().navigate(R.id.goalDetailsFragment)
        waitUntil("check back") { activity.findViewById<View>(R.id.check_back_button)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.complete_goal_button).visibility != View.VISIBLE)
    }
}
