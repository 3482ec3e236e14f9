/*
 * Shows the results of a daily screener and sends the user elsewhere when there are no results to
 * show. It inflates the view binding, hooks a DailyScreenerResultsController up to the Epoxy list
 * and then asks the view model for the results. It watches the view model's results stream: while
 * they load, a loading frame is shown; once they arrive, the data goes to the controller or the
 * screen redirects; on failure, an error dialog is shown. As the controller's listener, it turns
 * taps on the results into deep links, concierge chat or navigation to the return-to-work date
 * screen.
 */
package life.league.health.profile.dailyscreener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.navigation.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.genesis.extension.toggleGoneVisibility
import life.league.health.R
import life.league.health.analytics.viewHealthAssessmentResults
import life.league.health.databinding.FragmentDailyScreenerResultsBinding
import life.league.health.navigation.HealthDeepLinker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyScreenerResultsFragment : RootFragment(), DailyScreenerResultsController.Listener {

    private val viewModel: DailyScreenerResultsViewModel by viewModel()

    private lateinit var binding: FragmentDailyScreenerResultsBinding
    /**
     * The controller is set in onCreateView before any observer is attached, so the Loaded branch
     * and changeReturnToWorkDate can safely use it. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var controller: DailyScreenerResultsController

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDailyScreenerResultsBinding.inflate(inflater, container, false)

        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The fragment passes itself as the listener, so the controller's callbacks come back to
        // the override methods below.
        controller = DailyScreenerResultsController(
            this,
            LocaleUtils.getCurrentLocale(binding.root.context),
            StringProvider(resources)
        )
        binding.epoxyRecyclerView.setController(controller)

        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        setupObservables()
        viewModel.fetchDailyScreenerResults()

        return binding.root
    }

    fun setupObservables() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the callbacks from touching a stale binding.
        viewModel.dailyScreenerResults.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> setLoadingState(true)
                is Loaded -> {
                    setLoadingState(false)
                    // The analytics event fires on every Loaded emission, before the branch runs.
                    // It is therefore sent even when the screen redirects or closes.
                    analyticsTracker.viewHealthAssessmentResults(it.data.moduleType)

                    // If results can't be shown and the module is enabled, the user goes to the
                    // health profile builder for that module, with false as the builder flag. If
                    // the module is not enabled, the activity just closes.
                    if (it.data.canShowResults) {
                        controller.covidHealthAssessmentInformation = it.data
                    } else {
                        if (it.data.moduleEnabledForUser) {
                            val deeplink = HealthDeepLinker.HealthPaths.HealthProfileBuilder
                                .construct(
                                    it.data.moduleId,
                                    false
                                )

                            navigateToDeeplink(deeplink, finish = true)
                        } else {
                            activity?.finish()
                        }
                    }
                }
                is Failed -> {
                    (activity as? RootActivity)?.displayErrorDialog(getString(R.string.screener_results_error)) {
                        // The activity closes only after the user dismisses the error dialog. If
                        // the host is not a RootActivity, no dialog appears and nothing finishes.
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * The deep link is sent only when the host is a RootActivity, but finish still applies to any
     * host activity.
     */
    override fun navigateToDeeplink(url: String, finish: Boolean) {
        activity?.let {
            if (it is RootActivity) {
                it.navigateToDeeplink(url, true, false)
            }

            if (finish) it.finish()
        }
    }

    override fun chatWithHealthConcierge() {
        val rootActivity = activity
        // For any other host activity type this callback does nothing.
        if (rootActivity is RootActivity)
            rootActivity.handleNavigation(
                navigationTarget = NavigationTarget(NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE),
                setRootNavigation = false
            )
    }

    override fun changeReturnToWorkDate() {
        // This does nothing until a Loaded result has given the controller its data.
        // canNavigateBack is left at its default of true.
        controller.covidHealthAssessmentInformation?.let {
            findNavController().navigate(
                DailyScreenerResultsFragmentDirections.updateReturnToWorkDate(
                    it.moduleId,
                    it.moduleType,
                    returnToWorkDate = it.returnToWorkDate
                )
            )
        }
    }

    /**
     * The loading frame and the list are always shown one at a time: true shows the frame and
     * hides the list, and false does the reverse.
     */
    fun setLoadingState(loading: Boolean) {
        binding.loadingFrame.toggleGoneVisibility(loading)
        binding.epoxyRecyclerView.toggleGoneVisibility(!loading)
    }
}
