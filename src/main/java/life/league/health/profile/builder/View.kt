/*
 * Defines the display contract the builder drives: progress, navigation buttons, toolbar text, the
 * current question index, loading and error states, and the hand-offs to onboarding, screener,
 * submit, complete and data-sharing screens. It only declares what the view must do and leaves the
 * screens and their navigation to the implementation.
 */
package life.league.health.profile.builder

import life.league.genesis.widget.progress.MultiProgressBar
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.PreviousResponse

interface View {
    fun setProgress(progresses: MultiProgressBar.ProgressBars?)
    fun setBackButtonVisible(isVisible: Boolean)
    fun setForwardButtonState(state: ForwardButtonState)
    fun setToolbarText(questionNumber: Int, totalQuestions: Int)
    fun clearToolbarText()
    /**
     * Moves to the question at this index; smoothScroll is false by default.
     */
    fun setIndex(index: Int, smoothScroll: Boolean = false)
    fun requestClose(exitScreen: ExitScreen?, completionPoints: Int, moduleId: String, moduleType: String, questionId: String, questionNumber: Int, totalQuestions: Int)
    fun prefetchImage(contentId: String)
    fun setLoadingState(loading: Boolean)
    fun showOnboarding(onboardingPages: List<OnboardingPage>, moduleId: String, moduleType: String, isCovidDailyAssessment: Boolean)
    fun showDailyScreener(moduleId: String, moduleType: String, previousResponse: PreviousResponse?)
    fun showError(resId: Int, shouldFinish: Boolean)
    fun showInfoDialog(title: String, subtitle: String, message: String)
    /**
     * Takes the same values that BuilderSubmitActivity reads from its intent extras.
     */
    fun showSubmitScreen(moduleId: String, moduleType: String, questionId: String, points: Int, answers: Answers)
    fun showCompleteScreen(moduleId: String, moduleType: String, points: Int)
    fun showDataSharing(moduleId: String, exitScreen: ExitScreen?)
}
