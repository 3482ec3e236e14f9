/*
 * Drives an agent chat screen by passing chat client events to the view, logging analytics, and
 * calling the API for offline cases, chat cancellation and a survey URL. attach must come first:
 * it stores the token and user id, and when no client is given it goes straight to the offline
 * flow. Two shared flags decide whether closing asks for confirmation and whether the agent ended
 * the chat. typeformUrl is filled in after a chat starts and is passed to most close and confirm
 * calls.
 */
package life.league.chat

import java.io.File

import kotlin.math.roundToInt

import life.league.chat.analytics.acceptEndChatWarning
import life.league.chat.analytics.cancelChat
import life.league.chat.analytics.endChat
import life.league.chat.analytics.sendOfflineMessageToAgent
import life.league.chat.analytics.uploadFileFailToChat
import life.league.chat.analytics.uploadFileIconAppeared
import life.league.chat.analytics.uploadFileSuccessToChat
import life.league.chat.api.cancelSalesforceChat
import life.league.chat.api.createSalesforceOfflineCase
import life.league.chat.api.getTypeformUrl
import life.league.chat.api.response.OfflineCaseResponse
import life.league.chat.api.response.TypeformUrlResponse
import life.league.chat.client.LeagueChatClient
import life.league.chat.client.LeagueChatClientListener
import life.league.chat.model.ChatAvailability
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API

import org.koin.core.KoinComponent
import org.koin.core.inject

internal class AgentChatPresenter(internal val view: AgentChatContract.View,
                                  internal val api: API,
                                  private val groupName: String) : AgentChatContract.Presenter, LeagueChatClientListener, KoinComponent {

  private var chatClient: LeagueChatClient? = null
  private var chatToken: String? = null
  /**
   * Set once the agent ends the chat, after which onEndChat closes the view itself instead of
   * asking the client to end the chat.
   */
  private var hasChatBeenEndedByAgent: Boolean = false
  internal var typeformUrl: String? = null
  private var userId: String? = null
  /**
   * Read by the view through shouldShowConfirmationClose. It is set true when a chat starts and
   * false when the chat ends or never starts, so closing then skips the confirmation.
   */
  private var shouldShowCloseDialog = true

  internal val analyticsTracker: AnalyticsTracker by inject()

  /**
   * A null client means there is no live chat. A null availability list becomes empty, and then
   * onAgentOffline shows nothing.
   */
  override fun attach(chatClient: LeagueChatClient?, chatToken: String?, userId: String?, chatAvailabilities: List<ChatAvailability>?, agentType: String) {
    this.chatToken = chatToken
    this.userId = userId
    if (chatClient != null) {
      this.chatClient = chatClient
    } else {
      onAgentOffline(agentType, chatAvailabilities ?: listOf())
    }
  }

  override fun onSendMessage(message: String) {
    chatClient?.sendMessage(message)
  }

  override fun onAgentJoined(agentName: String) {
    view.showAgentJoined(agentName)
  }

  override fun onAgentLeft(agentName: String) {
    view.showAgentLeft(agentName)
  }

  override fun onAgentTyping(isTyping: Boolean) {
    if (isTyping) view.showAgentIsTyping() else view.hideAgentIsTyping()
  }

  override fun onTransferred() {
    view.showChatTransferred()
  }

  override fun onQueuePositionChanged(position: Int) {
    view.showQueuePosition(position)
  }

  override fun onEstimatedWaitTimeChanged(ewt: Int) {
    // Seconds become rounded minutes: 150 gives 2.5, which rounds to 3, and 80 gives about 1.33,
    // which rounds to 1.
    val ewtInMinutes = ewt / 60.0
    view.showEstimatedWaitingTime(ewtInMinutes.roundToInt())
  }

  override fun onChatStarted() {
    shouldShowCloseDialog = true
    view.showChat()
    // The survey URL is fetched only here and arrives asynchronously, so typeformUrl stays null if
    // the chat closes before the response.
    populateTypeformUrl()
  }

  override fun onChatEndedByAgent() {
    analyticsTracker.endChat()
    shouldShowCloseDialog = false
    hasChatBeenEndedByAgent = true
    view.showAgentEndedChat(groupName)
  }

  override fun onChatEndedByUser() {
    view.close(typeformUrl)
  }

  override fun onChatEndedForUnknownReason() {
    shouldShowCloseDialog = false
    // With the client cleared, sent messages are dropped and a later onEndChat closes the view
    // directly.
    chatClient = null
    view.showAgentUnavailable()
  }

  override fun onEndChat() {
    if (hasChatBeenEndedByAgent) {
      shouldShowCloseDialog = false
      view.close(typeformUrl)
    } else {
      // With a client, only endChat is called and the view stays open here. Without one, the view
      // closes with no survey URL.
      chatClient?.endChat() ?: view.close()
    }
  }

  override fun shouldShowConfirmationClose(): Boolean {
    return shouldShowCloseDialog
  }

  override fun onFileRequested(uploadFunction: (File, (Boolean, String?) -> Unit) -> Unit) {
    analyticsTracker.uploadFileIconAppeared()
    // The button's file goes to the client-supplied upload. Its result callback then reports
    // success or shows the error text, which is empty when none is given.
    view.showAttachmentUploadButton { file: File ->
      uploadFunction.invoke(file) { isSuccess: Boolean, errorMessage: String? ->
        if (isSuccess) {
          analyticsTracker.uploadFileSuccessToChat()
          view.showFileUploadSuccessful()
        } else if (!isSuccess) {
          analyticsTracker.uploadFileFailToChat()
          view.showError(errorMessage.orEmpty())
        }
      }
    }
  }

  override fun onFileRequestCancelled() {
    view.showFileUploadCancelled()
  }

  override fun onMessageReceived(agentId: String, agentName: String, message: String, timestamp: Long) {
    view.showMessage(agentId, agentName, message, timestamp)
  }

  override fun onConfirmClose() {
    analyticsTracker.acceptEndChatWarning()
    view.confirmClose(typeformUrl)
  }

  private fun onAgentOffline(agentType: String, chatAvailabilities: List<ChatAvailability>) {
    shouldShowCloseDialog = false
    typeformUrl = null
    // With no availability data, none of the offline UI is shown.
    if (chatAvailabilities.isEmpty()) return
    // The availability view leads to the offline message form. On submit, a progress dialog shows
    // while a case is created from the entered text.
    view.showChatAvailability(chatAvailabilities) {
      this.view.showSendOfflineMessage {
        this.view.showProgressDialog()
        api.createSalesforceOfflineCase(it, agentType,
          object : RequestCallback<OfflineCaseResponse>() {
            override fun onSuccess(response: OfflineCaseResponse) {
              analyticsTracker.sendOfflineMessageToAgent()
              view.hideProgressDialog()
              view.hideSendOfflineMessage()
              view.showSnackbar(
                life.league.chat.R.string.got_your_email_get_back_soon,
                response.caseId
              )
            }

            // The offline form is left open on failure, so the user can send again.
            override fun onFailure(errorResponse: String?) {
              view.hideProgressDialog()
              Log.e(TAG, "Error in createSalesforceChatCase: $errorResponse")
              view.showSnackbar(life.league.chat.R.string.error_sending_email)
            }
          })
      }
    }
  }

  override fun onCancelChat() {
    analyticsTracker.cancelChat()

    // onEndChat runs before the cancel request, so the view may close or the client may end
    // whether or not cancellation succeeds.
    onEndChat()

    // Without a token, no cancel request is sent.
    chatToken?.let { cancelChatToken ->
      api.cancelSalesforceChat(cancelChatToken, object : RequestCallback<Empty>() {
        override fun onSuccess(response: Empty) {
          Log.v(TAG, "Success on cancelSalesforceChat")
        }

        override fun onFailure(errorResponse: String?) {
          Log.e(TAG, "Error in cancelSalesforceChat: ${errorResponse.orEmpty()}")
        }
      })
    }
  }

  private fun populateTypeformUrl() {
    // Both values are required, and the non-null assertions below depend on this check.
    if (chatToken == null || userId == null) return
    api.getTypeformUrl(chatToken!!, userId!!, object : RequestCallback<TypeformUrlResponse>() {
      override fun onSuccess(response: TypeformUrlResponse) {
        typeformUrl = response.typeformUrl
      }

      override fun onFailure(errorResponse: String?) {
        Log.e(TAG, "populateTypeformUrl failed: ${errorResponse.orEmpty()}")
      }
    })
  }

  companion object {
    private const val TAG = "AgentChatPresenter"
  }
}
