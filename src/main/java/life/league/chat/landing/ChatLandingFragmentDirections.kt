/*
 * Builds the navigation actions that lead out of the chat landing screen. The private constructor
 * and private data classes mean callers get NavDirections only through the two companion
 * factories. Each action pairs a resource action id with an argument Bundle that getArguments
 * builds fresh on every call. One action opens the availability screen with a description and an
 * availability array, and the other opens the send-email screen with an agent type.
 */
package life.league.chat.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.chat.R
import life.league.chat.model.ChatAvailability

class ChatLandingFragmentDirections private constructor() {
  private data class NavigateToAvailabilityFragment(
    val agentTypeDescription: String = "",
    val chatAvailabilities: Array<ChatAvailability>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToAvailabilityFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("agent_type_description", this.agentTypeDescription)
      // The cast only succeeds at runtime if ChatAvailability implements Parcelable, because JVM
      // arrays are checked against their element type.
      result.putParcelableArray("chat_availabilities", this.chatAvailabilities as Array<Parcelable>)
      return result
    }
  }

  private data class NavigateToSendEmail(
    val agentType: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigateToSendEmail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("agent_type", this.agentType)
      return result
    }
  }

  companion object {
    /**
     * chatAvailabilities has no default, so every caller must supply the array even when the
     * description is left empty.
     */
    fun navigateToAvailabilityFragment(agentTypeDescription: String = "",
        chatAvailabilities: Array<ChatAvailability>): NavDirections =
        NavigateToAvailabilityFragment(agentTypeDescription, chatAvailabilities)

    fun navigateToSendEmail(agentType: String = ""): NavDirections =
        NavigateToSendEmail(agentType)
  }
}
