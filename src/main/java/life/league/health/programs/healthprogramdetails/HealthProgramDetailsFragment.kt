/*
 * Shows one health goal program's details in a list built by HealthProgramDetailsController, and
 * lets the user start, follow or leave it. On view creation the program comes from the repository
 * cache or, failing that, from fetching all programs, while the user's enrolled programs are
 * requested alongside it. Both results are kept in healthProgram and userHealthGoalPrograms, and
 * updateController draws the screen only once both are non-null. Clicks on list rows come back
 * through the ClickListener methods, which log an analytics event and then navigate or open a
 * dialog. Leaving the program calls the quit API and pops back once it succeeds.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.popBackStackOrFinish
import life.league.core.repository.Repository
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.genesis.widget.GenesisToolbar
import life.league.genesis.widget.dialog.BottomSheetDialog
import life.league.genesis.widget.dialog.ContentProviderInfo
import life.league.genesis.widget.dialog.Dialog
import life.league.health.R
import life.league.health.analytics.trackCurrentProgramProgress
import life.league.health.analytics.trackLeaveProgram
import life.league.health.analytics.trackLeagueInfoModal
import life.league.health.analytics.trackStartProgramModule
import life.league.health.analytics.trackViewHelpfulTipFromProgram
import life.league.health.analytics.trackViewTheme
import life.league.health.analytics.viewHealthProgramsDetails
import life.league.health.api.quitHealthGoalProgram
import life.league.health.databinding.FragmentHealthProgramDetailsBinding
import life.league.health.model.profile.Modal
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.getCachedProgram
import life.league.health.repository.getHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.health.settings.HealthSettings
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class HealthProgramDetailsFragment : RootFragment(), HealthProgramDetailsController.ClickListener {

    companion object {
        const val EXTRA_PROGRAM_ID = "program_id"
        /**
         * Used as the log tag when the leave dialog cannot be shown.
         */
        const val TAG = "HealthProgramDetailsAct"
    }

    private lateinit var binding: FragmentHealthProgramDetailsBinding
    private lateinit var controller: HealthProgramDetailsController

    /**
     * Stays null until it is found in the cache or in the fetched list; updateController and
     * setupToolbarAction return early while it is null.
     */
    internal var healthProgram: HealthGoalProgram? = null
    /**
     * Set first from the repository's direct return value and replaced by the response in
     * onSuccess.
     */
    private var userHealthGoalPrograms: UserHealthGoalPrograms? = null

    private val repo: Repository by inject()
    private val api: API by inject()
    internal val analyticsTracker: AnalyticsTracker by inject()
    private val args: HealthProgramDetailsFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthProgramDetailsBinding.inflate(layoutInflater)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        // The caption lambda is a property initializer that runs when the fragment is constructed,
        // before onCreateView, so it is already set even though it is declared further down.
        controller = HealthProgramDetailsController(programCaptionStringProvider)
        // All label strings are assigned before the first updateController call, so the controller
        // has them by the time requestModelBuild runs.
        controller.helpfulTipsHeader = getString(R.string.helpful_tips)
        controller.dayFormat = getString(R.string.day_n)
        controller.today = getString(R.string.today)
        controller.tomorrow = getString(R.string.tomorrow)
        controller.yourProgressHeader = getString(R.string.your_progress)
        controller.clickListener = this
        controller.weekFormat = getString(R.string.week_number_format)
        controller.weeklyGoalsHeader = getString(R.string.weekly_activities)
        controller.complete = getString(R.string.complete)
        controller.upcoming = getString(R.string.upcoming)
        controller.dayOfFormat = getString(R.string.day_n_of_n)

        val programId = args.programId
        // A cache hit skips the network fetch, and the program can be drawn at once.
        healthProgram = repo.getCachedProgram(programId)
        if (healthProgram == null) {
            repo.getHealthGoalPrograms(object : RequestCallback<HealthGoalPrograms>() {
                override fun onSuccess(response: HealthGoalPrograms) {
                    // Takes the first program whose id matches; if none matches, an error dialog
                    // is shown and dismissing it leaves the screen.
                    healthProgram = response.programs.firstOrNull { it.programId == programId }
                    if (healthProgram == null) {
                        context?.displayErrorDialog(getString(R.string.health_programs_error)) {
                            findNavController().popBackStackOrFinish(requireActivity())
                        }
                    } else {
                        updateController()
                    }
                }

                override fun onFailure(errorResponse: String?) {
                    // Hides the loader even if the user's programs are still loading, so the error
                    // dialog is not covered.
                    binding.loadingFrame.visibility = View.GONE
                    if (healthProgram == null) {
                        context?.displayErrorDialog(getString(R.string.health_programs_error)) {
                            findNavController().popBackStackOrFinish(requireActivity())
                        }
                    }
                }
            })
        }

        // A value returned here is used at once; onSuccess later replaces it with the fresh
        // response and draws the screen again.
        userHealthGoalPrograms =
            repo.getUserHealthGoalPrograms(object : RequestCallback<UserHealthGoalPrograms>() {
                override fun onSuccess(response: UserHealthGoalPrograms) {
                    userHealthGoalPrograms = response
                    updateController()
                }

                override fun onFailure(errorResponse: String?) {
                    binding.loadingFrame.visibility = View.GONE
                    // The error appears only when there is no value at all, so a value already
                    // returned keeps the screen usable if the refresh fails.
                    if (userHealthGoalPrograms == null) {
                        context?.displayErrorDialog(getString(R.string.active_program_error))
                    }
                }
            })

        // The loader shows only while one of the two results is missing; updateController hides it
        // again.
        if (healthProgram == null || userHealthGoalPrograms == null) {
            binding.loadingFrame.visibility = View.VISIBLE
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setController(controller)
        binding.recyclerView.layoutManager = layoutManager

        // Draws the screen at once when both values came back directly; otherwise it returns early
        // and the callbacks draw it later.
        updateController()

        // updateController hides this button whenever the user already has a current program.
        binding.startProgramButton.setOnClickListener {
            analyticsTracker.trackStartProgramModule(
                programId,
                healthProgram?.name
            )
            findNavController().navigate(
                HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToStartProgramFragment(
                    programId
                )
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewHealthProgramsDetails()
    }

    // Programs shorter than a week are captioned in days, longer ones in weeks
    private val programCaptionStringProvider: (HealthGoalProgram) -> String = { program ->
        val canEarnPoints = HealthSettings.pointsSystem.canEarnPoints()

        val (timeSingular, timePlural) = when {
            // timeSingular holds the count and timePlural the format resource id. For example, a
            // 5-day program with points uses the days format with 5, and a 14-day program uses the
            // weeks format with DateUtils.daysToWeeks(14). The level and available points are
            // always passed too. If the fragment has no activity, the caption is an empty string.
            canEarnPoints && program.duration < 7 -> Pair(
                program.duration,
                R.string.program_details_caption_format_with_points_days
            )
            canEarnPoints && program.duration >= 7 -> Pair(
                DateUtils.daysToWeeks(program.duration),
                R.string.program_details_caption_format_with_points_weeks
            )
            // Only a program without points and 7 or more days long reaches the else branch, which
            // uses the weeks format.
            !canEarnPoints && program.duration < 7 -> Pair(
                program.duration,
                R.string.program_details_caption_format_without_points_days
            )
            else -> Pair(
                DateUtils.daysToWeeks(program.duration),
                R.string.program_details_caption_format_without_points_weeks
            )
        }

        activity?.resources?.getString(
            timePlural,
            timeSingular,
            program.level,
            program.availablePoints
        ).orEmpty()
    }

    /**
     * Called from onCreateView and from both success callbacks, so it must stay harmless to call
     * repeatedly and before both values exist.
     */
    internal fun updateController() {
        if (healthProgram == null || userHealthGoalPrograms == null) {
            return
        }

        binding.loadingFrame.visibility = View.GONE
        // The controller is given the current program only when it is the program shown here, so
        // progress rows appear only for the user's own active program.
        if (userHealthGoalPrograms?.currentProgram?.programId == healthProgram?.programId) {
            controller.currentProgram = userHealthGoalPrograms?.currentProgram
        }

        // Hidden when the user is enrolled in any program, even a different one.
        if (userHealthGoalPrograms?.currentProgram != null) {
            binding.startProgramButton.visibility = View.GONE
        }

        controller.healthGoalProgram = healthProgram
        // Rebuilds the list after healthGoalProgram and currentProgram are set, so the new models
        // use both.
        controller.requestModelBuild()
        setupToolbarAction()
    }

    /**
     * Treats the action bar home button the same as the toolbar's back arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStackOrFinish(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbarAction() {
        // The leave button is added only when the shown program is the user's current one;
        // otherwise no button is set.
        if (healthProgram == null || userHealthGoalPrograms?.currentProgram?.programId != healthProgram?.programId) {
            return
        }

        binding.toolbar.setBarButton(
            GenesisToolbar.BarButton(
                title = getString(R.string.leave_program),
                action = {
                    leaveProgramDialog()
                }
            )
        )
    }

    private fun leaveProgramDialog() {
        // requireContext throws if the fragment is detached; the catch logs any failure in
        // building or showing the dialog instead of crashing.
        try {
            val dialog = Dialog.Builder(requireContext())
                .setTitle(
                    String.format(
                        getString(R.string.leave_program_name),
                        healthProgram?.name
                    )
                )
                .setMessage(getString(R.string.leave_program_disclaimer))
                .setConfirmButton(getString(R.string.leave_program)) { leaveProgram() }
                .setCancelButton(getString(R.string.stay_in_program))
                .setCancellable(true)

            dialog.show()
        } catch (e: Exception) {
            Log.e(TAG, "Unable to display alert dialog: $e")
        }
    }

    private fun leaveProgram() {
        // Does nothing when there is no current program. The quit call uses userProgramId, while
        // the analytics call uses programId and name.
        userHealthGoalPrograms?.currentProgram?.let { program ->
            api.quitHealthGoalProgram(program.userProgramId, object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) {
                    analyticsTracker.trackLeaveProgram(program.programId, program.name)
                    // Navigation waits for the server to confirm; on failure the user stays here
                    // and sees an error dialog.
                    findNavController().popBackStackOrFinish(requireActivity())
                }

                override fun onFailure(errorResponse: String?) {
                    context?.displayErrorDialog(getString(R.string.error_leave_program))
                }
            })
        }
    }

    override fun onHelpfulTipClick(
        programId: String,
        programName: String,
        contentName: String,
        uri: String
    ) {
        analyticsTracker.trackViewHelpfulTipFromProgram(programId, programName, contentName, uri)
        // Unsupported links may open in a browser; if there is no root activity, nothing happens
        // after the analytics event.
        rootActivity?.navigateToDeeplink(uri, openBrowserIfUnsupported = true, setRootNavigation = false)
    }

    override fun onProgressViewAllClick(programId: String, programName: String) {
        analyticsTracker.trackCurrentProgramProgress(programId, programName)
        findNavController().navigate(
            HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToYourProgressFragment()
        )
    }

    override fun onWeeklyThemeClick(
        programId: String,
        programName: String,
        weekNumber: Int
    ) {
        // The analytics call takes the name before the id, unlike the other tracking calls here.
        analyticsTracker.trackViewTheme(programName, weekNumber, programId)
        findNavController().navigate(
            HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToProgramActivitiesFragment(
                programId,
                weekNumber
            )
        )
    }

    override fun onModalBannerClick(modal: Modal, programId: String, programName: String) {
        // The modal's heading is used both as the analytics label and as the sheet's heading.
        analyticsTracker.trackLeagueInfoModal(programId, programName, modal.info.heading)
        val builder = BottomSheetDialog.Builder()
            .setContentView(
                ContentProviderInfo(requireContext()).apply {
                    // The sheet shows the modal's heading, its content and its image id.
                    this.setHeading(modal.info.heading)
                    this.setDescription(modal.info.content)
                    this.setImageContentId(modal.info.imageId)
                }
            )

        builder.show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
    }
}
