/*
 * Shows the signed-out entry screen with sign-in and register buttons, and a dialog explaining the
 * last sign-out when there is one. onCreateView inflates the binding, wires the buttons, then
 * reads and clears the stored sign-out reason; onResume fades the buttons in and logs the screen
 * view. Both buttons lead to the same login destination, differing only in the is_registering
 * flag, and show the offline screen instead when no network is available.
 */
package life.league.roadrunner.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.viewSignedOutAlert
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.fromHtml
import life.league.core.model.SignOutReason
import life.league.core.util.AccountUtils
import life.league.genesis.extension.setStatusBarColorRes
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.fadeAlpha
import life.league.genesis.widget.dialog.Dialog
import life.league.roadrunner.R
import life.league.roadrunner.analytics.viewSignInIntro
import life.league.roadrunner.analytics.trackPcIdSignIn
import life.league.roadrunner.analytics.trackPcIdSignUp
import life.league.roadrunner.databinding.FragmentLoginIntroBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class LoginIntroFragment : RootFragment() {

  /**
   * Set in onCreateView; onResume and the click listeners read it, so they rely on the view having
   * been created first.
   */
  private lateinit var binding: FragmentLoginIntroBinding
  private val analyticsTracker: AnalyticsTracker by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentLoginIntroBinding.inflate(inflater)
    setupViews()
    queryAndShowSignOutReason()
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    removeOnBackPressedListener()
    // The status bar is recolored on every start to match the preview background color set in
    // setupViews.
    activity?.setStatusBarColorRes(R.color.roadrunner_blue_lighter_brand, false)
  }

  override fun onResume() {
    super.onResume()
    // Only register and poweredByLeague get a third argument, one and two durations, so for a 500
    // duration they receive 500 and 1000, ordering the three fades.
    val animationDuration = binding.root.context.getIntegerFromAttr(R.attr.duration_slow)
    binding.login.fadeAlpha(ALPHA_SHOW, animationDuration)
    binding.register.fadeAlpha(ALPHA_SHOW, animationDuration, animationDuration)
    binding.poweredByLeague.fadeAlpha(ALPHA_SHOW, animationDuration, animationDuration * 2)

    analyticsTracker.viewSignInIntro()
  }

  private fun setupViews() {
    binding.login.setOnClickListener {
      val activity = activity as? RootActivity
      // The network check runs on each tap; if the activity is not a RootActivity the cast gives
      // null and nothing is shown.
      if (!isNetworkAvailable) activity?.displayOfflineScreen()
      else {
        analyticsTracker.trackPcIdSignIn()
        findNavController().navigate(LoginIntroFragmentDirections.navigateToLogin())
      }
    }

    binding.register.setOnClickListener {
      val activity = activity as? RootActivity
      if (!isNetworkAvailable) activity?.displayOfflineScreen()
      else {
        analyticsTracker.trackPcIdSignUp()
        // Passing true sets is_registering, which LoginFragmentArgs reads back; the sign-in button
        // relies on the default false.
        findNavController().navigate(LoginIntroFragmentDirections.navigateToLogin(true))
      }
    }
    binding.header.setHeaderText(getString(R.string.welcome_to_pc_health).fromHtml())
    binding.header.setActionIconRes(null)
    binding.preview.setLoadingStateOff()
    binding.preview.setBackgroundColorRes(R.color.roadrunner_blue_lighter_brand)
  }

  private fun queryAndShowSignOutReason() {
    val signOutReason = get<AccountUtils>().getUserSignOutReason()
    // Cleared right after reading, even when no dialog is shown below.
    get<AccountUtils>().clearUserSignOutReason()

    if (signOutReason == null || !signOutReason.shouldShowDialog) return
    val isAuthFailed = signOutReason is SignOutReason.AuthFailed
    // AuthFailed and SecurityDisabled each get their own title and message; any other reason
    // asking for a dialog falls back to R.string.empty_string for both.
    val titleResId =
      if (isAuthFailed) R.string.auth_failed
      else if (signOutReason is SignOutReason.SecurityDisabled) R.string.we_signed_you_out_to_protect_your_privacy
      else R.string.empty_string
    val messageResId =
      if (isAuthFailed) R.string.sign_back_in_with_email_and_password
      else if (signOutReason is SignOutReason.SecurityDisabled) R.string.enable_device_security_so_you_dont_have_to_enter_password_every_time
      else R.string.empty_string

    // The alert view is logged only when a dialog is actually built and shown.
    analyticsTracker.viewSignedOutAlert()
    Dialog.Builder(binding.root.context)
      .setTitle(getString(titleResId))
      .setMessage(getString(messageResId))
      .setCancelButton(getString(R.string.close), null, true, null)
      .show()
  }

  companion object {
    private const val TAG = "LoginIntroFragment"
    private const val ALPHA_SHOW = 1f
  }
}
