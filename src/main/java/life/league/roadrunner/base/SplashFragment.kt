/*
 * Shows the launch screen and routes away from it in two steps. onViewCreated asks SplashViewModel
 * whether the app is available in the region; the observer then either navigates to the region
 * gate or requests the user profile. The loginState observer maps each of its three states to one
 * navigation direction. Both observers are tied to the view lifecycle, so they stop when the view
 * is destroyed.
 */
package life.league.roadrunner.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.roadrunner.AppNavGraphDirections
import life.league.roadrunner.R
import life.league.roadrunner.analytics.viewSplashScreen
import life.league.roadrunner.databinding.FragmentSplashBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launch screen: sends the user to the region gate, login, account setup or home, as
 * [SplashViewModel] decides.
 */
class SplashFragment : RootFragment() {

    private val splashViewModel: SplashViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        // The observers are registered here, before onViewCreated starts the region check.
        setupObservables()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashViewModel.validateAppAvailability()
    }

    private fun setupObservables() {
        // When the value is false, the profile is never requested from this screen.
        splashViewModel.isAppAvailableInRegion.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) {
                splashViewModel.getUserProfile()
            } else {
                findNavController().navigate(R.id.action_splashFragment_to_geofencingRegionFragment)
            }
        }

        splashViewModel.loginState.observe(viewLifecycleOwner) {
            findNavController().navigate(
                when (it) {
                    SplashViewModel.LoginState.NEEDS_TO_LOGIN -> AppNavGraphDirections.navigateToLoginIntro()
                    SplashViewModel.LoginState.ACCOUNT_NOT_SETUP -> AppNavGraphDirections.navigateToAccountSetup()
                    SplashViewModel.LoginState.USER_SIGNED_IN -> AppNavGraphDirections.navigateToHome()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, not only on first creation, so each return to this
        // screen counts again.
        analyticsTracker.viewSplashScreen()
    }
}
