/*
 * Runs a step-by-step questionnaire screen. It reads a module id and a retake flag from the
 * launching intent, shows the questions in a horizontal RecyclerView driven by a
 * BuilderController, and hands control to a BuilderPresenter. Clicks, back presses and the toolbar
 * home action go to the presenter, which calls back through the View methods to move the list,
 * update the progress bar and toolbar, and switch the forward buttons. The controller also serves
 * as the Collection given to the presenter, and showCompleteScreen reads it. Exit, submit,
 * completion, onboarding, daily screener and data sharing each open another activity with
 * string-keyed extras.
 */
package life.league.health.profile.builder

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import org.koin.android.ext.android.inject

import life.league.core.base.RootActivity
import life.league.core.extension.displayErrorDialog
import life.league.core.image.ImageLoader
import life.league.core.util.Log
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.extension.fadeAlpha
import life.league.genesis.widget.NoScrollHorizontalLayoutManager
import life.league.genesis.widget.dialog.InfoDialog
import life.league.genesis.widget.progress.MultiProgressBar
import life.league.health.R
import life.league.health.databinding.ActivityBuilderBinding
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.PreviousResponse
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerActivity
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerDataSharingActivity
import life.league.health.profile.builder.onboarding.BuilderOnboardingActivity

/**
 * Acts as the View for BuilderPresenter, so every override below is called by the presenter rather
 * than by user input.
 */
class BuilderActivity : RootActivity(), View {

    /**
     * Assigned in setupViews; every view method below reads it, so they all depend on setupViews
     * having run first.
     */
    private lateinit var binding: ActivityBuilderBinding

    /**
     * Both are set only after a module id is found; when setupViews returns early they stay
     * unassigned, and reading an unassigned lateinit throws.
     */
    private lateinit var collection: Collection
    private lateinit var presenter: Presenter

    /**
     * Resolved lazily through Koin and used only by prefetchImage.
     */
    private val imageLoader : ImageLoader by inject()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityBuilderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val originatedFromType = intent.getStringExtra(EXTRA_MODULE_ID)
        // A missing retake extra counts as false.
        val isRetake = intent.getBooleanExtra(EXTRA_RETAKE, false)

        // A null or empty id leaves nothing to load, so the screen logs and closes without
        // building the list or presenter.
        if (originatedFromType.isNullOrEmpty()) {
            Log.e(TAG, "Error, no module id sent to ${TAG}")
            finish()
            return
        }

        // One object is both the list controller and the presenter's Collection, so the data the
        // presenter works on is the data the list shows.
        val controller = BuilderController(this)
        collection = controller

        // The list is not paged by the user here; pages change through setIndex.
        val layoutManager = NoScrollHorizontalLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setController(controller)

        // Built last because it needs the controller as its collection.
        presenter = BuilderPresenter(originatedFromType, isRetake, this, collection)

        // Both forward buttons call the same presenter method; the presenter decides whether this
        // moves on or finishes.
        binding.next.setOnClickListener { presenter.nextQuestion() }
        binding.complete.setOnClickListener { presenter.nextQuestion() }

        binding.back.setOnClickListener { presenter.previousQuestion() }

        setupToolbar()
    }

    /**
     * Passing true shows the loading overlay; false hides it.
     */
    override fun setLoadingState(loading: Boolean) {
        binding.loadingFrame.toggleGoneVisibility(loading)
    }

    fun setupToolbar() {
        // Cleared so the title comes only from setToolbarText.
        binding.toolbar.title = ""
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.elevation = 0f
        setStatusBarColorAttr(R.attr.color_background_primary, false)
    }

    override fun showInfoDialog(title: String, subtitle: String, message: String) {
        InfoDialog.Builder(this)
            .setTitle(title)
            .setSubTitle(subtitle)
            .setMessage(message)
            .show()
    }

    /**
     * Pending fragments are popped first; otherwise back is a step to the previous question. super
     * is never called, so back does not finish the activity from here.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            presenter.previousQuestion()
        }
    }

    /**
     * Opens BuilderExitActivity with the current progress; this activity stays open beneath it.
     */
    override fun requestClose(
        exitScreen: ExitScreen?,
        completionPoints: Int,
        moduleId: String,
        moduleType: String,
        questionId: String,
        questionNumber: Int,
        totalQuestions: Int
    ) {
        val intent = Intent(this, BuilderExitActivity::class.java)
        intent.putExtra("module_id", moduleId)
        intent.putExtra("module_type", moduleType)
        intent.putExtra("question_id", questionId)
        intent.putExtra("current_question", questionNumber)
        intent.putExtra("total_questions", totalQuestions)
        // putExtra returns the same Intent, so the second test is always false. Points are
        // therefore added only when exitScreen is null. For example, a null exitScreen sends
        // points, and a non-null one sends exit_screen without points.
        if (exitScreen == null || intent.putExtra("exit_screen", exitScreen) == null) {
            intent.putExtra("points", completionPoints)
        }
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button asks the presenter to close instead of finishing directly.
        return if (item.itemId == android.R.id.home) {
            presenter.requestClose()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setBackButtonVisible(isVisible: Boolean) {
        // true shows the back button, false hides it.
        binding.back.toggleGoneVisibility(isVisible)
    }

    override fun setForwardButtonState(state: ForwardButtonState) {
        // Each branch sets the visibility and spinner of both buttons. The loading states also
        // disable the back button and list touches so the answer can't change mid-request, and the
        // other states turn both back on.
        when (state) {
            ForwardButtonState.HIDDEN -> {
                binding.next.toggleGoneVisibility(false)
                binding.complete.toggleGoneVisibility(false)

                binding.next.setLoadingStateOff()
                binding.complete.setLoadingStateOff()

                binding.back.isEnabled = true

                binding.recyclerView.setDisableInteractions(false)
            }
            ForwardButtonState.NEXT -> {
                binding.next.toggleGoneVisibility(true)
                binding.complete.toggleGoneVisibility(false)

                binding.next.setLoadingStateOff()
                binding.complete.setLoadingStateOff()

                binding.back.isEnabled = true

                binding.recyclerView.setDisableInteractions(false)
            }
            ForwardButtonState.COMPLETE -> {
                binding.next.toggleGoneVisibility(false)
                binding.complete.toggleGoneVisibility(true)

                binding.next.setLoadingStateOff()
                binding.complete.setLoadingStateOff()

                binding.back.isEnabled = true

                binding.recyclerView.setDisableInteractions(false)
            }
            ForwardButtonState.NEXT_LOADING -> {
                binding.recyclerView.setDisableInteractions(true)

                binding.next.toggleGoneVisibility(true)
                binding.complete.toggleGoneVisibility(false)

                binding.next.setLoadingStateOn()
                binding.complete.setLoadingStateOff()

                binding.back.isEnabled = false
            }
            ForwardButtonState.COMPLETE_LOADING -> {
                binding.recyclerView.setDisableInteractions(true)

                binding.next.toggleGoneVisibility(false)
                binding.complete.toggleGoneVisibility(true)

                binding.back.isEnabled = false

                binding.next.setLoadingStateOff()
                binding.complete.setLoadingStateOn()
            }
        }
    }

    override fun setIndex(index: Int, smoothScroll: Boolean) {
        // Smooth scrolling animates between pages; otherwise the list jumps straight to the index.
        if (smoothScroll) {
            binding.recyclerView.smoothScrollToPosition(index)
        } else {
            binding.recyclerView.scrollToPosition(index)
        }
    }

    override fun setProgress(progresses: MultiProgressBar.ProgressBars?) {
        // A null value only fades the bar out and keeps its last bars; a non-null value fades it
        // in and replaces them.
        if (progresses == null) {
            binding.progressBar.fadeAlpha(0f, getIntegerFromAttr(R.attr.duration_base))
        } else {
            binding.progressBar.fadeAlpha(1f, getIntegerFromAttr(R.attr.duration_base))
            binding.progressBar.progressBars = progresses
        }
    }

    override fun setToolbarText(questionNumber: Int, totalQuestions: Int) {
        // Fills the two placeholders of R.string.question_of in order. For question 3 of 10 it
        // passes 3, then 10.
        binding.toolbar.title = String.format(getString(R.string.question_of), questionNumber, totalQuestions)
    }

    override fun clearToolbarText() {
        binding.toolbar.title = ""
    }

    override fun showError(resId: Int, shouldFinish: Boolean) {
        // The screen and its task are closed only after the dialog's callback runs and only when
        // shouldFinish is true; otherwise only the dialog shows.
        displayErrorDialog(getString(resId)) {
            if (shouldFinish) {
                finishAffinity()
            }
        }
    }

    override fun prefetchImage(contentId: String) {
        imageLoader.preFetchImage(contentId)
    }

    override fun showCompleteScreen(moduleId: String, moduleType: String, points: Int) {
        val intent = Intent(this, BuilderCompleteActivity::class.java)

        intent.putExtra("points", points)
        intent.putExtra("module_id", moduleId)
        intent.putExtra("module_type", moduleType)
        // A null module makes the comparison false, so no navigation target is added.
        if (collection.module?.isCovidDailyAssessment() == true) {
            // Daily assessment modules go to a fixed navigation target after completion.
            intent.putExtra("navigation_target", 45)
        }
        startActivity(intent)

        // finishAffinity runs after the completion screen starts. It closes this screen and the
        // questionnaire's screens below it, so back cannot return to the answered questions.
        finishAffinity()
    }

    /**
     * Hands the collected answers to BuilderSubmitActivity without closing this screen.
     */
    override fun showSubmitScreen(
        moduleId: String,
        moduleType: String,
        questionId: String,
        points: Int,
        answers: Answers
    ) {
        val intent = Intent(this, BuilderSubmitActivity::class.java)
        intent.putExtra("answers", answers)
        intent.putExtra("module_id", moduleId)
        intent.putExtra("module_type", moduleType)
        intent.putExtra("question_id", questionId)
        intent.putExtra("question_id", questionId)
        intent.putExtra("points", points)
        startActivity(intent)
    }

    override fun showOnboarding(onboardingPages: List<OnboardingPage>, moduleId: String, moduleType: String, isCovidDailyAssessment: Boolean) {
        // Started for a result so that onActivityResult can tell when onboarding is done.
        startActivityForResult(
            BuilderOnboardingActivity.newIntent(this, onboardingPages, moduleId, moduleType, isCovidDailyAssessment),
            REQUEST_ONBOARDING
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for the onboarding request reaches the presenter; a cancelled
        // onboarding goes to super and the presenter is not told.
        if (requestCode == REQUEST_ONBOARDING && resultCode == RESULT_OK) {
            presenter.onOnboardingViewed()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showDailyScreener(moduleId: String, moduleType: String, previousResponse: PreviousResponse?) {
        val intent = Intent(this, BuilderDailyScreenerActivity::class.java)
        intent.putExtra("module_id", moduleId)
        intent.putExtra("module_type", moduleType)
        // A null previous response is still put under its key.
        intent.putExtra("previous_response", previousResponse)
        startActivity(intent)
    }

    override fun showDataSharing(moduleId: String, exitScreen: ExitScreen?) {
        val intent = Intent(this, BuilderDailyScreenerDataSharingActivity::class.java)
        intent.putExtra("module_id", moduleId)
        intent.putExtra("exit_screen", exitScreen)
        startActivity(intent)
    }

    companion object {
        /**
         * Public so launching code can build intents; the same "module_id" key is reused in the
         * intents this screen sends.
         */
        const val EXTRA_MODULE_ID = "module_id"
        const val EXTRA_RETAKE = "retake"
        private const val TAG = "BuilderActivity"
        private const val REQUEST_ONBOARDING = 100
    }
}
