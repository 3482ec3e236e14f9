/*
 * Shows the last account setup screen. Tapping confirm records the analytics event first and then
 * asks the shared view model to finish setup.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.roadrunner.analytics.trackAccountSetupAllSet
import life.league.roadrunner.databinding.FragmentAccountSetupCompleteBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSetupCompleteFragment : RootFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so state set by other fragments
     * of that activity is visible here.
     */
    private val viewModel by sharedViewModel<AccountSetupViewModel>()
    private lateinit var binding: FragmentAccountSetupCompleteBinding
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without its parent, so the container's layout params are not
        // applied.
        binding = FragmentAccountSetupCompleteBinding.inflate(inflater)

        binding.confirm.setOnClickListener {
            analyticsTracker.trackAccountSetupAllSet()
            viewModel.completeAccountSetup()
        }

        return binding.root
    }

}
