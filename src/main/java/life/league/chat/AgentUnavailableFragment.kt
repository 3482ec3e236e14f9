/*
 * Shows the page displayed when live chat is unavailable, with a button for reaching help by
 * email. Building the view logs a chat-error page view. Tapping the button logs an email event and
 * then opens a mailto: intent for the help address, or shows a snackbar when no installed app can
 * handle that intent.
 */
package life.league.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.chat.analytics.sendEmailOnChatError
import life.league.chat.analytics.viewChatErrorPage
import life.league.chat.databinding.FragmentLiveAgentUnavailableBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.genesis.extension.showSnackbar
import org.koin.android.ext.android.inject

class AgentUnavailableFragment : RootFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept only as a local; the click listener captures it to reach the root
        // view and its context.
        val binding: FragmentLiveAgentUnavailableBinding =
            FragmentLiveAgentUnavailableBinding.inflate(inflater, container, false)

        binding.sendEmail.setOnClickListener {
            analyticsTracker.sendEmailOnChatError()
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:${getString(R.string.help_email_address)}")

            // A null result means no activity handles ACTION_SENDTO for this mailto: URI; calling
            // startActivity in that case would throw ActivityNotFoundException.
            if (intent.resolveActivity(binding.root.context.packageManager) == null) {
                binding.root.showSnackbar(getString(R.string.couldnt_find_email_app))
            } else {
                startActivity(intent)
            }
        }

        // This runs on every onCreateView call, so a recreated view logs the page view again.
        analyticsTracker.viewChatErrorPage()
        return binding.root
    }
}
