/*
 * Carries the chat landing screen's two string arguments to and from a Bundle. toBundle writes
 * both under fixed keys, and fromBundle reads the same keys back, so the key strings must stay
 * identical in both methods. When a key is absent, fromBundle falls back to an empty string.
 */
package life.league.chat.landing

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatLandingFragmentArgs(
  val chatType: String = "",
  val agentTypeDescription: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chat_type", this.chatType)
    result.putString("agent_type_description", this.agentTypeDescription)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatLandingFragmentArgs {
      bundle.classLoader = ChatLandingFragmentArgs::class.java.classLoader
      val __chatType : String
      // An absent key takes the empty default, but a key present with a null value throws; for
      // example, a bundle holding only agent_type_description yields chatType "".
      if (bundle.containsKey("chat_type")) {
        __chatType = bundle.getString("chat_type") ?:
            throw IllegalArgumentException("Argument \"chat_type\" is marked as non-null but was passed a null value.")
      } else {
        __chatType = ""
      }
      val __agentTypeDescription : String
      if (bundle.containsKey("agent_type_description")) {
        __agentTypeDescription = bundle.getString("agent_type_description") ?:
            throw IllegalArgumentException("Argument \"agent_type_description\" is marked as non-null but was passed a null value.")
      } else {
        __agentTypeDescription = ""
      }
      return ChatLandingFragmentArgs(__chatType, __agentTypeDescription)
    }
  }
}
