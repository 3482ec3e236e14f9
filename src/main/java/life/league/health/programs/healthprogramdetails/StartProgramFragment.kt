/*
 * Shows the enrollment screen for one health program: it reads the program id from the navigation
 * arguments, asks the view model to load that program, and fills in the name, caption and
 * description once the program arrives. If loading fails, the screen closes. Points eligibility is
 * requested again on every resume and decides whether a notice linking to points sign-up is shown.
 * Pressing start calls startProgram, and the resulting state drives the button's spinner, an error
 * dialog, or leaving the screen, either to a full-screen notice or back. All observers are tied to
 * viewLifecycleOwner, so they stop when the view goes away.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.popBackStackOrFinish
import life.league.core.navigation.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.health.R
import life.league.health.analytics.trackEnrollInProgram
import life.league.health.analytics.viewHealthProgramsEnrollment
import life.league.health.databinding.FragmentStartProgramBinding
import life.league.health.model.programs.FullScreenContent
import life.league.health.model.programs.HealthGoalProgram
import org.koin.android.ext.android.inject

class StartProgramFragment : RootFragment() {

    companion object {
        private const val TAG = "StartProgramActivity"
    }

    private val analyticsTracker: AnalyticsTracker by inject()
    private val startProgramViewModel: StartProgramViewModel by inject()

    private val args: StartProgramFragmentArgs by navArgs()

    private lateinit var binding: FragmentStartProgramBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so it must be assigned here before any observer or setProgram
        // touches it.
        binding = FragmentStartProgramBinding.inflate(layoutInflater)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        val programId = args.programId
        // This runs on every view creation, including when the screen is rebuilt from the back
        // stack, so the program is requested again each time.
        startProgramViewModel.getProgram(programId)

        startProgramViewModel.program.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> Unit

                is Loaded -> {
                    val program = state.data
                    setProgram(program)
                }

                is Failed -> {
                    // Without a program there is nothing to render or enroll in, so the screen
                    // closes instead of staying blank.
                    Log.e(TAG, "Cached program is null")
                    findNavController().popBackStackOrFinish(requireActivity())
                }
            }
        }

        startProgramViewModel.eligibleForPoints.observe(viewLifecycleOwner) { isEligible ->
            with(binding.noPointsNotice) {
                // Eligible users never see the notice. Ineligible users see it and can tap through
                // to sign up.
                visibility = if (isEligible) View.GONE else View.VISIBLE
                setOnClickListener {
                    // If rootActivity is null, the tap does nothing.
                    rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.POINTS_SYSTEM_SIGN_UP, bundleOf()), false)
                }
            }
        }

        startProgramViewModel.startedProgram.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Loading -> binding.startButton.setLoadingStateOn()

                is Failed -> {
                    binding.startButton.setLoadingStateOff()
                    // If the fragment is detached, context is null and the error is dropped
                    // without a dialog. The button has already left its loading state either way.
                    context?.let {
                        it.displayErrorDialog(getString(R.string.error_start_program))
                    }
                }

                is Loaded -> {
                    // When the response carries full-screen content, the user goes to that notice
                    // instead, and no enrollment event is tracked on that path. Otherwise the
                    // screen is popped; the notice's navigation pops it itself.
                    event.data.contentForUsersState?.let {
                        showGoalCompletedTodayNotice(it)
                    } ?: run {
                        // A missing program skips only the analytics event. The screen is still
                        // popped below.
                        event.data.program?.let { program ->
                            analyticsTracker.trackEnrollInProgram(
                                program.programId,
                                program.name
                            )
                        }
                        findNavController().popBackStackOrFinish(requireActivity())
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The content travels as the destination's "content" argument, built by
     * StartProgramFragmentDirections.
     */
    private fun showGoalCompletedTodayNotice(content: FullScreenContent) {
        findNavController().navigate(
            StartProgramFragmentDirections.actionStartProgramFragmentToFirstGoalTomorrowFragment(content)
        )
    }

    private fun setProgram(program: HealthGoalProgram) {
        binding.programName.setText(program.name)

        // The cutoff is 7 days. A 5-day program passes 5 and uses the days strings. A 14-day
        // program passes daysToWeeks(14) and uses the weeks strings.
        val duration = if (program.duration < 7) program.duration else DateUtils.daysToWeeks(program.duration)
        // The format arguments must match the placeholder order in both caption strings: duration,
        // then level, then available points.
        binding.caption.setText(
            String.format(
                getString(
                    if (program.duration < 7)
                        R.string.program_details_caption_format_with_points_days
                    else
                        R.string.program_details_caption_format_with_points_weeks
                ),
                duration,
                program.level,
                program.availablePoints
            ),
        )

        // The same duration value both picks the plural form and fills the second placeholder
        // after the program name. A weeks program is therefore pluralised by its week count, not
        // its day count.
        val descriptionRes =
            if (program.duration < 7) R.plurals.start_program_description_format_days
            else R.plurals.start_program_description_format_weeks
        binding.description.setText(
            resources.getQuantityString(
                descriptionRes,
                duration,
                program.name,
                duration
            ),
        )

        // The listener is attached only after the program has loaded, so the start button does
        // nothing before then.
        binding.startButton.setOnClickListener {
            startProgramViewModel.startProgram()
        }
    }

    override fun onResume() {
        super.onResume()

        // Both calls repeat on every resume. As a result, eligibility refreshes when the user
        // comes back from points sign-up, and the notice updates.
        analyticsTracker.viewHealthProgramsEnrollment()
        startProgramViewModel.getPointsEligibility()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action bar's home item behaves the same as the toolbar's navigation icon.
            android.R.id.home -> {
                findNavController().popBackStackOrFinish(requireActivity())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
