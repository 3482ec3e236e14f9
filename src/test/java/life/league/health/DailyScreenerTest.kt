/*
 * Drives the COVID daily assessment end to end through the health app test harness: following the
 * link, onboarding, the screener's yes and no branches, consent and the results screen. Each step
 * waits on a shown view, a navigation destination or a started activity, because the screens load
 * their data asynchronously. Results are checked by reading the assessment back through the API
 * taken from Koin. The last test checks that a lifecycle round trip keeps the screener on its
 * current navigation step.
 */
package life.league.health

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import life.league.health.api.getCovidDailyAssessmentInformation
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.health.profile.builder.BuilderActivity
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerActivity
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerDataSharingActivity
import life.league.health.profile.builder.onboarding.BuilderOnboardingActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The COVID daily assessment: onboarding, the screener's branches, consent and the results. */
class DailyScreenerTest : HealthAppTest() {

    /**
     * Opens home first, then starts the screener activity directly with the module id and type
     * extras it reads.
     */
    private fun screener(): FragmentActivity {
        home()
        val intent = Intent(RuntimeEnvironment.getApplication(), BuilderDailyScreenerActivity::class.java)
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_ID, "module-covid")
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_TYPE, "covid_daily_assessment")
        return open(intent)
    }

    /**
     * Returns the id of the nav graph destination shown in the fragment container, or null when
     * the controller has no current destination.
     */
    private fun FragmentActivity.destination() = Navigation.findNavController(this, R.id.fragment_container_view).currentDestination?.id

    /**
     * Fetches the stored assessment and blocks until the callback fills it; a Failure outcome
     * makes the cast throw, which fails the test.
     */
    private fun covidInformation(): CovidHealthAssessmentInformation {
        var information: CovidHealthAssessmentInformation? = null
        koin.get<API>().getCovidDailyAssessmentInformation(requestCallback<CovidHealthAssessmentInformation> { information = (it as Success).response })
        waitUntil("assessment information") { information != null }
        return information!!
    }

    @Test
    fun theAssessmentLinkOnboardsScreensAsksAndSharesTheResult() {
        val home = home()
        val builder = home.follow<BuilderActivity>("/app/member/health-profile/questions/module-covid")

        // no onboarding yet: its screen returns to the questions once begun
        val onboarding = next<BuilderOnboardingActivity>(builder)
        onboarding.findViewById<View>(R.id.begin).performClick()
        assertTrue(onboarding.isFinishing)
        // Hands the onboarding result back to the builder by hand, since Robolectric does not pass
        // activity results between activities by itself.
        shadowOf(builder).receiveResult(onboarding.intent, shadowOf(onboarding).resultCode, null)

        // going in without an earlier result leads to the question
        val screener = next<FragmentActivity>(builder)
        waitUntil("screener") { screener.findViewById<View>(R.id.button_yes)?.isShown == true }
        screener.findViewById<View>(R.id.button_yes).performClick()
        waitUntil("back to the questions") { screener.isFinishing }
        builder.findViewById<View>(R.id.next).performClick()
        waitUntil("question") { "Any symptoms today?" in builder.window.decorView.texts() }
        builder.window.decorView.tap("No")
        waitUntil("complete") { builder.findViewById<View>(R.id.complete).isShown }
        builder.findViewById<View>(R.id.complete).performClick()

        // the last answer leads to consent; sharing opens the results
        waitUntil("consent") { shadowOf(builder).peekNextStartedActivity() != null }
        val consent = next<BuilderDailyScreenerDataSharingActivity>(builder)
        waitUntil("consent loaded") { consent.findViewById<View>(R.id.button_share).isShown }
        consent.findViewById<View>(R.id.button_share).performClick()
        waitUntil("results") { shadowOf(consent).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the queued intent, unlike the peek used in the wait above.
        assertEquals(DailyScreenerResultsActivity::class.java.name, shadowOf(consent).nextStartedActivity.component?.className)
        assertTrue(covidInformation().consentToShare)
        // Answering yes to going in and no to symptoms must leave the stored result as cleared.
        assertEquals("cleared", covidInformation().result.resultStatus)

        // the next day's screener, going in, offers the fast track with the earlier answers
        val again = next<FragmentActivity>(home.follow<BuilderActivity>("/app/member/health-profile/questions/module-covid"))
        waitUntil("screener again") { again.findViewById<View>(R.id.button_yes)?.isShown == true }
        again.findViewById<View>(R.id.button_yes).performClick()
        waitUntil("fast track") { again.destination() == R.id.builderDailyScreenerResponsesFragment }
        again.window.decorView.tap("YOUR RESPONSES")
        // The responses list shows each earlier answer as the question and the answer joined by a
        // colon.
        assertTrue(again.window.decorView.texts().any { "Any symptoms today?: No" in it })
    }

    @Test
    fun notGoingInAsksForTheReturnDateAndShowsTheResults() {
        val activity = screener()
        waitUntil("question") { activity.findViewById<View>(R.id.button_no)?.isShown == true }
        // Answering no stores the not_going_into_work status before any return date is picked.
        activity.findViewById<View>(R.id.button_no).performClick()
        waitUntil("return date") { activity.destination() == R.id.builderDailyScreenerReturnToWorkDateFragment }
        assertEquals("not_going_into_work", covidInformation().result.resultStatus)

        activity.findViewById<View>(R.id.button).performClick()
        waitUntil("results") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(covidInformation().returnToWorkDate != null)
        // the results link opens the results screen, and the screener's flow ends
        assertTrue(activity.isFinishing)
        val results = next<Activity>(activity)
        assertTrue(results is DailyScreenerResultsActivity)
        waitUntil("status") { "Change return date" in results.window.decorView.texts() }
    }

    @Test
    fun comingBackToTheScreenerKeepsItsStep() {
        home()
        val intent = Intent(RuntimeEnvironment.getApplication(), BuilderDailyScreenerActivity::class.java)
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_ID, "module-covid")
            .putExtra(BuilderDailyScreenerActivity.EXTRA_MODULE_TYPE, "covid_daily_assessment")
        // Builds the activity through a controller, unlike screener(), so the test can drive its
        // lifecycle by hand.
        val screen = Robolectric.buildActivity(BuilderDailyScreenerActivity::class.java, intent).setup()
        val activity = screen.get()
        waitUntil("question") { activity.findViewById<View>(R.id.button_no)?.isShown == true }
        activity.findViewById<View>(R.id.button_no).performClick()
        waitUntil("return date") { activity.destination() == R.id.builderDailyScreenerReturnToWorkDateFragment }
        // Stops and restarts the activity without destroying it; the destination must survive this
        // round trip.
        screen.pause().stop().start().resume()
        assertEquals(R.id.builderDailyScreenerReturnToWorkDateFragment, activity.destination())
        // Destroys the activity so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}
