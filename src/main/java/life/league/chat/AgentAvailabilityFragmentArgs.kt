/*
 * Holds the two navigation arguments of the agent availability screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes both values, and fromBundle reads them
 * back under the same keys, so a key renamed in one method must be renamed in the other.
 * fromBundle uses an empty description when its key is absent. It throws IllegalArgumentException
 * when the availability array is missing or null.
 */
package life.league.chat

import android.os.Bundle
import androidx.navigation.NavArgs
import life.league.chat.model.ChatAvailability

data class AgentAvailabilityFragmentArgs(
  val agentTypeDescription: String = "",
  val chatAvailabilities: Array<ChatAvailability>
) : NavArgs {
  
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("agent_type_description", this.agentTypeDescription)
    result.putParcelableArray("chat_availabilities", this.chatAvailabilities)
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AgentAvailabilityFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal ChatAvailability parcelables when it
      // reads them.
      bundle.classLoader = AgentAvailabilityFragmentArgs::class.java.classLoader
      val __agentTypeDescription : String?
      if (bundle.containsKey("agent_type_description")) {
        __agentTypeDescription = bundle.getString("agent_type_description")
        // A key that is present with a null value is rejected, unlike an absent key, which falls
        // back to the default.
        if (__agentTypeDescription == null) {
          throw IllegalArgumentException("Argument \"agent_type_description\" is marked as non-null but was passed a null value.")
        }
      } else {
        __agentTypeDescription = ""
      }
      val __chatAvailabilities : Array<ChatAvailability>?
      if (bundle.containsKey("chat_availabilities")) {
        val __array = bundle.getParcelableArray("chat_availabilities")
        if (__array != null) {
          // getParcelableArray returns plain Parcelables, so each element is cast and a
          // non-ChatAvailability element throws ClassCastException.
          __chatAvailabilities = __array.map { it as ChatAvailability }.toTypedArray()
        } else {
          __chatAvailabilities = null
        }
        if (__chatAvailabilities == null) {
          throw IllegalArgumentException("Argument \"chat_availabilities\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This array has no default, so a Bundle without it cannot produce arguments.
        throw IllegalArgumentException("Required argument \"chat_availabilities\" is missing and does not have an android:defaultValue")
      }
      return AgentAvailabilityFragmentArgs(__agentTypeDescription, __chatAvailabilities)
    }
  }
}
