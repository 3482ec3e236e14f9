/*
 * Carries the agent type argument for AgentSendEmailFragment and converts it to and from a Bundle
 * under the "agent_type" key. A missing key yields the empty default, while a key that is present
 * but holds null throws.
 */
package life.league.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class AgentSendEmailFragmentArgs(
    val agentType: String = ""
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("agent_type", this@AgentSendEmailFragmentArgs.agentType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgentSendEmailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AgentSendEmailFragmentArgs::class.java.classLoader
            val __agentType : String?
            if (bundle.containsKey("agent_type")) {
                __agentType = bundle.getString("agent_type")
                if (__agentType == null) {
                    throw IllegalArgumentException("Argument \"agent_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor's default when the argument is absent.
                __agentType = ""
            }
            return AgentSendEmailFragmentArgs(__agentType)
        }
    }
}
