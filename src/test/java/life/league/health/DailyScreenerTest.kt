package life.league.health

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import life.league.health.api.getCovidDailyAssessmentInformation
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.health.model.profile.PreviousResponse
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The daily screener's branches against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HealthTestApp::class)
class DailyScreenerTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        // screens left open would keep listening on the process-wide EventBus
        controllers.forEach { it.pause().stop().destroy() }
    }

    private fun screener(previousResponse: PreviousResponse? = null): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BuilderDailyScreenerActivity::class.java)
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_ID, "module-covid")
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_TYPE, "covid_daily_assessment")
            .putExtra(BuilderDailyScreenerActivity.EXTRA_PREVIOUS_RESPONSE, previousResponse)
        return Robolectric.buildActivity(BuilderDailyScreenerActivity::class.java, intent).also { controllers.add(it) }.setup().get()
    }

    private fun FragmentActivity.destination() = Navigation.findNavController(this, R.id.fragment_container_view).currentDestination?.id

    private fun covidInformation(): CovidHealthAssessmentInformation {
        var information: CovidHealthAssessmentInformation? = null
        getKoin().get<API>().getCovidDailyAssessmentInformation(requestCallback<CovidHealthAssessmentInformation> { information = (it as Success).response })
        waitUntil("assessment information") { information != null }
        return information!!
    }

    @Test
    fun notGoingInAsksForTheReturnDateAndShowsTheResults() {
        val activity = screener()
        waitUntil("question") { activity.findViewById<View>(R.id.button_no)?.isShown == true }
        activity.findViewById<View>(R.id.button_no).performClick()
        waitUntil("return date") { activity.destination() == R.id.builderDailyScreenerReturnToWorkDateFragment }
        assertEquals("not_going_into_work", covidInformation().result.resultStatus)

        activity.findViewById<View>(R.id.button).performClick()
        waitUntil("results") { HealthTestApp.navigation.deepLinks.isNotEmpty() }
        assertNotNull(covidInformation().returnToWorkDate)
        // the results link opens the results screen, and the screener's task ends
        assertEquals(DailyScreenerResultsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun goingInWithAnEarlierResultShowsThoseResponses() {
        val activity = screener(PreviousResponse(resultStatus = "cleared"))
        waitUntil("question") { activity.findViewById<View>(R.id.button_yes)?.isShown == true }
        activity.findViewById<View>(R.id.button_yes).performClick()
        waitUntil("responses") { activity.destination() == R.id.builderDailyScreenerResponsesFragment }
    }

    @Test
    fun goingInWithoutAnEarlierResultStartsTheAssessment() {
        val activity = screener()
        waitUntil("question") { activity.findViewById<View>(R.id.button_yes)?.isShown == true }
        activity.findViewById<View>(R.id.button_yes).performClick()
        waitUntil("assessment") { activity.isFinishing }
    }
}
