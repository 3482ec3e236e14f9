/*
 * Shows an exit confirmation for a module that is in progress. When a serialized ExitScreen extra
 * is present, its texts and image fill the screen; otherwise a default screen built around the
 * points extra is shown. Both buttons record analytics with the module, question and progress
 * extras before leaving. Exit also closes the activities below this one, while cancel closes only
 * this screen and returns to the one beneath.
 */
package life.league.health.profile.builder

import android.os.Bundle
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.genesis.extension.loadContentNoCrop
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.genesis.extension.toggleGoneVisibility
import life.league.health.R
import life.league.health.analytics.trackExitScreenKeepGoing
import life.league.health.analytics.trackExitScreenSaveProgressAndExit
import life.league.health.databinding.ActivityBuilderExitBinding
import life.league.health.model.profile.ExitScreen
import org.koin.android.ext.android.inject
import java.util.Locale

class BuilderExitActivity : RootActivity() {

    private val analyticsTracker: AnalyticsTracker by inject()

    lateinit var binding: ActivityBuilderExitBinding

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = ActivityBuilderExitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast gives null when the extra is missing or of another type, and null selects
        // the points-based branch below.
        val exitScreen =  intent.getSerializableExtra(EXTRA_EXIT_SCREEN) as? ExitScreen
        val questionId = intent.getStringExtra(EXTRA_QUESTION_ID).orEmpty()
        val moduleId = intent.getStringExtra(EXTRA_MODULE_ID).orEmpty()
        val moduleType = intent.getStringExtra(EXTRA_MODULE_TYPE).orEmpty()
        // Progress values default to 0 when not supplied and are passed unchanged to both
        // analytics events.
        val currentQuestion = intent.getIntExtra(EXTRA_CURRENT_QUESTION, 0)
        val totalQuestions = intent.getIntExtra(EXTRA_TOTAL_QUESTIONS, 0)

        // The title and image are set only in this branch; in the other branch they keep whatever
        // the layout defines.
        if (exitScreen != null) {
            binding.exit.setText(exitScreen.buttonOk)
            binding.cancel.setText(exitScreen.buttonNo)
            binding.title.text = exitScreen.title
            binding.description.text = exitScreen.description
            binding.image.loadContentNoCrop(exitScreen.imageId)
            binding.pointsFrame.toggleGoneVisibility(false)
        } else {
            // Points are read only in this fallback, e.g. 1500 is shown as "1,500" in an English
            // locale.
            val points = intent.getIntExtra(EXTRA_POINTS, 0)
            binding.points.text = java.lang.String.format(Locale.getDefault(), "%,d", points)
            binding.description.text = String.format(getString(R.string.hpb_exit_description), points)
        }

        // Leaving closes the questionnaire's activities below this one too, not just this screen.
        binding.exit.setOnClickListener {
            // The event is recorded before finishing, while the extras read above are still in
            // scope.
            analyticsTracker.trackExitScreenSaveProgressAndExit(moduleId, moduleType, questionId, currentQuestion, totalQuestions)
            finishAffinity()
        }
        binding.cancel.setOnClickListener {
            // Only this activity finishes, so the questionnaire below it resumes.
            analyticsTracker.trackExitScreenKeepGoing(moduleId, moduleType, questionId, currentQuestion, totalQuestions)
            finish()
        }
        setStatusBarColorAttr(R.attr.color_background_primary, false)

        // This public lateinit field is set only at the end; reading it earlier throws
        // UninitializedPropertyAccessException.
        this.binding = binding
    }

    companion object {
        /**
         * The shared keys use the same strings as BuilderCompleteActivity's, so callers can fill
         * both screens' intents with the same keys.
         */
        const val EXTRA_EXIT_SCREEN = "exit_screen"
        const val EXTRA_POINTS = "points"
        const val EXTRA_MODULE_ID = "module_id"
        const val EXTRA_MODULE_TYPE = "module_type"
        const val EXTRA_CURRENT_QUESTION = "current_question"
        const val EXTRA_TOTAL_QUESTIONS = "total_questions"
        const val EXTRA_QUESTION_ID = "question_id"
    }
}
