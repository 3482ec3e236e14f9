/*
 * Declares the two sides of the agent chat screen: a View with show and hide operations, and a
 * Presenter that takes user actions. attach hands the Presenter its client, token, user,
 * availabilities and agent type. The View passes results back through lambdas such as the upload
 * and send-message callbacks.
 */
package life.league.chat

import androidx.annotation.StringRes
import java.io.File
import life.league.chat.client.LeagueChatClient
import life.league.chat.model.ChatAvailability

interface AgentChatContract {

  interface View {
    fun showMessage(agentId: String, agentName: String, message: String, timestamp: Long)

    /**
     * The view returns the file the user picked through the callback.
     */
    fun showAttachmentUploadButton(callback: (File) -> Unit)
    fun showFileUploadSuccessful()
    fun showFileUploadCancelled()

    fun showAgentJoined(agentName: String)
    fun showAgentLeft(agentName: String)
    fun showChatTransferred()
    fun showAgentEndedChat(groupName: String)
    fun showAgentIsTyping()
    fun hideAgentIsTyping()
    fun showQueuePosition(position: Int)
    fun showEstimatedWaitingTime(minutes: Int)

    fun showProgressDialog()
    fun hideProgressDialog()
    fun hideAttachmentUploadButton()
    fun showError(message: String)

    fun showSnackbar(@StringRes stringRes: Int, vararg data: Any)
    fun showSnackbar(message: String, vararg data: Any)

    fun showLoadingState()
    fun showChat()
    fun showChatAvailability(chatAvailabilities: List<ChatAvailability>, onSendMessageListener: () -> Unit)
    /**
     * The typed offline message reaches the caller through the listener's String parameter.
     */
    fun showSendOfflineMessage(onSendMessageListener: (message: String) -> Unit)
    fun hideSendOfflineMessage()
    /**
     * Callers may omit the message, which then defaults to an empty string.
     */
    fun showAgentUnavailable(errorMessage: String = "")

    /**
     * The typeform URL is optional and defaults to null.
     */
    fun close(typeformUrl: String? = null)
    fun confirmClose(typeformUrl: String?)
  }

  interface Presenter {
    fun shouldShowConfirmationClose(): Boolean
    fun onCancelChat()
    fun onConfirmClose()
    fun onEndChat()

    /**
     * Every parameter except agentType defaults to null, so a caller may pass only the agent type.
     */
    fun attach(
      chatClient: LeagueChatClient? = null,
      chatToken: String? = null,
      userId: String? = null,
      chatAvailabilities: List<ChatAvailability>? = null,
      agentType: String
    )

    fun onSendMessage(message: String)
  }
}
