/*
 * Shows the notification settings screen: a push-notification switch that mirrors the system
 * setting and hands off to the system's app notification settings, and a marketing-email opt-in
 * backed by the view model. On view creation it binds the layout, logs a view event, wires the
 * views and observers, and then asks the view model for the current marketing status. A Loaded
 * status sets the checkbox and attaches its change listener. A failed load shows a snackbar, and a
 * failed update shows an error dialog.
 */
package life.league.roadrunner.settings.notifications

import android.os.Bundle
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.getSpannable
import life.league.core.extension.launchAppNotificationSettings
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.extension.showSnackbar
import life.league.roadrunner.R
import life.league.roadrunner.analytics.enableMarketingConsent
import life.league.roadrunner.analytics.enablePushNotifications
import life.league.roadrunner.analytics.viewSettingsNotifications
import life.league.roadrunner.databinding.FragmentNotificationSettingsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsFragment : RootFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private lateinit var binding: FragmentNotificationSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationSettingsBinding.inflate(layoutInflater)
        analyticsTracker.viewSettingsNotifications()
        setupViews()
        setupObservables()
        viewModel.fetchOptIntoMarketingStatus()
        return binding.root
    }

    private fun setupViews() {
        // The starting state comes from the system's notification permission, not from a stored
        // preference.
        binding.notificationsSwitch.isChecked = NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()
        // The switch has already toggled when the click arrives, so the tracked value is the new
        // checked state. The permission itself is changed by the user in system settings.
        binding.notificationsSwitch.setOnClickListener {
            analyticsTracker.enablePushNotifications(binding.notificationsSwitch.isChecked)
            it.context.launchAppNotificationSettings()
        }
        // The text is built from a string resource, with the affiliates name given a URL span so
        // that part reads as a link.
        binding.optIntoMarketing.setText(binding.root.context.resources.getSpannable(
            R.string.get_occasional_emails_about_pc_health, Pair(
                binding.root.context.getString(R.string.loblaws_and_affliates),
                listOf(URLSpan("https://wellness.example/faq"))
            )
        ))
    }

    private fun setupObservables() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. States other
        // than Loaded and Failed, such as loading, change nothing.
        viewModel.hasOptIntoMarketing.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Loaded -> {
                    binding.optIntoMarketing.setChecked((it.data))
                    // Listening from here on, so showing the loaded value is not taken for the user's change
                    binding.optIntoMarketing.setOnCheckedChangeListener { _, isChecked ->
                        analyticsTracker.enableMarketingConsent(isChecked)
                        // Each change goes straight to the view model, and its outcome arrives on
                        // updateOptInStatus.
                        viewModel.setOptedIntoMarketing(isChecked)
                    }
                }
                is Failed -> binding.root.context.showSnackbar(binding.root, it.getErrorMessage(binding.root.context))
                else -> {}
            }
        })
        // Only a failed update is shown, because on success the checkbox already shows the new
        // value.
        viewModel.updateOptInStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Failed -> binding.root.context.displayErrorDialog(it.getErrorMessage(binding.root.context))
                else -> {}
            }
        })


    }
}
