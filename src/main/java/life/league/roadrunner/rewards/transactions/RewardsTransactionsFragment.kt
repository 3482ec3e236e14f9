/*
 * Shows the rewards transaction history in one of three panels: loading, data or empty.
 * onCreateView makes the binding and an Epoxy controller for the current locale. onViewCreated
 * gives the controller its templates and observes the view model's history state. onResume asks
 * for a load, so history is fetched again whenever the screen comes back. An empty loaded result
 * shows a link to health programs. Otherwise the controller gets the data and rebuilds its rows.
 */
package life.league.roadrunner.rewards.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.LocaleUtils
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackStartHealthProgramNoActivity
import life.league.roadrunner.analytics.viewPointsActivity
import life.league.roadrunner.analytics.viewPointsActivityNoHistory
import life.league.roadrunner.databinding.RewardsTransactionsFragmentBinding
import life.league.roadrunner.model.RewardsTransactions
import life.league.roadrunner.navigation.RoadrunnerDeepLinker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsTransactionsFragment : RootFragment() {
    private val analyticsTracker: AnalyticsTracker by inject()
    private val viewModel: RewardsTransactionsViewModel by viewModel()

    /**
     * Both lateinit fields are set in onCreateView and later read by onViewCreated and the state
     * handlers. Touching them before onCreateView throws.
     */
    private lateinit var binding: RewardsTransactionsFragmentBinding
    private lateinit var controller: RewardsTransactionsController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardsTransactionsFragmentBinding.inflate(inflater)
        val locale = LocaleUtils.getCurrentLocale(binding.root.context)
        controller = RewardsTransactionsController(locale)
        binding.recyclerView.setController(controller)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The templates are set before observing, so the first data assignment, which triggers the
        // controller's rebuild, formats rows with them.
        controller.transactionsHeader = getString(R.string.health_programs)
        controller.transactionSubtitleTemplate = getString(R.string.program_template)
        controller.pointsTemplate = getString(R.string.pts_template)

        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so a
        // recreated view gets a fresh observer.
        viewModel.rewardsHistory.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> setLoadingState(binding)
                is Failed -> setErrorState(binding, state)
                is Loaded -> {
                    // Each Loaded emission logs one of two view events, so every reload from
                    // onResume logs again.
                    if (state.data.transactions.isEmpty()) {
                        analyticsTracker.viewPointsActivityNoHistory()
                        setEmptyState(binding)
                    } else {
                        analyticsTracker.viewPointsActivity()
                        setData(binding, state.data)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadRewardsHistory()
    }

    private fun setLoadingState(binding: RewardsTransactionsFragmentBinding) {
        setStateVisibility(binding, showDataState = false, showLoadingState = true, showEmptyState = false)
    }

    private fun setErrorState(binding: RewardsTransactionsFragmentBinding, error: Failed<RewardsTransactions>) {
        // A failure leaves the data panel visible, so rows from an earlier load stay behind the
        // dialog. The context is null-checked because the fragment may be detached.
        setStateVisibility(binding, showDataState = true, showLoadingState = false, showEmptyState = false)
        context?.let { it.displayErrorDialog(error.getErrorMessage(it)) }
    }

    private fun setData(binding: RewardsTransactionsFragmentBinding, history: RewardsTransactions) {
        setStateVisibility(binding, showDataState = true, showLoadingState = false, showEmptyState = false)
        // This assignment goes through the controller's setter, which requests a model build.
        controller.rewardsTransactions = history
    }

    private fun setEmptyState(binding: RewardsTransactionsFragmentBinding) {
        setStateVisibility(binding, showDataState = false, showLoadingState = false, showEmptyState = true)

        // The listener is replaced on every empty result rather than stacked.
        binding.viewHealthPrograms.setOnClickListener {
            analyticsTracker.trackStartHealthProgramNoActivity()
            rootActivity?.navigateToDeeplink(
                RoadrunnerDeepLinker.RoadrunnerPaths.HealthPrograms.construct(),
                false,
                false,
                navController = findNavController()
            )
        }
    }

    private fun setStateVisibility(
        binding: RewardsTransactionsFragmentBinding,
        showDataState: Boolean,
        showLoadingState: Boolean,
        showEmptyState: Boolean
    ) {
        // Every caller passes exactly one true flag. For example, loading gives true for loading
        // and false for empty and data, so only one panel shows.
        binding.loadingState.isVisible = showLoadingState
        binding.emptyState.isVisible = showEmptyState
        binding.dataState.isVisible = showDataState
    }
}
