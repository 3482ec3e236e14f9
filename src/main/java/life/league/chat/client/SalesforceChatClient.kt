/*
 * Connects one chat SDK session to the app's LeagueChatClientListener. Construction builds a
 * ChatConfiguration from the user's identity, token and signature, then asks ChatCore to create a
 * client asynchronously; once the client arrives, this object is registered as its queue, agent,
 * session-state and file-transfer listener. SDK callbacks become listener calls, with null names
 * replaced by empty strings and a missing timestamp by the current time. sendMessage and endChat
 * act on the stored client, and the endRequested flag they share with the creation callback lets
 * an early endChat still close the session. For file requests, the user's chosen file is
 * compressed by ImageUtils, uploaded through the SDK's assistant, and the result is reported
 * through a callback.
 */
package life.league.chat.client

import android.content.Context
import com.salesforce.android.chat.core.AgentListener
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.FileTransferAssistant
import com.salesforce.android.chat.core.FileTransferRequestListener
import com.salesforce.android.chat.core.QueueListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AgentInformation
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatMessage
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.core.model.FileTransferStatus
import com.salesforce.android.service.common.utilities.control.Async
import java.io.File
import java.util.Locale
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatClientUser
import life.league.chat.model.ChatConfig
import life.league.chat.model.SalesforceProvinceState
import life.league.core.util.ImageUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success

/**
 * contactId, chatToken and signature are read only while init builds the configuration and are not
 * stored as properties.
 */
class SalesforceChatClient(
    context: Context,
    user: ChatClientUser,
    contactId: String,
    chatToken: String,
    signature: String,
    private val config: ChatConfig,
    private val chatAgentConfig: ChatAgentConfig,
    private val chatClientListener: LeagueChatClientListener
) : LeagueChatClient, SessionStateListener, AgentListener, QueueListener,
    FileTransferRequestListener {

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private val TAG = "SfChatClient"
    }

    private var currentLocale: Locale = LocaleUtils.getCurrentLocale(context)
    /**
     * Stays null until the creation callback assigns it, so calls that use it do nothing until
     * then.
     */
    private var chatClient: ChatClient? = null
        set(value) {
            field = value
            // Each registration is chained with a safe call on the previous result, so if any add
            // call returns null, the ones after it are skipped.
            field?.addFileTransferRequestListener(this)
                ?.addAgentListener(this)
                ?.addQueueListener(this)
                ?.addSessionStateListener(this)
        }

    /**
     * Set only by endChat and read when the client arrives, so an end requested during client
     * creation is not lost.
     */
    private var endRequested = false

    init {
        // Client creation is asynchronous; until onResult runs, chatClient stays null and
        // sendMessage does nothing, and an endChat in the meantime ends the session once it exists.
        ChatCore.configure(createChatConfig(user, contactId, chatToken, signature))
            .createClient(context)
            .onResult(object : Async.ResultHandler<ChatClient> {
                override fun handleResult(async: Async<*>, result: ChatClient) {
                    // Example: if endChat runs before creation finishes, the new client is ended
                    // at once and never stored, so its listeners are never registered.
                    if (endRequested) result.endChatSession() else chatClient = result
                }
            })
            .onError { _, throwable -> Log.e(TAG, "init ${throwable.localizedMessage}") }
    }

    override fun onQueueEstimatedWaitTimeUpdate(ewt: Int, position: Int) {
        // The position argument is dropped here; positions reach the listener through
        // onQueuePositionUpdate.
        chatClientListener.onEstimatedWaitTimeChanged(ewt)
    }

    override fun onQueuePositionUpdate(position: Int) {
        chatClientListener.onQueuePositionChanged(position)
    }

    override fun onSessionEnded(reason: ChatEndReason?) {
        // A null reason falls through to the else branch and is logged as "null".
        when (reason) {
            ChatEndReason.EndedByAgent -> {
                chatClientListener.onChatEndedByAgent()
            }
            ChatEndReason.EndedByClient -> {
                chatClientListener.onChatEndedByUser()
            }
            else -> {
                Log.v(TAG, "Chat ended for reason: ${reason?.name}")
                chatClientListener.onChatEndedForUnknownReason()
            }
        }
    }

    override fun onSessionStateChange(state: ChatSessionState?) {
        // Only Connected triggers onChatStarted; every other state, including null, is only
        // logged.
        when (state) {
            ChatSessionState.Connected -> {
                Log.v(TAG, "State: ${state.name}")
                chatClientListener.onChatStarted()
            }
            else -> {
                Log.v(TAG, "State: ${state?.name}")
            }
        }
    }

    override fun onAgentJoined(agentInfo: AgentInformation?) {
        // A null AgentInformation or a null name gives the listener an empty string.
        chatClientListener.onAgentJoined(agentInfo?.agentName ?: "")
    }

    override fun onAgentJoinedConference(agentName: String?) {
        chatClientListener.onAgentJoined(agentName ?: "")
    }

    override fun onAgentLeftConference(agentName: String?) {
        chatClientListener.onAgentLeft(agentName ?: "")
    }

    override fun onTransferToButtonInitiated() {
        // This and onChatTransferred both map to the same listener call, and the agent details are
        // discarded.
        chatClientListener.onTransferred()
    }

    override fun onChatTransferred(agentInformation: AgentInformation?) {
        chatClientListener.onTransferred()
    }

    override fun onAgentIsTyping(isTyping: Boolean) {
        chatClientListener.onAgentTyping(isTyping)
    }

    override fun onChatMessageReceived(message: ChatMessage?) {
        message?.let {
            // A null message is ignored. If the message has no timestamp, the current wall-clock
            // time in milliseconds is used instead.
            chatClientListener.onMessageReceived(it.agentId, it.agentName, it.text, it.timestamp?.time ?: System.currentTimeMillis())
        }
    }

    override fun onFileTransferStatusChanged(status: FileTransferStatus?) {
        // Only a cancellation reaches the listener; the other statuses are only logged.
        when (status) {
            FileTransferStatus.Canceled -> {
                Log.v(TAG, "File transfer cancelled")
                chatClientListener.onFileRequestCancelled()
            }
            FileTransferStatus.Failed -> {
                Log.v(TAG, "File transfer failed")
            }
            FileTransferStatus.LocalError -> {
                Log.v(TAG, "File transfer local error")
            }
            FileTransferStatus.Completed -> {
                Log.v(TAG, "File transfer completed")
            }
            FileTransferStatus.Requested -> {
                Log.v(TAG, "File transfer requested")
            }
            else -> {
                Log.e(TAG, "onFileTransferStatusChanged: ${status?.name} status not handled")
            }
        }
    }

    override fun onFileTransferRequest(assistant: FileTransferAssistant?) {
        // The listener receives a lambda that takes the chosen file and a callback of (success,
        // message) and runs this upload flow when called.
        chatClientListener.onFileRequested { file, callback ->
            ImageUtils.compressImageFile(file, object: RequestCallback<File>() {
                override fun onSuccess(response: File) {
                    val outcome: Outcome<File> = Success(response)
                    if (outcome is Success<*>) {
                        // The compressed file is read fully into memory before upload. If
                        // assistant is null, the chain yields null and the callback is never
                        // invoked.
                        assistant?.uploadFile((outcome.response as File).readBytes(), "application/jpeg")
                            ?.onError { _, throwable ->
                                Log.e(TAG, "onFileTransferRequest failed ${throwable?.localizedMessage}")
                                // If the throwable has no message, a fixed error text is used.
                                callback.invoke(false, throwable?.localizedMessage ?: "Error uploading file")
                            }
                            ?.onComplete {
                                // Success is reported with an empty message.
                                callback.invoke(true, "")
                            }
                    }
                }

                override fun onFailure(errorResponse: String?) {
                    val outcome: Outcome<File> = Failure(errorResponse ?: "")
                    if (outcome is Success<*>) {
                        assistant?.uploadFile((outcome.response as File).readBytes(), "application/jpeg")
                            ?.onError { _, throwable ->
                                Log.e(TAG, "onFileTransferRequest failed ${throwable?.localizedMessage}")
                                callback.invoke(false, throwable?.localizedMessage ?: "Error uploading file")
                            }
                            ?.onComplete {
                                callback.invoke(true, "")
                            }
                    } else {
                        // When compression fails, the callback gets false with an empty message,
                        // and the error text from the failure is not passed on.
                        callback.invoke(false, "")
                    }
                }
            })
        }
    }

    override fun sendMessage(message: String) {
        // Before the client exists, the message is dropped without any error.
        chatClient?.sendChatMessage(message)
    }

    override fun endChat() {
        // The flag is set before the call so that, if the client is still null, the creation
        // callback ends the session when the client arrives.
        endRequested = true
        chatClient?.endChatSession()
    }

    private fun createChatConfig(user: ChatClientUser, contactId: String, chatToken: String, signature: String): ChatConfiguration {
        // Entries given a fourth argument carry a field name; the ones here match the object field
        // names used by the entity fields below.
        val leagueUserIdField = ChatUserData("League User ID", user.userId, true)
        val contactIdField = ChatUserData("Contact Id", contactId, true, "ContactId")
        val chatTokenField = ChatUserData("Chat Token", chatToken, true, "Chat_Token__c")
        val chatSignature = ChatUserData("Signature", signature, true, "Signature__c")
        val caseStatus = ChatUserData("Case Status", "New", true)
        val province = ChatUserData("Province", SalesforceProvinceState.getProvinceLongForm(user.province), true, "Province_State__c")
        // Example: preferred first name "Sam" and last name "Lee" give "Live Chat with Sam Lee";
        // an empty preferred name falls back to firstName.
        val name = if (user.preferredFirstName.isNotEmpty()) "${user.preferredFirstName} ${user.lastName}" else "${user.firstName} ${user.lastName}"
        val caseSubject = ChatUserData("Case Subject", "Live Chat with $name", true)


        val leagueUserIdCEF = createChatEntityField("League_User_Id__c", leagueUserIdField)
        // Contact entity, linked to the transcript's ContactId field and found by the League user id
        val contactChatEntity = createChatEntity("ContactId", "Contact", leagueUserIdCEF)

        // The Case fields do no lookup; they only supply values for creating the record.
        val contactCEF = createChatEntityField("ContactId", contactIdField, doFind = false, doCreate = true)
        val chatTokenCEF = createChatEntityField("Chat_Token__c", chatTokenField, doFind = false, doCreate = true)
        val caseSubjectCEF = createChatEntityField("Subject", caseSubject, doFind = false, doCreate = true)
        val caseStatusCEF = createChatEntityField("Status", caseStatus, doFind = false, doCreate = true)
        // Case entity, linked to the transcript's CaseId field and created from the fields above
        val caseChatEntity = createChatEntity("CaseId", "Case", contactCEF, chatTokenCEF, caseSubjectCEF, caseStatusCEF)

        val visitorName = if (user.preferredFirstName.isBlank()) user.firstName else user.preferredFirstName
        // The org id and pod come from config; the button and deployment ids come from the agent
        // config.
        return ChatConfiguration.Builder(config.orgId, chatAgentConfig.buttonId, chatAgentConfig.deploymentId, config.liveAgentPod)
            .visitorName(visitorName)
            .chatUserData(leagueUserIdField, contactIdField, chatTokenField, chatSignature, caseStatus, caseSubject, province)
            .chatEntities(contactChatEntity, caseChatEntity)
            .build()
    }

    private fun createChatEntityField(objectFieldName: String, userData: ChatUserData, doFind: Boolean = true, doCreate: Boolean = false): ChatEntityField {
        // Exact matching is always on; the defaults give find-but-not-create, which the Contact
        // lookup relies on.
        return ChatEntityField.Builder()
            .doFind(doFind)
            .isExactMatch(true)
            .doCreate(doCreate)
            .build(objectFieldName, userData)
    }

    private fun createChatEntity(transcriptFieldName: String, objectType: String, vararg chatEntityFields: ChatEntityField): ChatEntity {
        // Every entity built here is shown on creation.
        var builder = ChatEntity.Builder()
            .showOnCreate(true)
        chatEntityFields.forEach {
            // The builder is reassigned after each add, so fields are kept in the order they are
            // passed.
            builder = builder.addChatEntityField(it)
        }
        // The transcript link is set before build, which names the object type.
        return builder.linkToTranscriptField(transcriptFieldName).build(objectType)
    }
}
