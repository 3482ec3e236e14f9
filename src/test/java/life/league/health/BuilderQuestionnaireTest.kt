/*
 * Tests the "module-wellbeing" health profile module in two ways. The first test uses the UI: the
 * my-health tab's empty state, `BuilderActivity`, the submit and complete screens, and back to
 * `MainActivity`. The second connects `BuilderPresenter` to `BuilderController` and a
 * `ScreenRecord`, which keeps only the index, loading flag, forward state and submitted answers.
 * It reads the server's copy back through `serverModule`. `startOver` retakes the assessment after
 * each test, so the next test finds the module unanswered.
 */
package life.league.health

import android.app.Activity
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.health.api.getHealthProfileModule
import life.league.health.api.retakeHealthAssessment
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.Module
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.PreviousResponse
import life.league.health.profile.builder.BuilderActivity
import life.league.health.profile.builder.BuilderController
import life.league.health.profile.builder.BuilderPresenter
import life.league.health.profile.builder.ForwardButtonState
import life.league.health.profile.builder.View
import life.league.genesis.widget.progress.MultiProgressBar
import life.league.networking.callback.Empty
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import life.league.roadrunner.all
import life.league.roadrunner.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/**
 * The questionnaire's presenter and its question list against the stand-in server: an answer is
 * required before moving on, a choice moves on by itself, answers are kept by the server, and the
 * last question offers completion; submitted from the profile's empty state, it builds the profile.
 */
class BuilderQuestionnaireTest : HealthAppTest() {

    /** What the builder screen is told. */
    private class ScreenRecord : View {
        /**
         * Stays -1 until the presenter calls `setIndex`, so a wait on index 0 means the presenter
         * has reported.
         */
        var index = -1
        /**
         * Starts true. The intro wait needs the presenter to report that loading has finished.
         */
        var loading = true
        var forward: ForwardButtonState? = null
        /**
         * Set only by `showSubmitScreen`, which is what the last wait of the second test relies
         * on.
         */
        var submitted: Answers? = null
        /**
         * The screen calls these tests do not check are left empty.
         */
        override fun setProgress(progresses: MultiProgressBar.ProgressBars?) {}
        override fun setBackButtonVisible(isVisible: Boolean) {}
        override fun setForwardButtonState(state: ForwardButtonState) { forward = state }
        override fun setToolbarText(questionNumber: Int, totalQuestions: Int) {}
        override fun clearToolbarText() {}
        override fun setIndex(index: Int, smoothScroll: Boolean) { this.index = index }
        override fun requestClose(exitScreen: ExitScreen?, completionPoints: Int, moduleId: String, moduleType: String, questionId: String, questionNumber: Int, totalQuestions: Int) {}
        override fun prefetchImage(contentId: String) {}
        override fun setLoadingState(loading: Boolean) { this.loading = loading }
        override fun showOnboarding(onboardingPages: List<OnboardingPage>, moduleId: String, moduleType: String, isCovidDailyAssessment: Boolean) {}
        override fun showDailyScreener(moduleId: String, moduleType: String, previousResponse: PreviousResponse?) {}
        override fun showError(resId: Int, shouldFinish: Boolean) {}
        override fun showInfoDialog(title: String, subtitle: String, message: String) {}
        override fun showSubmitScreen(moduleId: String, moduleType: String, questionId: String, points: Int, answers: Answers) { submitted = answers }
        override fun showCompleteScreen(moduleId: String, moduleType: String, points: Int) {}
        override fun showDataSharing(moduleId: String, exitScreen: ExitScreen?) {}
    }

    /**
     * This getter asks koin on every read.
     */
    private val api get() = koin.get<API>()

    @After
    fun startOver() {
        var done = false
        // `done` is set whatever the result, so the wait ends once the server has answered.
        api.retakeHealthAssessment("module-wellbeing", requestCallback<Empty> { done = true })
        waitUntil("retake") { done }
    }

    private fun serverModule(): Module {
        var module: Module? = null
        // The cast to `Success` throws on a failure, leaving `module` null and failing the wait.
        api.getHealthProfileModule("module-wellbeing", requestCallback<Module> { module = (it as Success).response })
        waitUntil("module") { module != null }
        return module!!
    }

    @Test
    fun theProfilesEmptyStateOpensTheQuestionnaireWhoseSubmissionBuildsTheProfile() {
        val home = home()
        // Setting `selectedItemId` switches to the my-health tab as a tap would.
        home.findViewById<BottomNavigationView>(life.league.roadrunner.R.id.bottom_nav).selectedItemId = life.league.roadrunner.R.id.my_health
        waitUntil("empty state") { "Build your profile" in home.window.decorView.texts() }
        home.window.decorView.tap("Get started")
        val builder = next<BuilderActivity>(home)
        val page = builder.window.decorView
        // The loading frame is hidden once the intro is ready.
        waitUntil("intro") { !builder.findViewById<android.view.View>(R.id.loading_frame).isShown }
        builder.findViewById<android.view.View>(R.id.next).performClick()
        waitUntil("first question") { "Do you sleep well?" in page.texts() }
        // Choosing an answer moves on to the next question without pressing forward.
        page.tap("Yes")
        waitUntil("second question") { "How many steps a day?" in page.texts() }

        // the last answer completes; once submitted, the results show the profile without its empty state
        page.all<EditText>().single { it.isShown }.setText("7000")
        builder.findViewById<android.view.View>(R.id.complete).performClick()
        // The submit and complete screens are only needed as `Activity` for their buttons.
        val submit = next<Activity>(builder)
        submit.findViewById<android.view.View>(R.id.submit).performClick()
        val complete = next<Activity>(submit)
        complete.findViewById<android.view.View>(R.id.view_results).performClick()
        val results = next<MainActivity>(complete)
        // A new `MainActivity` starts, so the tab has to be selected again.
        results.findViewById<BottomNavigationView>(life.league.roadrunner.R.id.bottom_nav).selectedItemId = life.league.roadrunner.R.id.my_health
        val profile = results.window.decorView
        // Both conditions are required, so a stale empty state does not pass.
        waitUntil("built profile") { "Your health profile" in profile.texts() && "Build your profile" !in profile.texts() }
    }

    @Test
    fun answersAreRequiredKeptAndTheLastQuestionCompletes() {
        home()
        val screen = ScreenRecord()
        val questions = BuilderController(screen)
        val presenter = BuilderPresenter("module-wellbeing", false, screen, questions)
        // Nothing is called on the presenter before this wait, so constructing it is what starts
        // loading the module.
        waitUntil("intro") { screen.index == 0 && !screen.loading }

        // the intro leads on; the first question has no answer yet, so no way forward
        assertEquals(ForwardButtonState.NEXT, screen.forward)
        // Moves from the intro to the first question.
        presenter.nextQuestion()
        waitUntil("first question") { screen.index == 1 }
        // The first question has no answer yet, so forward is HIDDEN.
        assertEquals(ForwardButtonState.HIDDEN, screen.forward)

        // a choice is enough to move on by itself; the server keeps it
        val sleep = questions.getQuestionAtViewIndex(1)!!
        // Picks the first choice, which the server stores as "sleep-yes".
        presenter.updateAnswer(sleep, Answers(multipleChoiceAnswers = listOf(sleep.multipleChoiceAnswers.first())))
        waitUntil("second question") { screen.index == 2 }
        val kept = serverModule()
        assertEquals("sleep-yes", kept.questions.first().userAnswers?.multipleChoiceAnswers?.single()?.id)
        // The server index is 1 while the view index is 2, because view index 0 is the intro; view
        // index = question index + 1.
        assertEquals(1, kept.currentQuestionIndex)

        // the number question needs a value; with one, the last question offers completion
        assertEquals(ForwardButtonState.HIDDEN, screen.forward)
        val steps = questions.getQuestionAtViewIndex(2)!!
        // `copy` keeps the input answer's other fields and sets the value to 7000.
        presenter.updateAnswer(steps, Answers(inputAnswer = steps.inputAnswer!!.copy(value = 7000)))
        // This is checked without a wait, so the forward state has to change during `updateAnswer`
        // itself.
        assertEquals(ForwardButtonState.COMPLETE, screen.forward)
        // On the last question, `nextQuestion` leads to `showSubmitScreen` with the collected
        // answers.
        presenter.nextQuestion()
        waitUntil("submit screen") { screen.submitted != null }
        assertNotNull(screen.submitted?.inputAnswer?.value)
    }
}
