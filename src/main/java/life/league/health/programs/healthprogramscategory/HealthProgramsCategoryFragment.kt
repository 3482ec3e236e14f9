/*
 * Shows the health programs of the one category named by the navigation argument. When the view is
 * created, it builds the list controller, shows a loading frame and asks the repository for all
 * health goal programs. The callback hides the frame, picks the matching category, and shows an
 * error dialog for a missing category or a failed load. It then asks the controller to rebuild.
 * Tapping a program opens its details screen, and the toolbar or home item pops the back stack.
 */
package life.league.health.programs.healthprogramscategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.popBackStackOrFinish
import life.league.core.repository.Repository
import life.league.core.util.DateUtils
import life.league.health.R
import life.league.health.analytics.trackViewFilteredHealthProgramCategory
import life.league.health.analytics.viewHealthProgramsCategoryFilter
import life.league.health.databinding.FragmentHealthProgramsCategoryBinding
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.repository.getHealthGoalPrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import org.koin.android.ext.android.inject

class HealthProgramsCategoryFragment : RootFragment(), HealthProgramsCategoryController.ClickListener {

    private lateinit var binding: FragmentHealthProgramsCategoryBinding

    private lateinit var controller: HealthProgramsCategoryController

    private val repo by inject<Repository>()

    private val analyticsTracker by inject<AnalyticsTracker>()

    private val args by navArgs<HealthProgramsCategoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthProgramsCategoryBinding.inflate(layoutInflater)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        // The caption lambda is a property, so it is initialized when the fragment is constructed
        // and is ready here even though it is declared below. For example, a 5-day program gets
        // the days plural with count 5, and 7 or more days use the weeks plural with
        // DateUtils.daysToWeeks.
        controller = HealthProgramsCategoryController(analyticsTracker, programCaptionProvider)
        controller.clickListener = this

        val categoryId = args.categoryId

        binding.loadingFrame.isVisible = true
        // This stays null until a success arrives, and the failure branch uses it to decide
        // whether an error dialog is still worth showing.
        var healthGoalPrograms: HealthGoalPrograms? = null
        repo.getHealthGoalPrograms(object : RequestCallback<HealthGoalPrograms>() {
            override fun onSuccess(response: HealthGoalPrograms) {
                handleOutcome(Success(response))
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes an empty string, so Failure always receives a
                // non-null value.
                handleOutcome(Failure(errorResponse ?: ""))
            }

            private fun handleOutcome(outcome: Outcome<HealthGoalPrograms>) {
                binding.loadingFrame.isVisible = false
                when (outcome) {
                    is Success -> {
                        healthGoalPrograms = outcome.response
                        // This takes the first category whose id equals the argument, or null if
                        // none matches or the list is empty.
                        controller.category = outcome.response.categories.firstOrNull { category -> category.id == categoryId }
                        if (controller.category == null) {
                            context?.displayErrorDialog(getString(R.string.error_category_not_found))
                        } else {
                            // The category-view event is sent only when a matching category was
                            // found.
                            analyticsTracker.trackViewFilteredHealthProgramCategory(controller.category?.name)
                        }
                        // The controller rebuilds in both cases, so with no match it builds with a
                        // null category.
                        controller.requestModelBuild()
                    }
                    else -> {
                        // Only show the error when nothing has been loaded yet
                        if (healthGoalPrograms == null) {
                            context?.displayErrorDialog(getString(R.string.health_programs_error))
                        }
                    }
                }
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This builds the models once right away with the category still unset, and
        // requestModelBuild in the callback refreshes them when the response arrives.
        binding.recyclerView.setControllerAndBuildModels(controller)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, separately from the category-view event that is sent only
        // after a successful lookup.
        analyticsTracker.viewHealthProgramsCategoryFilter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home item, so the default handling does not also
                // run.
                findNavController().popBackStackOrFinish(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The clicked program's id becomes the argument of the navigation action to the details
     * screen.
     */
    override fun onProgramClick(programId: String) {
        val directions =
            HealthProgramsCategoryFragmentDirections.actionHealthProgramsCategoryFragmentToHealthProgramDetailsFragment(
                programId
            )

        findNavController()
            .navigate(directions)
    }

    // Programs shorter than a week are captioned in days, the rest in weeks
    private val programCaptionProvider: (HealthGoalProgram) -> String = {
        val isProgram = it.duration < 7
        val duration = if (isProgram) it.duration else DateUtils.daysToWeeks(it.duration)
        val durationPluralId =
            if (isProgram) R.plurals.program_caption_format_with_points_days else R.plurals.program_caption_format_with_points_weeks
        activity?.resources?.getQuantityString(
            durationPluralId,
            duration,
            duration,
            it.availablePoints
        ).orEmpty()
    }
}
