/*
 * Builds the navigation action that returns to the landing destination, carrying the chat type and
 * agent type description in a Bundle; callers get it only through the companion factory, because
 * the class constructor is private.
 */
package life.league.chat

import android.os.Bundle
import androidx.navigation.NavDirections

class AgentSendEmailFragmentDirections private constructor() {
    private data class NavigateBackToLanding(
        val chatType: String = "",
        val agentTypeDescription: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.navigate_back_to_landing

        /**
         * Both keys are always written, so an argument the caller leaves out arrives as an empty
         * string rather than being absent.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("chat_type", this.chatType)
            result.putString("agent_type_description", this.agentTypeDescription)
            return result
        }
    }

    companion object {
        fun navigateBackToLanding(chatType: String = "", agentTypeDescription: String = ""): NavDirections = NavigateBackToLanding(chatType, agentTypeDescription)
    }
}
