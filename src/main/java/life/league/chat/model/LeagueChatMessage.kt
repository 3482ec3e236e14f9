/*
 * Models one live-chat entry and works out its sender kind once, at construction, from which of
 * sender id, sender name and message text are present; the four predicate methods only compare
 * that stored kind.
 */
package life.league.chat.model

import java.io.File

/**
 * Class representing an entity for the Live chat message
 * This class will help us display appropriate messages from Agent, user and system
 */
data class LeagueChatMessage(
    val senderId: String? = null,
    val senderName: String? = null,
    val message: String = "",
    val timestamp: Long = System.currentTimeMillis(),
    val attachment: File? = null,
) {
    companion object {
        private const val TYPE_SYSTEM = "system"
        private const val TYPE_AGENT = "agent"
        private const val TYPE_USER = "user"
        private const val TYPE_AGENT_TYPING = "agent_typing"
    }

    /**
     * Branch order matters: a null id and name with blank text is a typing indicator rather than a
     * system message, and an id with a null name (or a name with a null id) falls through to user.
     */
    val type =
        if (senderId == null && senderName == null && message.isBlank()) {
            TYPE_AGENT_TYPING
        } else if (senderId == null && senderName == null) {
            TYPE_SYSTEM
        } else if (senderId != null && senderName != null) {
            TYPE_AGENT
        } else {
            TYPE_USER
        }

    fun isSystemMessage(): Boolean {
        return type == TYPE_SYSTEM
    }

    fun isUser(): Boolean {
        return type == TYPE_USER
    }

    fun isAgent(): Boolean {
        return type == TYPE_AGENT
    }

    fun isAgentTyping(): Boolean {
        return type == TYPE_AGENT_TYPING
    }
}
