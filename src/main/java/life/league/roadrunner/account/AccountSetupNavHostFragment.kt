/*
 * Hosts the account setup flow inside a nested navigation host and navigates to home once the
 * shared AccountSetupViewModel reports that setup is complete. onCreateView inflates the binding,
 * links the action bar to this fragment's nav controller and subscribes to the view model. While
 * the fragment is started, a destination listener on the inner host shows the toolbar and a step
 * progress bar only on the three setup steps. Pressing back signs the user out instead of stepping
 * back through the flow. The binding must exist before onStart adds the listener, because the
 * listener and both lifecycle hooks read it.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.model.SignOutReason
import life.league.core.util.AccountUtils
import life.league.roadrunner.AppNavGraphDirections
import life.league.roadrunner.databinding.FragmentAccountSetupNavHostBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSetupNavHostFragment : RootFragment() {

    private lateinit var binding: FragmentAccountSetupNavHostBinding

    private val viewModel: AccountSetupViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountSetupNavHostBinding.inflate(inflater)
        setupToolbar()
        setupObservables()
        // Back anywhere in the setup flow signs the user out with the UserLogOut reason instead of
        // popping a setup step.
        addOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed(): OnBackPressedListener.BackPressedDetails {
                get<AccountUtils>().signOut(binding.root.context, SignOutReason.UserLogOut)
                return OnBackPressedListener.BackPressedDetails(false)
            }
        })
        return binding.root
    }

    private fun setupToolbar() {
        rootActivity?.let { activity ->
            val appBarConfiguration = AppBarConfiguration.Builder().build()
            NavigationUI.setupActionBarWithNavController(activity, findNavController(), appBarConfiguration)
        }
    }

    // Shows the toolbar and step progress only on the account setup steps
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, arguments ->
        if (destination !is FragmentNavigator.Destination) {
            return@OnDestinationChangedListener
        }
        val progress: Int
        val visibility: Int
        // Matching is by fragment class name. For example, reaching the gender step sets progress
        // to 50 with both views visible, and any unlisted fragment hides them and resets progress
        // to 0.
        when (destination.className) {
            AccountSetupPersonalInfoFragment::class.java.name -> {
                progress = 25
                visibility = View.VISIBLE
            }
            AccountSetupGenderFragment::class.java.name -> {
                progress = 50
                visibility = View.VISIBLE
            }
            AccountSetupLocationFragment::class.java.name -> {
                progress = 75
                visibility = View.VISIBLE
            }
            else -> {
                progress = 0
                visibility = View.GONE
            }
        }
        binding.toolbar.visibility = visibility
        binding.progressBar.visibility = visibility

        binding.progressBar.setProgress(progress, 100, 3)
    }

    override fun onStart() {
        super.onStart()
        // This uses the controller of the inner nav host view, not this fragment's
        // findNavController(), so it sees the setup step destinations.
        Navigation.findNavController(binding.navHostFragment).addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        // Removal mirrors onStart, so after a stop and restart the listener is registered only
        // once and does not run while stopped.
        Navigation.findNavController(binding.navHostFragment).removeOnDestinationChangedListener(destinationChangedListener)
    }

    private fun setupObservables() {
        // The emitted value is ignored, and any emission navigates to home through the app-level
        // directions.
        viewModel.accountSetupComplete.observe(
            viewLifecycleOwner, {
                findNavController().navigate(AppNavGraphDirections.navigateToHome())
            }
        )
    }
}
