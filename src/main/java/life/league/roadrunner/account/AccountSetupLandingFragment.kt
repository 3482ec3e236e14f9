/*
 * Shows the account setup intro screen: confirming logs an analytics event and navigates to
 * personal info setup, and pressing back signs the user out. Opening the screen also logs a view
 * event. The binding is inflated in onCreateView, and the back listener added in onStart reads it
 * later, so onCreateView must run first.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.model.SignOutReason
import life.league.core.util.AccountUtils
import life.league.roadrunner.analytics.trackAccountSetupIntroContinue
import life.league.roadrunner.analytics.viewAccountSetupIntro
import life.league.roadrunner.databinding.FragmentAccountSetupLandingBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Setup screens will be navigated from landing fragment's action. Pressing back here signs the user out.
 */
class AccountSetupLandingFragment : RootFragment() {
  /**
   * Assigned only in onCreateView, and the back listener reads it to get a Context, so that
   * listener must not fire before the view exists.
   */
  private lateinit var binding: FragmentAccountSetupLandingBinding
  private val analyticsTracker: AnalyticsTracker by inject()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentAccountSetupLandingBinding.inflate(inflater)
    binding.confirm.setOnClickListener {
      analyticsTracker.trackAccountSetupIntroContinue()
      findNavController().navigate(AccountSetupLandingFragmentDirections.navigateToSetupPersonalInfo())
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    addOnBackPressedListener(object : OnBackPressedListener {
      override fun onBackPressed(): OnBackPressedListener.BackPressedDetails {
        // AccountUtils is looked up from Koin each time back is pressed, instead of being held in
        // a field like the tracker.
        get<AccountUtils>().signOut(binding.root.context, SignOutReason.UserLogOut)
        return OnBackPressedListener.BackPressedDetails(false)
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Logged in onResume rather than onCreateView, so each return to this screen records another
    // view event.
    analyticsTracker.viewAccountSetupIntro()
  }
}
