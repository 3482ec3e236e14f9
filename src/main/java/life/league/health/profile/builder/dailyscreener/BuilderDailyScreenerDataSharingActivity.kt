/*
 * Shows the user's daily screener result and asks whether their workplace status may be shared.
 * Setup reads the module id and exit screen from the intent, subscribes to the view model's
 * results and sharing-preference streams, then requests the results. The results stream switches
 * between the loading frame and the content and fills in the status row and copy. The preference
 * stream unlocks the buttons, then either opens the results screen or routes to the exit activity.
 * Analytics events fire only once results have loaded, because each one reads the module id and
 * type from them.
 */
package life.league.health.profile.builder.dailyscreener

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.extension.displayErrorDialog
import life.league.core.navigation.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.StringProvider
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.widget.row.ExpandableStatusRow
import life.league.genesis.widget.dialog.InfoDialog
import life.league.health.R
import life.league.health.analytics.trackAssessmentInfoModalHealthProfile
import life.league.health.analytics.trackConsentOption
import life.league.health.analytics.trackRestartAssessment
import life.league.health.analytics.viewHealthAssessmentConsent
import life.league.health.databinding.ActivityBuilderDailyScreenerDataSharingBinding
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.formattedResponseSummary
import life.league.health.navigation.HealthDeepLinker
import life.league.health.profile.builder.BuilderExitActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity

class BuilderDailyScreenerDataSharingActivity : RootActivity() {

    private lateinit var binding: ActivityBuilderDailyScreenerDataSharingBinding

    private val viewModel: BuilderDailyScreenerDataSharingViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()

    /**
     * Null when the extra is missing or is not an ExitScreen. A declined share then opens nothing,
     * and the back arrow passes null to the exit activity.
     */
    private var exitScreen: ExitScreen? = null

    companion object {
        /**
         * The same key is read from the incoming intent and written onto the intent that starts
         * BuilderExitActivity.
         */
        const val EXTRA_EXIT_SCREEN = "exit_screen"
        const val EXTRA_MODULE_ID = "module_id"
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding = ActivityBuilderDailyScreenerDataSharingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to an empty id, which is still passed to the builder deep link when the user
        // retakes.
        val moduleID = intent.getStringExtra(EXTRA_MODULE_ID) ?: ""
        exitScreen = intent.getSerializableExtra(EXTRA_EXIT_SCREEN) as? ExitScreen
        // Observers are attached before the fetch starts, so the view model's responses to that
        // fetch go to these handlers.
        setupObservables()
        viewModel.fetchDailyScreenerResults()

        with(binding) {
            toolbar.elevation = 0f
            statusRow.setSubTitleText("YOUR RESPONSES")

            infoLink.setOnClickListener {
                // Tracking is skipped if results are still loading or failed, but the info dialog
                // below is still shown.
                viewModel.dailyScreenerResults.value?.loadedData?.let {
                    analytics.trackAssessmentInfoModalHealthProfile(it.moduleId,
                        it.moduleType,
                        binding.infoLink.getHeaderText().toString(),
                        0
                    )
                }
                InfoDialog.Builder(this@BuilderDailyScreenerDataSharingActivity)
                    .setTitle("Can we share your cleared for workplace status?")
                    .setSubTitle("What will be shared")
                    .setMessage("Your status, indicating whether you can go into workplace today or whether you " +
                            "have tested positive for COVID-19, and whether you’ve complete today’s assessment " +
                            "will be shared with a designated person from your HR team.")
                    .setSubTitleTwo("What will not be shared")
                    .setMessageTwo("Your individual health conditions or responses to previous questions " +
                            "will not be shared.")
                    .setAction("Learn more in our Privacy Policy") {
                        navigateToPrivacyPolicy()
                    }
                        .show()
            }

            buttonShare.setOnClickListener {
                // Locking the other two buttons stops a second, conflicting choice while this one
                // is being submitted. The preference observer unlocks them on whatever state it
                // receives.
                binding.buttonShare.setLoadingStateOn()
                binding.buttonNo.isClickable = false
                binding.buttonRetake.isClickable = false

                viewModel.submitDataSharingPrefs(true)
                viewModel.dailyScreenerResults.value?.loadedData?.let {
                    analytics.trackConsentOption(it.moduleId, it.moduleType, binding.buttonShare.getText().toString())
                }
            }

            // Mirrors the share button, but submits false and shows the spinner on this button.
            buttonNo.setOnClickListener {
                binding.buttonNo.setLoadingStateOn()
                binding.buttonShare.isClickable = false
                binding.buttonRetake.isClickable = false
                viewModel.submitDataSharingPrefs(false)
                viewModel.dailyScreenerResults.value?.loadedData?.let {
                    analytics.trackConsentOption(it.moduleId, it.moduleType, binding.buttonNo.getText().toString())
                }
            }

            buttonRetake.setOnClickListener {
                // The event also carries the result status, so it is sent only when results have
                // loaded.
                viewModel.dailyScreenerResults.value?.loadedData?.let {
                    analytics.trackRestartAssessment(it.moduleId, it.moduleType, binding.buttonRetake.getText().toString(), it.result.resultStatus)
                }
                navigateToDeeplink(
                    HealthDeepLinker.HealthPaths.HealthProfileBuilder.construct(moduleID, true),
                    false,
                    false
                )
                // Closing the flow after the deep link means back cannot return to this
                // screen or the earlier builder steps.
                finishAffinity()
            }
        }
    }

    fun setupObservables() {
        viewModel.dailyScreenerResults.observe(this) { state ->
            when (state) {
                is Loading -> setLoadingState(true)
                is Loaded -> {
                    // Hides the loading frame and shows the scroll view; the Failed branch below
                    // does not do this.
                    setLoadingState(false)
                    analytics.viewHealthAssessmentConsent(state.data.moduleType)
                    val stringProvider = StringProvider(resources)

                    with(binding) {
                        statusRow.setDescriptionText(
                            state.data.result.assessmentResponseSummaries.formattedResponseSummary
                        )
                        // A cleared result gets the cleared header and approved status. Any other
                        // result gets the not-cleared header, denied status and the return-status
                        // share question.
                        if (state.data.result.isCleared) {
                            shareText.text = getString(R.string.before_returning)
                            statusRow.setHeaderText(stringProvider.getStringFromHtml(R.string.cleared_message))
                            statusRow.setStatus(ExpandableStatusRow.Status.APPROVED)
                            shareHeader.toggleGoneVisibility(true)
                        } else {
                            shareHeader.setTextAndVisibility(getString(R.string.can_we_share_return_status))
                            shareText.text = getString(R.string.before_returning_red)
                            statusRow.setHeaderText(stringProvider.getStringFromHtml(R.string.not_cleared_message))
                            statusRow.setStatus(ExpandableStatusRow.Status.DENIED)
                        }
                    }
                }
                is Failed ->
                    displayErrorDialog(getString(R.string.error_submit))
            }
        }
        // Before branching, the buttons are unlocked and their spinners stopped on every emission,
        // including Loading.
        viewModel.dataSharingPrefs.observe(this) { state ->
            with(binding) {
                buttonShare.setLoadingStateOff()
                buttonShare.isClickable = true
                buttonNo.setLoadingStateOff()
                buttonNo.isClickable = true
                buttonRetake.isClickable = true
            }
            when (state) {
                is Loaded -> {
                    // True opens the results screen. False sends the user to the exit activity
                    // with the decline description.
                    if (state.data) {
                        // The flow is finished before the results activity starts, so the results
                        // screen is left above the screen the flow was opened from.
                        finishAffinity()
                        startActivity(Intent(this, DailyScreenerResultsActivity::class.java))
                    } else {
                        exitScreen?.run {
                            // The description is set on a copy, so the stored exitScreen keeps its
                            // own text for the back arrow.
                            requestClose(copy().apply {
                                description = getString(R.string.custom_exit_description_no_datashare)
                            })
                        }
                    }
                }
                is Failed ->
                    displayErrorDialog(getString(R.string.error_submit))
                else -> Unit
            }
        }
    }

    fun setLoadingState(loading: Boolean) {
        // The two views are toggled with opposite flags, so the loading frame and the content swap
        // places.
        binding.loadingFrame.toggleGoneVisibility(loading)
        binding.scrollview.toggleGoneVisibility(!loading)
    }

    private fun navigateToPrivacyPolicy() {
        handleNavigation(NavigationTarget(NavigationTarget.PRIVACY_POLICY), false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes to the exit activity rather than the default up navigation.
        // Returning true marks the event as handled.
        return if (item.itemId == android.R.id.home) {
            requestClose(exitScreen)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null screen is put on the intent as it is, so the exit activity receives no ExitScreen.
     */
    private fun requestClose(screen: ExitScreen?) {
        val intent = Intent(this, BuilderExitActivity::class.java)
        intent.putExtra(EXTRA_EXIT_SCREEN, screen)
        startActivity(intent)
    }
}
