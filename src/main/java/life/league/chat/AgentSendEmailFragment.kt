/*
 * Lets the user type a message and send it to an agent while none is live. A click on send puts
 * the button in its loading state, trims the text and offers it to onSendMessageListener. If there
 * is no listener, or it returns null, the view model sends it instead, using the agent type from
 * the navigation arguments. The keyboard is then hidden. An observer on offlineMsgSent shows a
 * snackbar and ends the loading state on Loaded or Failed. Any other state leaves the button
 * loading.
 */
package life.league.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import life.league.chat.databinding.FragmentLiveAgentSendEmailBinding
import life.league.chat.landing.ChatLandingViewModel
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.extension.hideKeyboard
import life.league.genesis.extension.showSnackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

class AgentSendEmailFragment : RootFragment() {

    companion object {
        const val TAG = "AgentSendEmailFragment"
    }

    private lateinit var binding: FragmentLiveAgentSendEmailBinding
    private val viewModel by viewModel<ChatLandingViewModel>()
    private val args: AgentSendEmailFragmentArgs by navArgs()
    /**
     * Returning null, or being unset, makes the click fall back to the view model. Any non-null
     * result means the view model is not called.
     */
    var onSendMessageListener: ((String) -> Unit?)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveAgentSendEmailBinding.inflate(inflater).apply {
            sendEmail.setOnClickListener {
                this.sendEmail.setLoadingStateOn()
                // Trimming the Editable first turns "  hi " into "hi".
                val message = this.userMessage.text.trim().toString()
                if (onSendMessageListener?.invoke(message) == null) {
                    viewModel.sendOfflineMessage(message, args.agentType)
                }
                this.root.context.hideKeyboard(this.root.windowToken)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called once per view, so a single observer is bound to viewLifecycleOwner.
        setupObservables()
    }

    //<editor-fold desc="Data Binding & Observing">
    private fun setupObservables() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // does not touch a stale binding.
        viewModel.offlineMsgSent.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Loaded -> {
                    context?.showSnackbar(binding.root, getString(R.string.got_your_email_get_back_soon))
                    // The text is cleared only on success, so after a failure the message stays
                    // for another try.
                    binding.userMessage.text.clear()
                    binding.sendEmail.setLoadingStateOff()
                }
                is Failed -> {
                    context?.showSnackbar(binding.root, state.getErrorMessage(binding.root.context))
                    binding.sendEmail.setLoadingStateOff()
                }
                else -> Unit
            }
        })
    }
    //</editor-fold>
}
