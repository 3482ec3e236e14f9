/*
 * Turns a list of chat messages into Epoxy models, one model per message and in list order,
 * choosing a system notice, an agent-typing indicator or a regular chat bubble. Regular bubbles
 * show which side sent them, a locale-formatted time, and copy their text to the clipboard on long
 * press. Data reaches buildModels through the TypedEpoxyController's setData.
 */
package life.league.chat

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import java.util.Locale
import life.league.chat.model.LeagueChatMessage
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.genesis.widget.chat.AgentTypingModel_
import life.league.genesis.widget.chat.ChatMessageModel_
import life.league.genesis.widget.chat.SystemChatMessageModel_

/**
 * The locale is used only to format the timestamps of regular bubbles.
 */
class ChatController(private val locale: Locale): TypedEpoxyController<List<LeagueChatMessage>>() {
    override fun buildModels(chatMessages: List<LeagueChatMessage>?) {
        // With a null list, an error is logged and no models are added, so the list renders empty.
        if (chatMessages == null) {
            Log.e(TAG, "Chat messages is null!")
            return
        }

        for(message in chatMessages) {
            // The checks run in order, so a message that counts as both a system message and agent
            // typing is shown as a system notice.
            when {
                message.isSystemMessage() -> {
                    SystemChatMessageModel_()
                        .id(message.timestamp)
                        .message(message.message)
                        .addTo(this)
                }
                message.isAgentTyping() -> {
                    // The id is the current time, so it changes on every rebuild and Epoxy treats
                    // the indicator as a new item each time.
                    AgentTypingModel_()
                        .id(System.currentTimeMillis())
                        .message(R.string.agent_is_typing)
                        .addTo(this)
                }
                else -> {
                    // The timestamp is in milliseconds; for example, 0 becomes a Date at the
                    // epoch, which is then formatted in the controller's locale.
                    ChatMessageModel_()
                        .id(message.timestamp)
                        .isFromAgent(message.isAgent())
                        .message(message.message)
                        .timestamp(DateUtils.formatDateNewMessage(locale, Date(message.timestamp)))
                        .onMessageLongClickListener { v ->
                            val clipboard = ContextCompat.getSystemService(v.context, ClipboardManager::class.java)
                            // If the clipboard service is unavailable, nothing is copied and no
                            // snackbar appears, but the long press is still consumed.
                            clipboard?.let {
                                // The message text serves as both the clip label and its content.
                                val clip = ClipData.newPlainText(message.message, message.message)
                                it.setPrimaryClip(clip)
                                Snackbar.make(v, R.string.copied, Snackbar.LENGTH_SHORT).show()
                            }
                            return@onMessageLongClickListener true
                        }
                        .addTo(this)
                }
                }
        }
    }

    companion object {
        private const val TAG = "ChatController"
    }
}
