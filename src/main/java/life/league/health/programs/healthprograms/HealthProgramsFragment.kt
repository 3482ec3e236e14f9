/*
 * Shows the health programs screen: it loads the program catalogue and the user's own programs,
 * then feeds both to a HealthProgramsController that builds the list. It also fills a current-goal
 * tab above the list. The catalogue is requested when the view is created. The user's programs and
 * the user's points are requested on every resume. Each callback stores its result in a field and
 * calls updateHealthProgramData, which draws only once both results are present, so the two
 * requests may finish in either order. List clicks come back through the ClickListener methods,
 * which log an analytics event and then navigate.
 */
package life.league.health.programs.healthprograms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.model.user.UserProfile
import life.league.core.navigation.NavigationTarget
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUser
import life.league.core.repository.getUser
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.genesis.extension.setImageTintAttr
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.widget.PointsIndicator
import life.league.genesis.widget.dialog.BottomSheetDialog
import life.league.genesis.widget.dialog.ContentProviderInfo
import life.league.health.R
import life.league.health.analytics.trackCareTeamBanner
import life.league.health.analytics.trackCurrentProgramDetails
import life.league.health.analytics.trackFinePrint
import life.league.health.analytics.trackProgramSelection
import life.league.health.analytics.trackRecommendedHealthProgram
import life.league.health.analytics.trackViewGoal
import life.league.health.analytics.viewHealthPrograms
import life.league.health.databinding.FragmentHealthProgramsBinding
import life.league.health.model.profile.Modal
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.getHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.health.settings.HealthSettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import org.koin.android.ext.android.inject
import java.util.Date

/**
 * The fragment is its own click listener, so every list row's action ends up in one of the
 * override methods further down.
 */
class HealthProgramsFragment : RootFragment(), HealthProgramsController.ClickListener {

  private val repo: Repository by inject()
  private val analyticsTracker: AnalyticsTracker by inject()
  private lateinit var binding: FragmentHealthProgramsBinding
  private lateinit var controller: HealthProgramsController
  /**
   * Set when the catalogue request succeeds and kept for the fragment's lifetime; while null, the
   * list is not drawn.
   */
  private var healthPrograms: HealthGoalPrograms? = null
  /**
   * Holds the user's enrolled program data; it must be non-null together with healthPrograms
   * before anything is shown.
   */
  private var userHealthGoalPrograms: UserHealthGoalPrograms? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // A new binding and controller are made each time the view is created, so the fields above may
    // still hold data from an earlier view.
    binding = FragmentHealthProgramsBinding.inflate(inflater)
    // programCaptionProvider is a property initialised when the fragment is constructed, so it is
    // ready here even though it is declared lower down.
    controller = HealthProgramsController(programCaptionProvider).apply {
      categoriesDescription = getString(R.string.health_categories_description)
      categoriesHeader = getString(R.string.categories)
      recommendedHeader = getString(R.string.recommended)
      featuredHeader = getString(R.string.featured)
      activeHeaderText = getString(R.string.active)
      // Seeds the points from the cached user so they can show before updateHealthGoalPoints
      // returns with fresh numbers on resume.
      healthGoalPoints = repo.getCachedUser()?.healthGoalPoints
      clickListener = this@HealthProgramsFragment
    }
    // The catalogue is fetched only here, not on resume, so it is loaded once per created view.
    repo.getHealthGoalPrograms(object : RequestCallback<HealthGoalPrograms>() {
      override fun onSuccess(response: HealthGoalPrograms) {
        val goalPrograms = response as HealthGoalPrograms
        healthPrograms = goalPrograms
        updateHealthProgramData()
      }

      override fun onFailure(errorResponse: String?) {
        when (val programs: Outcome<*> = Failure(errorResponse ?: "")) {
          is Success<*> -> {
            healthPrograms = programs.response as HealthGoalPrograms
            updateHealthProgramData()
          }
          is Failure -> {
            // The spinner is hidden on failure; the error dialog appears only when no catalogue
            // was ever loaded, so data already shown stays on screen.
            binding.loadingFrame.visibility = View.GONE
            if (healthPrograms == null) {
              binding.root.context.displayErrorDialog(getStringIfAdded(R.string.health_programs_error))
            }
          }
        }
      }
    })
    // Without a layout manager the RecyclerView draws no rows.
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(context)
      setController(controller)
    }
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    setStatusBarColorAttr(R.attr.color_background_primary, false)
    analyticsTracker.viewHealthPrograms()
    // The field takes whatever this call returns, and the callback below replaces it when the
    // response arrives.
    userHealthGoalPrograms = repo.getUserHealthGoalPrograms(
      object : RequestCallback<UserHealthGoalPrograms>() {
        override fun onSuccess(response: UserHealthGoalPrograms) {
          val userPrograms = response as UserHealthGoalPrograms
          userHealthGoalPrograms = userPrograms
          updateHealthProgramData()
        }

        override fun onFailure(errorResponse: String?) {
          when (val programs: Outcome<*> = Failure(errorResponse ?: "")) {
            is Success<*> -> {
              userHealthGoalPrograms = programs.response as UserHealthGoalPrograms
              updateHealthProgramData()
            }
            is Failure -> {
              // activity may be null if the fragment has detached before the response arrives; the
              // safe call then skips the dialog.
              binding.loadingFrame.visibility = View.GONE
              if (userHealthGoalPrograms == null) {
                activity?.displayErrorDialog(getStringIfAdded(R.string.active_program_error))
              }
            }
          }
        }
      }
    )
    // The spinner shows only while one of the two results is still missing. On a later resume,
    // both fields are already set, so the old data stays visible while the refresh runs.
    if (healthPrograms == null || userHealthGoalPrograms == null) {
      binding.loadingFrame.visibility = View.VISIBLE
    }
    updateHealthGoalPoints()
    // Redraws at once from data already held, so returning to the screen does not wait for the
    // network.
    updateHealthProgramData()
  }

  /**
   * Draws only when both results are present; each callback calls this, so whichever arrives
   * second triggers the draw.
   */
  private fun updateHealthProgramData() {
    // Callbacks can arrive after the fragment is detached, when binding and navigation must not be
    // used.
    if (isAdded && activity != null) {
      if (healthPrograms != null && userHealthGoalPrograms != null) {
        binding.loadingFrame.visibility = View.GONE
        // Both controller inputs are set before requestModelBuild, so one rebuild covers them
        // both.
        controller.healthGoalPrograms = healthPrograms
        controller.currentProgram = userHealthGoalPrograms?.currentProgram
        controller.requestModelBuild()

        if (userHealthGoalPrograms?.currentProgram != null) {
          binding.currentGoalTab.visibility = View.VISIBLE

          // A goal counts as active only if its start date is already past. For example, a goal
          // starting yesterday is active, while one starting tomorrow, or with no current goal or
          // start date, falls to the locked "tomorrow's activity" style.
          val isGoalActive: Boolean = userHealthGoalPrograms
            ?.currentProgram
            ?.currentGoal
            ?.startDate
            ?.before(Date()) ?: false
          if (isGoalActive) {
            binding.goalDay.setText(R.string.todays_activity)
            // Whether points are shown depends on the points system in both branches; only the
            // status and colours differ.
            binding.pointsIndicator.showPoints = HealthSettings.pointsSystem.canEarnPoints()
            binding.pointsIndicator.status = PointsIndicator.Status.DARK
            binding.currentGoalTab.setBackgroundResource(R.drawable.background_current_goal_tab_active)
            binding.cheveron.setImageTintAttr(R.attr.color_text_goal_active_contrast)
            binding.goalDay.setTextColorAttr(R.attr.color_text_goal_active_contrast_subtle)
            binding.goalName.setTextColorAttr(R.attr.color_text_goal_active_contrast)
          } else {
            binding.goalDay.setText(R.string.tomorrows_activity)
            binding.pointsIndicator.showPoints = HealthSettings.pointsSystem.canEarnPoints()
            binding.pointsIndicator.status = PointsIndicator.Status.LOCKED
            binding.currentGoalTab.setBackgroundResource(R.drawable.background_current_goal_tab_disabled)
            binding.cheveron.setImageTintAttr(R.attr.color_text_goal_disabled)
            binding.goalDay.setTextColorAttr(R.attr.color_text_goal_disabled)
            binding.goalName.setTextColorAttr(R.attr.color_text_goal_disabled)
          }

          // A missing goal or missing points shows as 0.
          binding.pointsIndicator.setPoints(
            userHealthGoalPrograms?.currentProgram?.currentGoal?.points ?: 0
          )
          binding.goalName.text = userHealthGoalPrograms?.currentProgram?.currentGoal?.name
          // The listener reads the fields when the tab is tapped, so it logs the current program
          // as it is then, not as it was when the listener was set.
          binding.currentGoalTab.setOnClickListener {
            userHealthGoalPrograms?.currentProgram?.let { currentProgram ->
              analyticsTracker.trackViewGoal(
                currentProgram.programId,
                currentProgram.name,
                currentProgram.currentGoal?.name,
                currentProgram.currentGoal?.startDate?.before(Date()) ?: false
              )
            }
            findNavController().navigate(
              HealthProgramsFragmentDirections.actionHealthProgramsFragmentToGoalDetailsFragment()
            )
          }
        } else binding.currentGoalTab.visibility = View.GONE
      }
    }
  }

  /**
   * Rebuilds the list only when the points differ from the controller's value or the controller
   * has none yet, so an unchanged refresh causes no extra redraw.
   */
  private fun updateHealthGoalPoints() {
    repo.getUser(object : RequestCallback<UserProfile>() {
      override fun onSuccess(response: UserProfile) {
        val userProfile = response as UserProfile
        val updatedHealthGoalPoints = userProfile.user.healthGoalPoints
        if (controller.healthGoalPoints == null || updatedHealthGoalPoints != controller.healthGoalPoints) {
          controller.healthGoalPoints = updatedHealthGoalPoints
          controller.requestModelBuild()
        }
      }

      override fun onFailure(errorResponse: String?) {
        when (val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
          is Success<*> -> {
            val updatedHealthGoalPoints =
              (outcome.response as UserProfile).user.healthGoalPoints
            if (controller.healthGoalPoints == null || updatedHealthGoalPoints != controller.healthGoalPoints) {
              controller.healthGoalPoints = updatedHealthGoalPoints
              controller.requestModelBuild()
            }
          }
          is Failure -> {
            // A failed points refresh is only logged; the cached points set in onCreateView stay
            // on screen.
            Log.e(
              TAG,
              "Error getting the user profile for updating health goal points ${outcome.errorResponse}"
            )
          }
        }
      }
    })
  }

  /**
   * Opens the category screen, passing the category id through the navigation action.
   */
  override fun onProgramCategoryClick(categoryId: String) {
    findNavController().navigate(
      HealthProgramsFragmentDirections.actionHealthProgramsFragmentToHealthProgramsCategoryFragment(categoryId)
    )
  }

  /**
   * The carousel name and index are sent to analytics only; navigation needs just the program id.
   */
  override fun onProgramClick(
    programName: String,
    programId: String,
    carouselName: String,
    carouselIndex: Int
  ) {
    analyticsTracker.trackProgramSelection(programName, programId, carouselName, carouselIndex)
    openProgramDetailsActivity(programId)
  }

  /**
   * The enrolled program opens the same details screen as any other program, with a different
   * analytics event.
   */
  override fun onCurrentProgramClick(programName: String, programId: String) {
    analyticsTracker.trackCurrentProgramDetails(programId, programName)
    openProgramDetailsActivity(programId)
  }

  override fun onRecommendedProgramClick(
    programName: String,
    programId: String,
    carouselName: String,
    carouselIndex: Int
  ) {
    analyticsTracker.trackRecommendedHealthProgram(programName, programId, carouselName, carouselIndex)
    openProgramDetailsActivity(programId)
  }

  /**
   * The program list, the current program and the recommended programs all route through this one
   * navigation action.
   */
  private fun openProgramDetailsActivity(programId: String) {
    findNavController().navigate(
      HealthProgramsFragmentDirections.actionHealthProgramsFragmentToHealthProgramDetailsFragment(programId)
    )
  }

  /**
   * cardTitle is a string resource id, resolved here so analytics gets the text.
   */
  override fun onHealthConciergeClick(cardTitle: Int) {
    analyticsTracker.trackCareTeamBanner(getString(cardTitle))
    (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE), false)
  }

  /**
   * Does nothing if the host activity is not a RootActivity.
   */
  override fun onRewardBannerClick() {
    (activity as? RootActivity)?.handleNavigation(
      NavigationTarget(NavigationTarget.REWARDS),
      false
    )
  }

  /**
   * The modal's heading is used both as the analytics label and as the sheet's title.
   */
  override fun onModalBannerClick(modal: Modal) {
    analyticsTracker.trackFinePrint(modal.info.heading)
    BottomSheetDialog.Builder()
      .setContentView(
        ContentProviderInfo(binding.root.context).apply {
          setHeading(modal.info.heading)
          setDescription(modal.info.content)
          setImageContentId(modal.info.imageId)
        }
      )
      .show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
  }

  // Programs shorter than a week are captioned in days, longer ones in weeks
  private val programCaptionProvider = { program: HealthGoalProgram ->
    val duration = if (program.duration < 7) program.duration else DateUtils.daysToWeeks(program.duration)
    val captionRes = if (program.duration < 7) {
      // The days plural is chosen when the duration is below 7. For example, a duration of 5 gives
      // quantity 5, and the caption is formatted with 5 and the program's available points.
      R.plurals.program_caption_format_with_points_days
    } else {
      R.plurals.program_caption_format_with_points_weeks
    }
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      // The caption is built only when the lifecycle is at least STARTED; otherwise an empty
      // string is returned, so resources are read only while the fragment is started.
      resources.getQuantityString(
        captionRes, duration, duration, program.availablePoints
      )
    } else ""
  }

  companion object {
    /**
     * Used as the log tag for failed points refreshes.
     */
    private const val TAG = "HealthProgramsFragment"
  }
}
