/*
 * Hosts the points balance screen: it builds the controller, attaches it to the recycler view and
 * acts as the controller's Navigation. The view model's points state flows into the controller's
 * points and loading fields, and each setter triggers a rebuild. Every resume logs a view event
 * and fetches points again. A noMember event sends the user to a sign-up prompt. Row clicks log an
 * analytics event, then either open an external app or pop this screen and follow a deep link.
 */
package life.league.roadrunner.rewards.balance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackOpenPcoApp
import life.league.roadrunner.analytics.trackPurchaseProductOrService
import life.league.roadrunner.analytics.trackStartHealthProgram
import life.league.roadrunner.analytics.viewPointsBalance
import life.league.roadrunner.databinding.RewardsBalanceFragmentBinding
import life.league.roadrunner.navigation.RoadrunnerDeepLinker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsBalanceFragment : RootFragment(), RewardsBalanceController.Navigation {

    private val viewModel: RewardsBalanceViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Created in onCreateView; the observers in onViewCreated use it, which works because
     * onCreateView runs first.
     */
    private lateinit var controller: RewardsBalanceController

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = RewardsBalanceFragmentBinding.inflate(inflater).let { binding ->
        controller = RewardsBalanceController(this,
            getString(R.string.open_pco_app),
            getString(R.string.ways_to_earn),
            getString(R.string.start_a_health_program),
            getString(R.string.earn_average_per_program),
            getString(R.string.purchase_products),
            getString(R.string.earn_pco_on_select_products)
        )
        binding.recyclerView.setController(controller)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any noMember emission navigates to the sign-up prompt; the emitted value is ignored.
        viewModel.noMember.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_rewardsFragment_to_pcoSignUpPromptFragment)
        }
        // On Loaded, the points are set before the loading flag is cleared. On Failed, an error
        // dialog is shown and the loading flag is cleared, but earlier points stay in the
        // controller.
        viewModel.householdPoints.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loaded -> {
                    controller.householdPoints = state.data
                    controller.balanceLoading = false
                }
                is Failed -> {
                    requireContext().apply {
                        displayErrorDialog(state.getErrorMessage(this))
                    }
                    controller.balanceLoading = false
                }
                is Loading -> {
                    controller.balanceLoading = true
                }
            }
        }
        // Builds the rows once up front, so the screen shows the banner in its loading state
        // before any state is observed.
        controller.requestModelBuild()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewPointsBalance()
        // Fetches on every resume, so coming back from the external app or another screen
        // refreshes the balance.
        viewModel.fetchPoints()
    }

    override fun onViewHealthPrograms(ctaLabel: String) {
        analyticsTracker.trackStartHealthProgram(ctaLabel)
        // This screen is popped before the deep link is followed, so it is no longer on the back
        // stack.
        findNavController().popBackStack()
        rootActivity?.navigateToDeeplink(
            RoadrunnerDeepLinker.RoadrunnerPaths.HealthPrograms.construct(),
            false,
            false,
            navController = findNavController()
        )
    }


    override fun onViewPcoApp() {
        analyticsTracker.trackOpenPcoApp()
        // The same package name is used both to find the launch intent and to build the store
        // link.
        val packageName = "com.sap.mdc.allelin.nativ"
        // Falls back to the store listing when the app is not installed
        val pcoAppIntent = requireActivity().packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        startActivity(pcoAppIntent)
    }

    /**
     * Uses the same pattern as onViewHealthPrograms: log the event, pop this screen, then follow
     * the marketplace deep link.
     */
    override fun onViewMarketplace() {
        analyticsTracker.trackPurchaseProductOrService()
        findNavController().popBackStack()
        rootActivity?.navigateToDeeplink(
            RoadrunnerDeepLinker.RoadrunnerPaths.Marketplace.construct(),
            false,
            false,
            navController = findNavController()
        )
    }

}
