package life.league.chat.client

/**
 * Chat client interface responsible for ending chat and sending messages to the agent
 */
interface LeagueChatClient {
    /**
     * Ends the chat.
     */
    fun endChat()

    /**
     * Sends a message to the Chat Agent.
     * @param message String message to send
     */
    fun sendMessage(message: String)
}
