/*
 * Runs a live chat with a Salesforce-backed agent and serves as the View that an
 * AgentChatPresenter drives. On the first resume it builds the presenter and shows the waiting
 * screen. It then requests a chat map, checks it, fetches the Salesforce config and builds a
 * SalesforceChatClient for the presenter. Presenter callbacks swap fragments in the one content
 * container (waiting, chat, availability, unavailable, offline email) and add system lines to a
 * single AgentChatFragment. The back and up buttons first pop the offline-email form, then either
 * ask the presenter to confirm or end the chat. Results go back to the caller through setResult,
 * carrying the group name or a typeform URL.
 */
package life.league.chat.salesforce

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlin.LazyThreadSafetyMode
import life.league.chat.AgentAvailabilityFragment
import life.league.chat.AgentChatContract
import life.league.chat.AgentChatFragment
import life.league.chat.AgentChatPresenter
import life.league.chat.AgentLoadingFragment
import life.league.chat.AgentSendEmailFragment
import life.league.chat.AgentUnavailableFragment
import life.league.chat.R
import life.league.chat.analytics.navigateToHelpCentreFromChatOfflineScreen
import life.league.chat.analytics.trackEndActiveChat
import life.league.chat.analytics.trackEnterActiveChat
import life.league.chat.analytics.trackEnterChatWaitingRoom
import life.league.chat.analytics.trackExitChat
import life.league.chat.analytics.viewChatUnavailableScreen
import life.league.chat.api.createSalesforceChatMap
import life.league.chat.api.getSalesforceConfig
import life.league.chat.api.response.SalesforceChatMapResponse
import life.league.chat.api.response.SalesforceConfigResponse
import life.league.chat.client.LeagueChatClientListener
import life.league.chat.client.SalesforceChatClient
import life.league.chat.databinding.ActivityLiveAgentChatBinding
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatAvailability
import life.league.chat.model.ChatClientUser
import life.league.chat.model.LeagueChatMessage
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUser
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.hideKeyboard
import life.league.genesis.extension.isSafeForFragmentTransaction
import life.league.genesis.widget.dialog.Dialog
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class LiveAgentChatActivity : RootActivity(), AgentChatContract.View,
    FragmentManager.OnBackStackChangedListener {

    /**
     * Assigned in setupViews; every fragment transaction targets binding.content.id, so the views
     * must exist before any show call runs.
     */
    private lateinit var binding: ActivityLiveAgentChatBinding

    /**
     * The extra keys are read from the launching intent, and EXTRA_GROUP_NAME and
     * EXTRA_TYPEFORM_URL are also the keys of the result intent.
     */
    companion object {
        private const val TAG = "LiveAgentChatActivity"
        const val EXTRA_AGENT_TYPE_DESCRIPTION = "agent_description"
        const val EXTRA_AGENT_TYPE = "agent_type"
        const val EXTRA_SHOW_EMERGENCY_BANNER = "show_emergency_banner"
        const val EXTRA_GROUP_NAME = "group_name"
        const val EXTRA_CHAT_AGENT_CONFIG = "chat_agent_config"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
    }

    /**
     * Read from the intent once, on first access; it is null when the extra is absent, and then
     * the toolbar title is null too.
     */
    val agentTypeDescription: String? by lazy {
        intent.getStringExtra(EXTRA_AGENT_TYPE_DESCRIPTION)
    }

    /**
     * Falls back to an empty string when the extra is missing; the same value goes to the chat-map
     * request and to every presenter attach call.
     */
    val agentType: String by lazy {
        intent.getStringExtra(EXTRA_AGENT_TYPE).orEmpty()
    }

    private val showEmergencyBanner by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_EMERGENCY_BANNER, false)
    }

    /**
     * One instance lives as long as the activity, so chat lines written by the show methods all
     * land on the same object, whether or not it is in the container yet.
     */
    private val chatFragment = AgentChatFragment()
    /**
     * Null until the first onResume. The null check there stops later resumes from rebuilding the
     * session, and onBackPressed reads null as "no session", which finishes at once.
     */
    private var presenter: AgentChatContract.Presenter? = null
    private val api by inject<API>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val accountUtils by inject<AccountUtils>()
    private var progressDialog: ProgressDialog? = null
    /**
     * Created lazily by showLoadingState and then reused; queue and wait-time updates are dropped
     * while it is null or detached.
     */
    private var loadingFragment: AgentLoadingFragment? = null
    /**
     * Re-read from the intent on every onResume, after setupPresenter has already started its
     * requests; the config callback reads it when the response arrives.
     */
    var chatAgentConfig: ChatAgentConfig? = null
    /**
     * Set when the user leaves without a confirmation step, so a chat-map response that arrives
     * later is discarded by isValidChatMapResponse.
     */
    private var chatCancelled = false

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityLiveAgentChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setCancelable(false) keeps the back button from dismissing the dialog; only
        // hideProgressDialog takes it away.
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }

        // Lets onBackStackChanged switch the toolbar's modal state whenever the offline-email form
        // is pushed or popped.
        supportFragmentManager.addOnBackStackChangedListener(this)
        // The privacy lock is turned off for the chat and turned back on by the availability,
        // unavailable and chat-ended screens.
        privacyLockManager.isEnabled = false

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()

        if (presenter == null)
            // A missing group name becomes an empty string.
            setupPresenter(intent.getStringExtra(EXTRA_GROUP_NAME) ?: "")

        chatAgentConfig = intent.getParcelableExtra(EXTRA_CHAT_AGENT_CONFIG)
    }

    override fun onPause() {
        super.onPause()
        // Applies the slide-down exit animation on every pause, not only when the activity
        // finishes.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Any AgentChatFragment that attaches gets a listener that sends text only and ignores the
        // file argument, until showAttachmentUploadButton replaces it.
        if (fragment is AgentChatFragment) {
            fragment.onSendClickListener = { _, message ->
                onSendMessage(message.orEmpty())
            }
        }
    }

    override fun onDestroy() {
        // Ends the session whenever the activity is destroyed; nothing happens if the presenter
        // was never built.
        presenter?.onEndChat()

        super.onDestroy()
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = agentTypeDescription
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open offline-email form is closed first. Only with an empty back stack does back
        // press reach the presenter or finish.
        if (supportFragmentManager.backStackEntryCount > 0 && isSafeForFragmentTransaction) {
            supportFragmentManager.popBackStack()
        } else {
            val presenter = presenter
            if (presenter != null) {
                // The presenter decides whether an active chat needs the confirmation dialog or
                // can end straight away.
                if (presenter.shouldShowConfirmationClose()) presenter.onConfirmClose()
                else {
                    // The flag is set before onEndChat so that a chat-map response still in flight
                    // is ignored.
                    chatCancelled = true

                    presenter.onEndChat()
                }
            } else {
                analyticsTracker.trackExitChat()
                finish()
            }
        }
    }

    override fun showChat() {
        // When a transaction is unsafe the method returns quietly, and the analytics event is
        // skipped too.
        if (!isSafeForFragmentTransaction) return
        analyticsTracker.trackEnterActiveChat()

        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.slide_out_left, R.anim.slide_in_right)
            replace(binding.content.id, chatFragment)
            commit()
        }
    }

    override fun showLoadingState() {
        if (!isSafeForFragmentTransaction) return

        if (loadingFragment == null)
            loadingFragment = AgentLoadingFragment()

        analyticsTracker.trackEnterChatWaitingRoom()

        // Builds a fresh arguments bundle on each call so the reused fragment gets the current
        // emergency-banner flag.
        val bundle = Bundle()
        bundle.putBoolean(EXTRA_SHOW_EMERGENCY_BANNER, showEmergencyBanner)
        loadingFragment?.arguments = bundle

        loadingFragment?.let { loadingFragment ->
            with(supportFragmentManager.beginTransaction()) {
                replace(binding.content.id, loadingFragment)
                commit()
            }
        }
    }

    override fun showQueuePosition(position: Int) {
        // Queue updates can arrive before the waiting screen exists or after it is detached; those
        // are dropped.
        if (loadingFragment == null || loadingFragment?.isDetached == true)
            return

        loadingFragment?.queuePosition = position
    }

    override fun showEstimatedWaitingTime(minutes: Int) {
        if (loadingFragment == null || loadingFragment?.isDetached == true)
            return

        loadingFragment?.estimatedWaitTime = minutes
    }

    override fun showAttachmentUploadButton(callback: (File) -> Unit) {
        chatFragment.attachmentButtonVisibility = View.VISIBLE
        // Replaces the text-only listener from onAttachFragment. The text goes out first, then any
        // file is passed to the callback, and the button is hidden so that each request takes one
        // file.
        chatFragment.onSendClickListener = { file, message ->
            onSendMessage(message.orEmpty())
            if (file != null) {
                hideAttachmentUploadButton()
                callback.invoke(file)
                chatFragment.showUploadingImageMessage()
            }
        }
        val message = LeagueChatMessage(message = getString(R.string.agent_requested_file))
        chatFragment.showMessage(message)
    }

    override fun hideAttachmentUploadButton() {
        chatFragment.attachmentButtonVisibility = View.GONE
    }

    override fun showFileUploadCancelled() {
        val message = LeagueChatMessage(message = getString(R.string.agent_cancelled_file_request))
        chatFragment.hideUploadingImageMessage()
        chatFragment.showMessage(message)
        hideAttachmentUploadButton()
    }

    override fun showFileUploadSuccessful() {
        val message = LeagueChatMessage(message = getString(R.string.document_successfully_uploaded))
        chatFragment.hideUploadingImageMessage()
        chatFragment.showMessage(message)
    }

    /**
     * The availability screen is added over the current content without a back-stack entry, so
     * back press goes on to the presenter path instead of removing it.
     */
    override fun showChatAvailability(chatAvailabilities: List<ChatAvailability>, onSendMessageListener: () -> Unit) {
        if (!isSafeForFragmentTransaction) return
        analyticsTracker.viewChatUnavailableScreen()

        val fragment = AgentAvailabilityFragment()
        fragment.chatAvailabilities = chatAvailabilities
        fragment.onHelpCenterClickListener = {
            analyticsTracker.navigateToHelpCentreFromChatOfflineScreen()
            handleNavigation(NavigationTarget(NavigationTarget.HELP_CENTER), false)
        }

        val bundle = Bundle()
        bundle.putString("agent_type_description", agentTypeDescription)
        fragment.arguments = bundle

        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.slide_up, R.anim.no_anim)
            add(binding.content.id, fragment)
            commit()
        }

        privacyLockManager.isEnabled = true
    }

    override fun showSendOfflineMessage(onSendMessageListener: (message: String) -> Unit) {
        if (!isSafeForFragmentTransaction) return

        // The form is on the back stack under its class name, so back press or
        // hideSendOfflineMessage pops it. The four animations are enter, exit, pop-enter and
        // pop-exit.
        val fragment = AgentSendEmailFragment()
        fragment.onSendMessageListener = onSendMessageListener

        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            add(binding.content.id, fragment)
            addToBackStack("AgentSendEmailFragment")
            commit()
        }
    }

    override fun hideSendOfflineMessage() {
        if (supportFragmentManager.backStackEntryCount > 0 && isSafeForFragmentTransaction) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun showAgentUnavailable(errorMessage: String) {
        // The error is logged even when the unsafe-transaction guard skips the screen change.
        if (errorMessage.isNotEmpty()) Log.e(TAG, errorMessage)
        if (!isSafeForFragmentTransaction) return

        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.slide_up, R.anim.no_anim)
            replace(binding.content.id, AgentUnavailableFragment())
            commit()
        }

        privacyLockManager.isEnabled = true
    }

    override fun showSnackbar(stringRes: Int, vararg data: Any) {
        showSnackbar(getString(stringRes), *data)
    }

    override fun showSnackbar(message: String, vararg data: Any) {
        // The data fill the message's format specifiers; for example "%d left" with 3 gives "3
        // left".
        Snackbar.make(binding.root, message.format(*data), Snackbar.LENGTH_LONG).show()
    }

    override fun showAgentIsTyping() {
        chatFragment.showAgentIsTyping()
    }

    override fun hideAgentIsTyping() {
        chatFragment.hideAgentIsTyping()
    }

    override fun showAgentJoined(agentName: String) {
        // The agent's name fills the placeholder in the joined-conversation string.
        val message = LeagueChatMessage(message = String.format(getString(R.string.agent_joined_convo), agentName))
        chatFragment.showMessage(message)
    }

    override fun showAgentLeft(agentName: String) {
        val message = LeagueChatMessage(message = String.format(getString(R.string.user_left_conversation), agentName))
        chatFragment.showMessage(message)
    }

    override fun showChatTransferred() {
        val message = LeagueChatMessage(message = getString(R.string.transferred_to_another_agent))
        chatFragment.showMessage(message)
    }

    override fun showMessage(agentId: String, agentName: String, message: String, timestamp: Long) {
        val leagueChatMessage = LeagueChatMessage(
            senderId = agentId,
            senderName = agentName,
            message = message,
            timestamp = timestamp
        )
        chatFragment.showMessage(leagueChatMessage)
    }

    override fun showError(message: String) {
        // A blank or whitespace-only message falls back to the generic send-error string.
        val errorMessage = if (message.isBlank()) getString(R.string.error_sending_message) else message
        val leagueChatMessage = LeagueChatMessage(
            message = errorMessage,
        )
        chatFragment.showMessage(leagueChatMessage)
    }

    override fun showAgentEndedChat(groupName: String) {
        // Hides the chat input but leaves the activity open so the transcript can still be read.
        chatFragment.hideChatInput()

        val endChatMessage = LeagueChatMessage(
            message = getString(R.string.chat_has_ended_transcript_enabled),
        )
        chatFragment.showMessage(endChatMessage)

        // The caller gets RESULT_OK with the group name even if the user only backs out later; a
        // later close with a typeform URL replaces this result.
        val resultIntent = Intent().putExtra(EXTRA_GROUP_NAME, groupName)
        setResult(Activity.RESULT_OK, resultIntent)
        hideKeyboard()
        privacyLockManager.isEnabled = true
    }

    override fun showProgressDialog() {
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        progressDialog?.hide()
    }

    override fun confirmClose(typeformUrl: String?) {
        // Cancel only dismisses the dialog. Confirm cancels the chat through the presenter and
        // then closes with the given URL.
        Dialog.Builder(binding.root.context)
            .setTitle(getString(R.string.end_chat))
            .setMessage(getString(R.string.are_you_sure_end_active_chat))
            .setCancelButton(getString(R.string.cancel), getColorFromAttr(R.attr.color_text_button_subtle_secondary))
            .setConfirmButton(getString(R.string.end_chat), getColorFromAttr(R.attr.color_text_primary)) {
                presenter?.onCancelChat()
                close(typeformUrl)
            }
            .show()
    }

    override fun close(typeformUrl: String?) {
        // When a transaction is unsafe, the method neither finishes nor records analytics.
        if (!isSafeForFragmentTransaction) return

        // The result is written only for a non-null URL; otherwise any result set earlier stays.
        typeformUrl?.let {
            val intent = Intent()
            intent.putExtra(EXTRA_TYPEFORM_URL, typeformUrl)
            setResult(Activity.RESULT_OK, intent)
        }

        analyticsTracker.trackEndActiveChat()
        finish()
    }

    override fun onBackStackChanged() {
        // The toolbar is modal only while nothing is on the back stack, that is, while the
        // offline-email form is not open.
        binding.toolbar.isModal = supportFragmentManager.backStackEntryCount == 0
    }

    private fun setupPresenter(groupName: String) {
        // The presenter is stored before the requests start so their callbacks and
        // isValidChatMapResponse can reach it.
        val liveAgentPresenter = AgentChatPresenter(this, api, groupName)
        presenter = liveAgentPresenter

        // The steps run in a chain: chat map, validation, Salesforce config, then the chat client.
        // Any failure ends on the agent-unavailable screen.
        api.createSalesforceChatMap(
            agentType,
            object : RequestCallback<SalesforceChatMapResponse>() {
                override fun onSuccess(response: SalesforceChatMapResponse) {
                    if (!isValidChatMapResponse(response)) {
                        return
                    }

                    api.getSalesforceConfig(
                        object : RequestCallback<SalesforceConfigResponse>() {
                            override fun onSuccess(config: SalesforceConfigResponse) {
                                // If no ChatAgentConfig came with the intent, the unavailable
                                // screen is shown with no log message.
                                chatAgentConfig?.let {
                                    setupChatClient(config, response, liveAgentPresenter, it)
                                } ?: showAgentUnavailable()
                            }

                            override fun onFailure(errorResponse: String?) {
                                showAgentUnavailable("getSalesforceConfig failed $errorResponse")
                            }
                        }
                    )
                }

                override fun onFailure(errorResponse: String?) {
                    showAgentUnavailable("createSalesforceChatMap failed: $errorResponse")
                }
            }
        )

        // The waiting screen appears as soon as the requests have been started, before any
        // response is handled.
        showLoadingState()
    }

    /**
     * Returns true only when the chat was not cancelled, the response holds some data and an agent
     * is available. A blank contactId, a blank chatToken and an empty availability list together
     * give the unavailable screen. A response that only reports no available agent hands the
     * availability list to the presenter instead.
     */
    internal fun isValidChatMapResponse(response: SalesforceChatMapResponse): Boolean {
        var isValid: Boolean

        if (chatCancelled) {
            Log.v(TAG, "Chat cancelled by user, throwing away response")
            isValid = false
        }
        else if (response.contactId.isBlank() && response.chatToken.isBlank() &&
            response.chatAvailabilities.size == 0) {
            showAgentUnavailable("createSalesforceChatMap error: response is null")
            isValid = false
        } else if (!response.isAgentAvailable) {
            presenter?.attach(
                chatAvailabilities = response.chatAvailabilities,
                agentType = agentType
            )
            isValid = false
        } else {
            isValid = true
        }
        return isValid
    }

    private fun setupChatClient(
        chatConfigResponse: SalesforceConfigResponse,
        salesforceResponse: SalesforceChatMapResponse,
        presenter: AgentChatPresenter,
        chatAgentConfig: ChatAgentConfig
    ) {
        // Without a cached user no client can be built, so the unavailable screen is shown and
        // setup stops.
        val cachedUser = get<Repository>().getCachedUser() ?: run {
            showAgentUnavailable("User is null")
            return
        }

        val user = ChatClientUser(
            userId = cachedUser.userId,
            firstName = cachedUser.firstName,
            lastName = cachedUser.lastName,
            preferredFirstName = cachedUser.preferredFirstName,
            province = cachedUser.location.province,
        )

        // Any exception from building the client or attaching it becomes the unavailable screen
        // rather than a crash.
        try {
            val chatClient = SalesforceChatClient(
                context = binding.root.context,
                user = user,
                contactId = salesforceResponse.contactId,
                chatToken = salesforceResponse.chatToken,
                signature = salesforceResponse.signature,
                config = chatConfigResponse.chatConfig,
                chatAgentConfig = chatAgentConfig,
                chatClientListener = presenter as LeagueChatClientListener
            )
            presenter.attach(chatClient, salesforceResponse.chatToken, accountUtils.userId, agentType = agentType)
        } catch (exception: Exception) {
            showAgentUnavailable("chatClient exception: $exception")
        }
    }

    private fun onSendMessage(message: String) {
        // Blank input such as "  " is neither shown nor sent.
        if (message.isBlank()) return

        val leaguePerson = LeagueChatMessage(
            senderId = accountUtils.userId,
            message = message
        )
        // The user's own message is shown locally before it is sent; with no presenter it only
        // appears on screen.
        chatFragment.showMessage(leaguePerson)
        presenter?.onSendMessage(message)
    }
}
