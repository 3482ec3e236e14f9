/*
 * Shows the user's previous daily screener result and lets them share it or retake the screener.
 * The result comes from the navigation arguments. onCreateView inflates the binding and fills a
 * status row and a completion date. It also wires the info link, share and retake buttons. Share
 * submits the module through the API; on success it opens the results deep link and closes the
 * task's activities, and on failure it restores the buttons and shows an error. Retake finishes
 * only this activity, while the toolbar home item closes every activity in the task.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.navigation.NavigationTarget
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.core.extension.displayErrorDialog
import life.league.genesis.widget.dialog.InfoDialog
import life.league.genesis.widget.row.ExpandableStatusRow
import life.league.health.R
import life.league.health.analytics.trackAssessmentInfoModalHealthProfile
import life.league.health.analytics.trackBeginAssessment
import life.league.health.analytics.trackCompleteProfile
import life.league.health.analytics.trackCovidFastTrackRetake
import life.league.health.analytics.trackCovidFastTrackShare
import life.league.health.analytics.viewHealthAssessmentFastTrack
import life.league.health.api.submitFastTrackForHealthProfileModule
import life.league.health.databinding.FragmentBuilderDailyScreenerResponsesBinding
import life.league.health.model.profile.formattedResponseSummary
import life.league.health.navigation.HealthDeepLinker
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class BuilderDailyScreenerResponsesFragment : RootFragment() {

    /**
     * Navigation arguments carrying the previous response, module id and module type. Every
     * analytics call and the submit request read them, so the fragment must be opened with these
     * arguments set.
     */
    private val args by navArgs<BuilderDailyScreenerResponsesFragmentArgs>()
    /**
     * Both dependencies are resolved lazily through Koin on first access. That happens inside
     * click handlers or onResume, not at construction.
     */
    private val analytics by inject<AnalyticsTracker>()
    private val api by inject<API>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBuilderDailyScreenerResponsesBinding
            .inflate(layoutInflater, container, false)
        val stringProvider = StringProvider(resources)

        binding.toolbar.apply { elevation = 0f }

        binding.statusRow.apply {
            setDescriptionText(
                args.previousResponse?.assessmentResponseSummaries?.formattedResponseSummary
            )
        }
        // A missing previous response takes the else branch, so with no response the row shows the
        // denied status and the not-cleared header. The !! relies on the null check just before
        // it.
        if (args.previousResponse != null && args.previousResponse!!.isCleared()) {
            binding.statusRow.apply {
                setHeaderText(stringProvider.getStringFromHtml(R.string.cleared_message_fast_track))
                setStatus(ExpandableStatusRow.Status.APPROVED)
            }
        } else {
            binding.statusRow.apply {
                setStatus(ExpandableStatusRow.Status.DENIED)
                setHeaderText(
                    stringProvider.getStringFromHtml(R.string.not_cleared_message_fast_track)
                )
            }
        }
        // The subtitle is set after the status branch, so it is the same whichever status was
        // chosen.
        binding.statusRow.apply { setSubTitleText(getString(R.string.your_responses_caps)) }
        // The last-completed template receives the date formatted for the device's current locale.
        // When there is no previous response, a null date is passed to the formatter.
        val dateWasCompletedText = String.format(
            getString(R.string.last_completed),
            DateUtils.formatTranscriptHeader(
                LocaleUtils.getCurrentLocale(binding.root.context),
                args.previousResponse?.lastCompletedDate
            )
        )
        binding.date.text = dateWasCompletedText

        // Info Links
        binding.infoLink.setOnClickListener {
            // The event is tracked before the dialog opens, and the link's header text is sent as
            // the label.
            analytics.trackAssessmentInfoModalHealthProfile(args.moduleId,
                args.moduleType,
                binding.infoLink.getHeaderText().toString(),
                0
            )
            // The dialog's only action leads to the privacy policy through the hosting
            // RootActivity.
            InfoDialog.Builder(requireContext())
                .setTitle(getStringIfAdded(R.string.can_we_share))
                .setSubTitle(getStringIfAdded(R.string.what_will_be_shared))
                .setMessage(getStringIfAdded(R.string.share_info_desc_1))
                .setSubTitleTwo(getStringIfAdded(R.string.what_will_be_added))
                .setMessageTwo(getStringIfAdded(R.string.your_individual))
                .setAction(getStringIfAdded(R.string.learn_more_privacy_link)) {
                    navigateToPrivacyPolicy()
                }
                .show()
        }

        // Buttons
        binding.buttonShare.setOnClickListener {
            analytics.trackCovidFastTrackShare(args.moduleId,
                args.moduleType,
                binding.buttonShare.getText().toString()
            )
            analytics.trackCompleteProfile(args.moduleId,
                args.moduleType,
                binding.buttonShare.getText().toString()
            )
            // While the request is in flight, the share button shows loading and retake is made
            // unclickable, so the user cannot start a retake halfway through a submit. onFailure
            // reverses both.
            binding.buttonShare.setLoadingStateOn()
            binding.buttonRetake.isClickable = false
            // The same module id used for analytics is submitted. The callback reaches back into
            // this binding and activity when the response arrives.
            api.submitFastTrackForHealthProfileModule(
                args.moduleId,
                true,
                object : RequestCallback<Empty>() {
                    override fun onSuccess(response: Empty) {
                        (activity as? RootActivity)?.navigateToDeeplink(
                            HealthDeepLinker.HealthPaths.DailyScreenerResults.construct(),
                            false,
                            false
                        )
                        // After a successful share, the results deep link is opened first and then
                        // the questionnaire's activities are closed. The user is left on the
                        // results screen and cannot go back to the screener.
                        activity?.finishAffinity()
                    }

                    override fun onFailure(errorResponse: String?) {
                        // The loading state and retake clickability are restored in the same order
                        // they were changed. This lets the user retry the share or choose retake
                        // after an error.
                        binding.buttonShare.setLoadingStateOff()
                        binding.buttonRetake.isClickable = true
                        (activity as? RootActivity)?.displayErrorDialog(
                            getStringIfAdded(R.string.error_submit)
                        )
                    }
                }
            )
        }

        binding.buttonRetake.setOnClickListener {
            analytics.trackCovidFastTrackRetake(args.moduleId,
                args.moduleType,
                binding.buttonRetake.getText().toString()
            )
            analytics.trackBeginAssessment(args.moduleId,
                args.moduleType,
                binding.buttonRetake.getText().toString()
            )
            // Retake finishes only the current activity, returning to whatever activity sits below
            // it. Share and home instead call finishAffinity.
            activity?.finish()
        }

        // Turning on the options menu is what routes toolbar home presses to
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view event fires on every resume, not just the first display. Coming back from the
        // privacy policy or the background counts as another view.
        analytics.viewHealthAssessmentFastTrack(args.moduleType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Home closes the whole flow rather than popping one screen. It always reports the item as
        // handled, even when activity is null.
        android.R.id.home -> activity?.finishAffinity().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Function: navigateToPrivacyPolicy
     *
     * Desc: Navigates to the Privacy Policy
     *
     */
    private fun navigateToPrivacyPolicy() {
        (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.PRIVACY_POLICY), false)
    }
}
