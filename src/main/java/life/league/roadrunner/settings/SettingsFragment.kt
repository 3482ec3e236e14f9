/*
 * Shows the settings screen, where each row records an analytics event and then opens its
 * destination through the navigation graph, the hosting RootActivity or an external view intent.
 * The device-unlock switch is driven by the activity-scoped SettingsViewModel. onCreateView
 * registers the observer before asking the view model to fetch the auth method, and the switch
 * writes the user's choice back to the same view model. Sign-out hands off to AccountUtils with a
 * user-initiated reason.
 */
package life.league.roadrunner.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.navigateToRateApp
import life.league.core.model.SignOutReason
import life.league.core.navigation.NavigationTarget
import life.league.core.util.AccountUtils
import life.league.roadrunner.R
import life.league.roadrunner.analytics.deviceAuthentication
import life.league.roadrunner.analytics.openAboutPCHealth
import life.league.roadrunner.analytics.openChatWithUs
import life.league.roadrunner.analytics.openSettingsChatHistory
import life.league.roadrunner.analytics.openSettingsFAQ
import life.league.roadrunner.analytics.openSettingsNotifications
import life.league.roadrunner.analytics.openSettingsPersonalInfo
import life.league.roadrunner.analytics.openSettingsPrivacyPolicy
import life.league.roadrunner.analytics.openTermsOfService
import life.league.roadrunner.analytics.settingsRateUs
import life.league.roadrunner.analytics.signOut
import life.league.roadrunner.analytics.viewSettingsScreen
import life.league.roadrunner.databinding.FragmentSettingsBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SettingsFragment : RootFragment() {

  private lateinit var binding: FragmentSettingsBinding

  /**
   * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
   * get the same instance and state.
   */
  private val viewModel: SettingsViewModel by sharedViewModel()

  private val analyticsTracker: AnalyticsTracker by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSettingsBinding.inflate(inflater)
    analyticsTracker.viewSettingsScreen()
    // Observers are registered before the fetch two lines below, so the fetched auth method
    // reaches the switch.
    setupObservables()
    setupViews()
    viewModel.fetchPrivacyLockAuthMethod()
    return binding.root
  }

  private fun setupViews() {

    // Every row follows the same order: record the analytics event first, then navigate.
    binding.personalInfo.setOnClick {
      analyticsTracker.openSettingsPersonalInfo()
      findNavController().navigate(SettingsFragmentDirections.navigateToSettingsPersonalInfo())
    }

    binding.aboutPcHealth.setOnClick {
      analyticsTracker.openAboutPCHealth()
      findNavController().navigate(SettingsFragmentDirections.navigateToAboutPCHealth())
    }

    // Chat history is routed through the host RootActivity rather than the nav controller. Because
    // of the safe cast, if the host is another activity the tap only logs the event.
    binding.chatHistory.setOnClick {
      analyticsTracker.openSettingsChatHistory()
      // 49 is the navigation target id of the chat history screen
      (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.CHAT_HISTORY), false)
    }

    binding.chatWithUs.setOnClick {
      analyticsTracker.openChatWithUs()
      findNavController().navigate(SettingsFragmentDirections.navigateToChatWithUs())
    }

    binding.notifications.setOnClick {
      analyticsTracker.openSettingsNotifications()
      findNavController().navigate(SettingsFragmentDirections.navigateToNotificationSettings())
    }

    binding.privacyPolicy.setOnClick {
      analyticsTracker.openSettingsPrivacyPolicy()
      openPrivacyPolicy()
    }

    binding.termsService.setOnClick {
      analyticsTracker.openTermsOfService()
      openTermsOfService()
    }

    binding.faq.setOnClick {
      analyticsTracker.openSettingsFAQ()
      openFAQ()
    }

    binding.rateUs.setOnClick {
      analyticsTracker.settingsRateUs()
      it.context.navigateToRateApp()
    }

    // AccountUtils is resolved from Koin only at the moment of the tap, not when the fragment is
    // created.
    binding.signOut.setOnClickListener {
      analyticsTracker.signOut()
      val accountUtils: AccountUtils = getKoin().get()
      accountUtils.signOut(binding.root.context, reason = SignOutReason.UserLogOut)
    }

    // The version info is read directly from the view model rather than observed, so it is set
    // once each time the view is created.
    binding.appVersion.setAppVersionData(viewModel.appVersionData)
  }

  private fun setupObservables() {
    viewModel.privacyLockAuthMethod.observe(viewLifecycleOwner, Observer {
      // A null message means no device auth method applies, so the switch is hidden entirely.
      if (it.message == null) {
        binding.unlockPasscodeSwitch.visibility = View.GONE
      } else {
        // isChecked is set before the listener is attached. Programmatic changes do not fire click
        // listeners, so restoring the stored state never writes it back to the view model.
        binding.unlockPasscodeSwitch.isChecked = it.hasAccepted()
        binding.unlockPasscodeSwitch.visibility = View.VISIBLE
        binding.unlockPasscodeSwitch.text = getString(it.message)
        // This replaces any listener from an earlier emission. By the time onClick runs the switch
        // has already toggled, so isChecked holds the user's new choice.
        binding.unlockPasscodeSwitch.setOnClickListener {
          analyticsTracker.deviceAuthentication(binding.unlockPasscodeSwitch.isChecked)
          viewModel.setOptToUnlockWithDeviceSecurity(binding.unlockPasscodeSwitch.isChecked)
        }
      }
    })
  }

  /**
   * Opens the URL from string resources in whichever app handles ACTION_VIEW. The terms and FAQ
   * functions below follow the same pattern.
   */
  private fun openPrivacyPolicy() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
  }

  private fun openTermsOfService() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_service_url))))
  }

  private fun openFAQ() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faq_url))))
  }
}
