/*
 * Runs the main screen with its bottom navigation bar. onCreate reads the tab string from the
 * navigation arguments: the part before the first '/' picks the starting tab and the rest becomes
 * a marketplace path. setupViews then uses both in onCreateView. Every tab change goes through
 * showTab, which either opens Get Care by deep link or swaps the fragment in the container through
 * the parent fragment manager. The fragment also listens for privacy-lock unlocks so it can follow
 * a link still held on the activity intent, and it observes the view model to show the biometric
 * or device-credential permission prompt.
 */
package life.league.roadrunner.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomnavigation.BottomNavigationView

import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackDeviceAuthPermission
import life.league.core.analytics.viewPermissionBiometrics
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.permission.PermissionFragment
import life.league.core.permission.PermissionFragmentDirections
import life.league.core.permission.PermissionViewModel
import life.league.core.privacylock.PrivacyLockManager
import life.league.core.util.Log
import life.league.health.main.HealthProgramsNavHostFragment
import life.league.health.profile.HealthProfileFragment
import life.league.marketplace.MarketplaceWebFragment
import life.league.roadrunner.R
import life.league.roadrunner.analytics.BottomNavItem
import life.league.roadrunner.analytics.trackBottomNavItemSelection
import life.league.roadrunner.analytics.viewShop
import life.league.roadrunner.databinding.FragmentMainBinding
import life.league.roadrunner.home.HomeFragment
import life.league.triage.navigation.TriageDeepLinker

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment :
    RootFragment(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener,
    PrivacyLockManager.AuthListener {

    companion object {
        private const val TAG = "MainFragment"
        const val HomeTab = "home"
        const val HealthProfileTab = "health-profile"
        const val HealthProgramsTab = "health-programs"
        const val MarketplaceTab = "marketplace"
    }

    private lateinit var binding: FragmentMainBinding
    private val viewModel by viewModel<MainViewModel>()
    private val args by navArgs<MainFragmentArgs>()
    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * Holds the text after the first '/' of tabString, and only the shop fragment reads it.
     * onNavigationItemSelected clears it, so shop opens at its root after any later selection.
     */
    private var path = ""
    /**
     * Starts as home but is always overwritten in onCreate before setupViews reads it.
     */
    private var currentTabId = R.id.home
    /**
     * Stays true until the first showTab call for any tab other than get_care. This absorbs the
     * selection callback that setupViews triggers, and it also stops trackHomeScreen from counting
     * that callback.
     */
    private var initialItemSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, "health-programs/abc" maps to R.id.programs, and an unknown or empty tab
        // string falls back to R.id.home.
        currentTabId = tabString.toTabId()
        // The empty missingDelimiterValue means "marketplace" with no slash gives an empty path
        // instead of the whole string, while "marketplace/deals/1" gives "deals/1".
        path = tabString.substringAfter("/", missingDelimiterValue = "")
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with addPrivacyLockAuthListener in onCreateView so the detached fragment gets no
        // more unlock callbacks.
        removePrivacyLockAuthListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater)
        setupViews()
        setupObservables()
        viewModel.preFetchMainData()
        addPrivacyLockAuthListener(this)
        // A link still held once the main screen shows (a cold start) is followed here, unless the
        // main graph opened this screen from it
        if (arguments?.containsKey(NavController.KEY_DEEP_LINK_INTENT) == true) activity?.intent?.data = null
        else onSuccessfulAuth(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchPcoAccount()
        viewModel.checkPermissions()
    }

    /**
     * Acts only when isActive is true and the activity intent still carries data. It follows that
     * link inside this fragment's NavController without resetting the root navigation.
     */
    override fun onSuccessfulAuth(isActive: Boolean) {
        if (isActive &&
            activity?.intent?.data != null
        ) {
            activity?.intent?.data?.let {
                // The data is cleared before navigating, so a later unlock or a second call from
                // onCreateView cannot follow the same link twice.
                activity?.intent?.data = null

                rootActivity?.navigateToDeeplink(
                    it.toString(),
                    openBrowserIfUnsupported = false,
                    setRootNavigation = false,
                    navController = findNavController()
                )
            }
        }
    }

    private fun setupViews() {
        binding.bottomNav.apply {
            // A null tint list keeps each menu icon's own drawable colours instead of tinting them
            // with the selection state.
            itemIconTintList = null
            setOnNavigationItemSelectedListener(this@MainFragment)
            setOnNavigationItemReselectedListener(this@MainFragment)
        }

        // The tab is shown directly here, then selectedItemId fires onNavigationItemSelected,
        // which the initialItemSelected flag absorbs so the fragment is not replaced twice.
        // Get Care (a "chat" tabString) opens in its own activity, over the home tab
        if (currentTabId == R.id.get_care) showTab(R.id.get_care, isReselected = false).also { currentTabId = R.id.home }
        // Calls the Fragment overload directly, because the id-based showTab would be absorbed by
        // initialItemSelected.
        showTab(currentTabId.toFragment())
        binding.bottomNav.selectedItemId = currentTabId
    }

    private fun setupObservables() {
        viewModel.biometricPermissionNeeded.observe(viewLifecycleOwner) {
            showPrivacyLockPermissionPrompt(isBiometricAuthEnabled = true)
        }
        viewModel.deviceCredentialPermissionNeeded.observe(viewLifecycleOwner) {
            showPrivacyLockPermissionPrompt(isBiometricAuthEnabled = false)
        }
    }

    private fun showPrivacyLockPermissionPrompt(isBiometricAuthEnabled: Boolean) {
        val icon = R.drawable.ic_privacy_lock
        val description: Int
        val positiveText: Int
        if (isBiometricAuthEnabled) {
            description = R.string.use_biometrics_to_unlock
            positiveText = R.string.unlock_with_biometrics
        } else {
            description = R.string.use_phone_pin_to_unlock
            positiveText = R.string.unlock_with_device_credentials
        }
        // The callback is set on the shared PermissionViewModel so PermissionFragment can return
        // the user's choice. It must be in place before the navigate call below shows that
        // fragment.
        getSharedViewModel<PermissionViewModel>().onAction = { isGranted ->
            analyticsTracker.trackDeviceAuthPermission(isGranted)
            viewModel.updatePrivacyLockPermissions(isGranted)
            findNavController().navigate(PermissionFragmentDirections.navigateBackToHome())
        }
        analyticsTracker.viewPermissionBiometrics()
        findNavController().navigate(
            R.id.showPrivacyLockPermission,
            PermissionFragment.getBundle(
                image = icon,
                title = getString(R.string.stay_signed_in),
                description = getString(description),
                acceptButtonText = getString(positiveText),
                declineButtonText = getString(R.string.not_now)
            )
        )
    }

    /**
     * Builds a new fragment on every call. Tabs other than home log their bottom-nav analytics
     * event here; home is logged separately in trackHomeScreen.
     */
    private fun Int.toFragment(): Fragment {
        return when (this) {
            R.id.home ->
                HomeFragment()
            R.id.my_health -> {
                analyticsTracker.trackBottomNavItemSelection(
                    BottomNavItem.HEALTH
                )
                HealthProfileFragment()
            }
            R.id.programs -> {
                analyticsTracker.trackBottomNavItemSelection(
                    BottomNavItem.PROGRAMS
                )

                HealthProgramsNavHostFragment().apply {
                    // The programs host reports whether its inner graph is at its start
                    // destination. The bottom bar is hidden deeper in that flow and shown again on
                    // return.
                    startDestinationListener = { isStartingDestination ->
                        binding.bottomNav.visibility = if (isStartingDestination) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
            R.id.shop -> {
                analyticsTracker.trackBottomNavItemSelection(
                    BottomNavItem.SHOP
                )
                analyticsTracker.viewShop()
                // The path is non-empty only on the first visit, when the tab string carried a
                // subpath.
                MarketplaceWebFragment.fromPath(path)
            }
            // Reaching this is a programming error, since showTab routes get_care to a deep link
            // before toFragment.
            R.id.get_care -> throw IllegalArgumentException(
                "Triage/Chat is launched in a new activity, not in the tab view"
            )
            else -> HomeFragment()
        }
    }

    private val tabString get() = args.tabString

    /**
     * Only the first segment is matched. For example, "chat/xyz" gives R.id.get_care, and any
     * unrecognised string gives R.id.home.
     */
    private fun String.toTabId(): Int {
        return when (substringBefore('/')) {
            HomeTab -> R.id.home
            HealthProfileTab -> R.id.my_health
            HealthProgramsTab -> R.id.programs
            MarketplaceTab -> R.id.shop
            "chat" -> R.id.get_care
            else -> R.id.home
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        trackHomeScreen(item.itemId)
        showTab(fragmentId = item.itemId, isReselected = true)
    }

    /**
     * Returning true lets the bottom nav mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        trackHomeScreen(item.itemId)
        showTab(fragmentId = item.itemId, isReselected = false)
        // The path is cleared after showTab, so a shop fragment built in this same call still
        // receives it.
        path = ""
        return true
    }

    /**
     * Handles three cases in order: get_care always launches by deep link, the first other call
     * only clears the flag, and later non-reselect calls replace the fragment.
     */
    private fun showTab(@IdRes fragmentId: Int, isReselected: Boolean) {
        // Get Care never changes currentTabId or the container, so the previous tab stays
        // underneath the activity it opens.
        if (fragmentId == R.id.get_care) {
            analyticsTracker.trackBottomNavItemSelection(BottomNavItem.GETCARE)
            (activity as? RootActivity)?.navigateToDeeplink(
                url = TriageDeepLinker.TriagePaths.Triage.construct(),
                openBrowserIfUnsupported = false,
                setRootNavigation = false
            )
        } else if (initialItemSelected) {
            // The first selection comes from setupViews, which has already shown the tab
            initialItemSelected = false
        } else if (!isReselected) {
            // currentTabId is recorded before the swap, so it matches the tab being shown even if
            // the transaction fails.
            currentTabId = fragmentId
            showTab(fragmentId.toFragment())
        }
    }

    /**
     * Any exception from the transaction, such as an IllegalStateException when committing after
     * state is saved, is logged instead of crashing, and the old fragment stays shown.
     */
    private fun showTab(fragment: Fragment) {
        try {
            parentFragmentManager.beginTransaction().apply {
                replace(binding.container.id, fragment)
                commit()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Could not show fragment: $e")
        }
    }

    private fun trackHomeScreen(itemId: Int) {
        // Home is not logged while initialItemSelected is still true, so the programmatic first
        // selection is never counted as a tap.
        if (itemId == R.id.home && !initialItemSelected) {
            analyticsTracker.trackBottomNavItemSelection(BottomNavItem.HOME)
        }
    }
}
