/*
 * Hosts the home list. onCreateView attaches a HomeController to the recycler view, forwards each
 * HomeViewModel LiveData into the matching controller property and starts the fetches that fill
 * them. Each tap comes back to a Navigation callback here, which records an analytics event and
 * then navigates by nav action or by a deep link through the root activity. onResume records the
 * home view and may ask the root activity for a store rating prompt.
 */
package life.league.roadrunner.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.observable.Loaded
import life.league.health.model.programs.HealthGoal
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.navigation.HealthDeepLinker
import life.league.marketplace.lifemarket.ShopifyProduct
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackDismissAppStoreReview
import life.league.roadrunner.analytics.trackFeaturedProduct
import life.league.roadrunner.analytics.trackGetCare
import life.league.roadrunner.analytics.trackPromptForAppStoreReview
import life.league.roadrunner.analytics.trackRecommendedProduct
import life.league.roadrunner.analytics.trackSelectActiveHealthGoal
import life.league.roadrunner.analytics.trackSelectRecommendedHealthProgram
import life.league.roadrunner.analytics.trackViewEarnPoints
import life.league.roadrunner.analytics.trackViewPointsBalance
import life.league.roadrunner.analytics.viewHome
import life.league.roadrunner.databinding.FragmentHomeBinding
import life.league.roadrunner.main.MainFragmentDirections
import life.league.triage.navigation.TriageDeepLinker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab, shown by MainFragment in its container.
 */
class HomeFragment : RootFragment(), HomeController.Navigation {

    private val viewModel: HomeViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private lateinit var binding: FragmentHomeBinding
    /**
     * The controller is created with the fragment rather than with the view, so the same
     * controller is attached to each new recycler view in onCreateView.
     */
    private val controller = HomeController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.epoxyRecyclerView.setController(controller)
        // isPcoAccount is read once per view creation and is not observed, so a change while the
        // view exists is not reflected.
        controller.isPcoAccount = viewModel.isPcoAccount

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onCreateView.
        viewModel.householdPoints.observe(viewLifecycleOwner) {
            // Any state other than Loaded sets null, which the controller shows as a balance row
            // with an empty body.
            controller.householdPoints = (it as? Loaded)?.data
        }
        viewModel.fetchPoints()
        viewModel.featuredProducts.observe(viewLifecycleOwner) { controller.featuredProducts = it }
        viewModel.recommendedProducts.observe(viewLifecycleOwner) { controller.recommendedProducts = it }
        viewModel.fetchProducts()
        viewModel.activeProgram.observe(viewLifecycleOwner) { controller.activeProgram = it }
        viewModel.recommendedPrograms.observe(viewLifecycleOwner) { controller.recommendedPrograms = it }
        viewModel.fetchPrograms()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewHome()
        // once the user has completed enough health goals (RatingUtils), at most once
        if (rootActivity?.promptUserForStoreRating { analyticsTracker.trackDismissAppStoreReview(viewModel.isPcoAccount) } == true) {
            // The prompt event is tracked only when promptUserForStoreRating returns true, and a
            // null rootActivity counts as false. The lambda handed to it tracks a dismissal with
            // the same account flag.
            analyticsTracker.trackPromptForAppStoreReview(viewModel.isPcoAccount)
        }
    }

    override fun onViewPointsBalance() {
        analyticsTracker.trackViewPointsBalance()
        // The action comes from MainFragment's directions, so it resolves only if the navigation
        // controller found from here is at MainFragment.
        findNavController().navigate(MainFragmentDirections.actionMainFragmentToRewardsFragment())
    }

    override fun onViewEarnPoints() {
        analyticsTracker.trackViewEarnPoints()
        findNavController().navigate(MainFragmentDirections.actionMainFragmentToPcoSignUpPromptFragment())
    }

    override fun onGetCare() {
        analyticsTracker.trackGetCare(viewModel.isPcoAccount)
        rootActivity?.navigateToDeeplink(TriageDeepLinker.TriagePaths.Triage.construct(), false, false)
    }

    /** Marketplace product links open in the Shop tab; other links open in the browser. */
    override fun onFeaturedProduct(product: ShopifyProduct, carouselIndex: Int) {
        // carouselIndex arrives zero-based from the controller and is tracked unchanged.
        analyticsTracker.trackFeaturedProduct(product.id, product.title, viewModel.isPcoAccount, carouselIndex)
        rootActivity?.navigateToDeeplink(product.productUrl, true, false, navController = findNavController())
    }

    override fun onRecommendedProduct(product: ShopifyProduct, carouselName: String, recommendationRank: Int) {
        // carouselName is the recommended list's title, and recommendationRank is already
        // one-based.
        analyticsTracker.trackRecommendedProduct(product.id, product.title, carouselName, recommendationRank, viewModel.isPcoAccount)
        rootActivity?.navigateToDeeplink(product.productUrl, true, false, navController = findNavController())
    }

    override fun onActiveGoal(program: HealthGoalProgram, goal: HealthGoal) {
        // The goal details deep link is built with no argument, so the selected goal reaches only
        // the analytics event and not the navigation.
        analyticsTracker.trackSelectActiveHealthGoal(program.programId, goal.id, goal.name, viewModel.isPcoAccount)
        rootActivity?.navigateToDeeplink(HealthDeepLinker.HealthPaths.GoalDetails.construct(), false, false)
    }

    override fun onRecommendedProgram(program: HealthGoalProgram, recommendationRank: Int) {
        // The carousel name tracked here is the same string the controller shows as the
        // recommended programs header.
        analyticsTracker.trackSelectRecommendedHealthProgram(
            program.programId,
            program.name,
            getString(R.string.home_recommended_programs),
            recommendationRank,
            viewModel.isPcoAccount
        )
        rootActivity?.navigateToDeeplink(HealthDeepLinker.HealthPaths.HealthProgramDetails.construct(program.programId), false, false)
    }
}
