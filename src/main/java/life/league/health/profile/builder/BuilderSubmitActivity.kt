/*
 * Runs the final confirmation step of a health profile module: it reads the question, module,
 * points and answers from the launching intent and sends the answers through the injected API when
 * the user taps submit. A successful response opens BuilderCompleteActivity and finishes this
 * task's activity stack, so the builder screens are gone. A failed response restores both buttons
 * and shows an error dialog, so the user can try again. Cancel logs an analytics event and closes
 * only this screen.
 */
package life.league.health.profile.builder

import android.content.Intent
import android.os.Bundle
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.extension.displayErrorDialog
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.health.R
import life.league.health.analytics.trackReadyToSubmitGoBackHealthProfile
import life.league.health.analytics.trackReadyToSubmitSubmitHealthProfile
import life.league.health.api.completeHealthProfileQuestion
import life.league.health.databinding.ActivityBuilderSubmitBinding
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class BuilderSubmitActivity : RootActivity() {

    /**
     * Both dependencies are resolved lazily by Koin on first use, which happens inside the click
     * listeners.
     */
    val analyticsTracker: AnalyticsTracker by inject()
    val api: API by inject()

    /**
     * Intent extra keys; showCompleteScreen reuses the points, module id and module type keys when
     * it launches BuilderCompleteActivity.
     */
    companion object {
        const val EXTRA_QUESTION_ID = "question_id"
        const val EXTRA_MODULE_ID = "module_id"
        const val EXTRA_MODULE_TYPE = "module_type"
        const val EXTRA_POINTS = "points"
        const val EXTRA_ANSWERS = "answers"
    }
    
    private lateinit var binding: ActivityBuilderSubmitBinding

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityBuilderSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // A missing points extra becomes 0 rather than failing.
        val points: Int = intent.getIntExtra(EXTRA_POINTS, 0)
        val questionId: String? = intent.getStringExtra(EXTRA_QUESTION_ID)
        val moduleId: String? = intent.getStringExtra(EXTRA_MODULE_ID)
        val moduleType: String = intent.getStringExtra(EXTRA_MODULE_TYPE) ?: ""
        // The safe cast gives null when the extra is absent or is not an Answers, and the check
        // below treats both cases the same way.
        val answers: Answers? = intent.getSerializableExtra(EXTRA_ANSWERS) as? Answers

        // Without a question id, a module id and answers there is nothing to submit, so the screen
        // closes before any listener is attached.
        if (questionId == null || moduleId == null || answers == null) {
            finish()
            return
        }
        
        binding.submit.setOnClickListener {
            // The button's current label is sent as the analytics value.
            analyticsTracker.trackReadyToSubmitSubmitHealthProfile(moduleId, moduleType, "${binding.submit.getText()}")
            // Cancel stays disabled while the request is in flight, so the screen cannot be closed
            // before the callback runs; the failure branch turns it back on.
            binding.cancel.isEnabled = false
            binding.submit.setLoadingStateOn()
            api.completeHealthProfileQuestion(questionId, moduleId, answers, object: RequestCallback<CompleteQuestionResponse>() {
                override fun onSuccess(response: CompleteQuestionResponse) {
                    showCompleteScreen(moduleId, moduleType, points)
                }
    
                override fun onFailure(errorResponse: String?) {
                    val outcome: Outcome<*> = Failure(errorResponse ?: "")
                    if (outcome is Success<*>) {
                        showCompleteScreen(moduleId, moduleType, points)
                    } else {
                        // Undoes the loading state set before the request, so submit can be tapped
                        // again.
                        binding.submit.setLoadingStateOff()
                        binding.cancel.isEnabled = true
                        displayErrorDialog(getString(R.string.hpd_submit_error))
                    }
                }
            })
        }

        binding.cancel.setOnClickListener {
            analyticsTracker.trackReadyToSubmitGoBackHealthProfile(moduleId, moduleType, binding.cancel.getText().toString())
            finish()
        }

        setStatusBarColorAttr(R.attr.color_background_primary, false)
    }

    /**
     * Passes points, module id and module type on to the completion screen, then finishAffinity
     * closes this activity and those below it in the task that share its affinity, so going back
     * does not return to the builder.
     */
    fun showCompleteScreen(moduleId: String, moduleType: String, points: Int) {
        val intent = Intent(this, BuilderCompleteActivity::class.java).apply {
            this.putExtra(EXTRA_POINTS, points)
            this.putExtra(EXTRA_MODULE_ID, moduleId)
            this.putExtra(EXTRA_MODULE_TYPE, moduleType)
        }
        startActivity(intent)
        finishAffinity()
    }

}
