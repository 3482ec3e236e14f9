package life.league.roadrunner.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.observable.Loaded
import life.league.roadrunner.analytics.trackGetCare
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
    private val controller = HomeController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.epoxyRecyclerView.setController(controller)
        controller.isPcoAccount = viewModel.isPcoAccount

        viewModel.householdPoints.observe(viewLifecycleOwner) {
            controller.householdPoints = (it as? Loaded)?.data
        }
        viewModel.fetchPoints()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewHome()
    }

    override fun onViewPointsBalance() {
        analyticsTracker.trackViewPointsBalance()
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
}
