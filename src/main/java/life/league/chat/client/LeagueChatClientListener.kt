package life.league.chat.client

import java.io.File

/**
 * Chat client listener listening for chat related events
 */
interface LeagueChatClientListener {
    /**
     * Notifies of when an agent's message is received
     * @param agentId Unique identifier of agent who sent message
     * @param agentName Name of agent who sent message
     * @param message Message content
     * @param timestamp Timestamp in milliseconds of message
     */
    fun onMessageReceived(agentId: String, agentName: String, message: String, timestamp: Long)

    /**
     * Notifies when a chat with the client has started
     */
    fun onChatStarted()

    /**
     * Notifies when Chat Agent ends chat with client.
     */
    fun onChatEndedByAgent()

    /**
     * Notifies when chat has ended as result from client.
     */
    fun onChatEndedByUser()

    /**
     * Notifies when chat has ended for an unknown reason.
     */
    fun onChatEndedForUnknownReason()

    /**
     * Called when chat participant join chat
     */
    fun onAgentJoined(agentName: String)

    /**
     * Called when chat participant leave chat
     */
    fun onAgentLeft(agentName: String)

    /**
     * Called when chat participant is typing
     */
    fun onAgentTyping(isTyping: Boolean)

    /**
     * Callback received if chat is being transferred to different operator
     */
    fun onTransferred()

    /**
     * Callback notifying client of the client's position in the queue.
     * @param position position of the client in the queue of agents
     */
    fun onQueuePositionChanged(position: Int)

    /**
     * Callback notifying client of the estimated time to wait for an Agent to join
     * @param ewt estimated wait time to respond to client chat request.
     */
    fun onEstimatedWaitTimeChanged(ewt: Int)

    /**
     * Callback received when an agent is requesting a file from a client.
     * @param uploadFunction callable function for notifying client that file can be
     * uploaded to chat and what callback [Function2] should be notified at the end of the upload with
     * a boolean determining success and String error if file upload fails.
     */
    fun onFileRequested(uploadFunction: (File, (Boolean, String?) -> Unit) -> Unit)

    /**
     * Callback received when a file request is cancelled.
     */
    fun onFileRequestCancelled()
}
