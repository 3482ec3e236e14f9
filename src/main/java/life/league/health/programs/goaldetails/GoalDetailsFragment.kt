/*
 * Shows the current program's goal and its tips through GoalDetailsController, and offers either
 * complete and skip buttons or a check-back button. onCreateView shows the cached programs at once
 * and redraws when the reply arrives; skipping redraws from the reply too. Completing a goal
 * navigates to a goal-complete or program-complete screen. The controller's userHealthGoalPrograms
 * is the shared state that the buttons read when they act. Every callback checks isAdded first,
 * because replies can arrive after the fragment has left.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.popBackStackOrFinish
import life.league.core.navigation.NavigationTarget
import life.league.core.repository.Repository
import life.league.core.util.RatingUtils
import life.league.health.R
import life.league.health.analytics.trackViewHelpfulTipFromProgram
import life.league.health.api.setHealthGoalComplete
import life.league.health.api.skipHealthGoal
import life.league.health.databinding.FragmentGoalDetailsBinding
import life.league.health.model.programs.HealthPointsEarned
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.health.settings.HealthSettings
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

/**
 * Today's goal of the current program, which the user completes or skips; a goal that starts
 * later only asks the user to check back.
 */
class GoalDetailsFragment : RootFragment(), GoalDetailsController.ClickListener {

    /**
     * Set in onCreateView; every other member reads it, so nothing may touch it before the view
     * exists.
     */
    private lateinit var binding: FragmentGoalDetailsBinding

    private val repo: Repository by inject()
    private val api: API by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    private val controller = GoalDetailsController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalDetailsBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        controller.clickListener = this
        controller.todaysGoalText = getString(R.string.todays_activity)
        controller.tomorrowsGoalText = getString(R.string.tomorrows_activity)
        controller.helpfulTipsText = getString(R.string.helpful_tips)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setController(controller)

        binding.completeGoalButton.setOnClickListener { completeGoal() }
        binding.skipGoalButton.setOnClickListener { skipGoal() }
        binding.checkBackButton.setOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        // The cached programs show at once; the reply replaces them.
        showGoal(repo.getUserHealthGoalPrograms(object : RequestCallback<UserHealthGoalPrograms>() {
            override fun onSuccess(response: UserHealthGoalPrograms) {
                showGoal(response)
            }

            override fun onFailure(errorResponse: String?) {
                // The error dialog, which leaves the screen, shows only when nothing was drawn; a
                // failed refresh over cached programs stays silent.
                if (controller.userHealthGoalPrograms == null) {
                    context?.displayErrorDialog(getString(R.string.active_program_error)) {
                        findNavController().popBackStackOrFinish(requireActivity())
                    }
                }
            }
        }))

        return binding.root
    }

    private fun showGoal(userHealthGoalPrograms: UserHealthGoalPrograms?) {
        // Callbacks can arrive after the fragment is detached, when the binding and resources can
        // no longer be used.
        if (!isAdded) return
        controller.userHealthGoalPrograms = userHealthGoalPrograms
        controller.requestModelBuild()

        val goal = userHealthGoalPrograms?.currentProgram?.currentGoal
        // A missing goal or a null flag counts as not completable today.
        val canCompleteToday = goal?.canCompleteToday == true
        binding.completeGoalButton.isVisible = canCompleteToday
        binding.skipGoalButton.isVisible = canCompleteToday
        // A goal that cannot be completed today gets only the check-back button; with no goal at
        // all, all three buttons stay hidden.
        binding.checkBackButton.isVisible = goal != null && !canCompleteToday
    }

    private fun completeGoal() {
        val program = controller.userHealthGoalPrograms?.currentProgram ?: return
        val goal = program.currentGoal ?: return
        // The other button is disabled while a request is in flight, so a goal cannot be completed
        // and skipped at once.
        binding.completeGoalButton.setLoadingStateOn()
        binding.skipGoalButton.isEnabled = false
        api.setHealthGoalComplete(
            program.userProgramId,
            goal.id,
            HealthSettings.pointsSystem,
            object : RequestCallback<HealthPointsEarned>() {
                override fun onSuccess(response: HealthPointsEarned) {
                    // On success the loading state is not turned off, because the fragment
                    // navigates away.
                    if (!isAdded) return
                    // The user's goals completed so far, across their programs, this one included
                    RatingUtils.setNumHealthGoalsCompleted(
                        requireContext(),
                        controller.userHealthGoalPrograms!!.programs.sumOf { p -> p.goals.count { it.isCompleted } } + 1
                    )
                    // Completing the last goal of the program completes the program.
                    val directions = if (program.findIndexOfGoal(goal) == program.goals.lastIndex) {
                        GoalDetailsFragmentDirections.actionGoalDetailsFragmentToProgramCompleteFragment(
                            program.name,
                            program.currentPoints + response.pointsEarned
                        )
                    } else {
                        GoalDetailsFragmentDirections.actionGoalDetailsFragmentToGoalCompleteFragment(
                            goal.name,
                            goal.completionMessage,
                            response.pointsEarned
                        )
                    }
                    findNavController().navigate(directions)
                }

                // Failure restores both buttons so the user can try again.
                override fun onFailure(errorResponse: String?) {
                    if (!isAdded) return
                    binding.completeGoalButton.setLoadingStateOff()
                    binding.skipGoalButton.isEnabled = true
                    context?.displayErrorDialog(getString(R.string.error_submit))
                }
            })
    }

    private fun skipGoal() {
        val program = controller.userHealthGoalPrograms?.currentProgram ?: return
        val goal = program.currentGoal ?: return
        binding.skipGoalButton.setLoadingStateOn()
        binding.completeGoalButton.isEnabled = false
        api.skipHealthGoal(
            program.userProgramId,
            goal.id,
            object : RequestCallback<UserHealthGoalPrograms>() {
                override fun onSuccess(response: UserHealthGoalPrograms) {
                    if (!isAdded) return
                    binding.skipGoalButton.setLoadingStateOff()
                    binding.completeGoalButton.isEnabled = true
                    // The skip reply carries the updated programs, which are drawn in place of the
                    // old ones.
                    showGoal(response)
                }

                override fun onFailure(errorResponse: String?) {
                    if (!isAdded) return
                    binding.skipGoalButton.setLoadingStateOff()
                    binding.completeGoalButton.isEnabled = true
                    context?.displayErrorDialog(getString(R.string.error_submit))
                }
            })
    }

    override fun onHealthConciergeClick(programId: String, programName: String, goalName: String) {
        // The program and goal arguments are not used; every click opens the same concierge chat.
        rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE), false)
    }

    override fun onHelpfulTipClick(programId: String, goalName: String, contentName: String, uri: String) {
        analyticsTracker.trackViewHelpfulTipFromProgram(programId, goalName, contentName, uri)
        // Unsupported deep links open in a browser.
        rootActivity?.navigateToDeeplink(uri, openBrowserIfUnsupported = true, setRootNavigation = false)
    }
}
