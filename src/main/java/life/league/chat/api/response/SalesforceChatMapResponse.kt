/*
 * Parses the chat map reply shown below into the contact id, chat token, signature, an agent
 * availability flag and the per-language hour rows. The init block reads the scalar fields first,
 * then walks "chat_availability" and adds one ChatAvailability for each object element to a
 * private list. Properties initialise in declaration order, so chatAvailabilities is assigned
 * after init and refers to that same filled list. Missing strings become empty, a missing flag
 * reads as false, and a missing array only logs an error.
 */
package life.league.chat.api.response

import life.league.chat.model.ChatAvailability
import life.league.core.util.Log
import org.json.JSONObject

/**
 * <pre>
{
"contact_id": "CONTACT_ID_PLACEHOLDER",
"chat_token": "CHAT_TOKEN_PLACEHOLDER",
"signature": "SIGNATURE_PLACEHOLDER",
"agent_is_available": 1,
"chat_availability": [
{
"label": "live-english-agent",
"availability_hours": "5:00AM - 7:00PM"
},
{
"label": "live-spanish-agent",
"availability_hours": "TBD"
}
]
}

</pre> *
 */

class SalesforceChatMapResponse(json: JSONObject) {

    companion object {
        /**
         * Cut to stay within Android's 23-character log tag limit.
         */
        private const val TAG = "SalesforceChatMapRespon" // 23 max
    }

    val contactId: String
    val chatToken: String
    val signature: String
    val isAgentAvailable: Boolean
    private val mutableChatAvailabilities = mutableListOf<ChatAvailability>()

    init {
        contactId = json.optString("contact_id")
        chatToken = json.optString("chat_token")
        signature = json.optString("signature")
        // The flag comes as a boolean or, as in the sample, as the number 1.
        isAgentAvailable = json.optBoolean("agent_is_available") || json.optInt("agent_is_available") == 1

        // Walks up to length(). Non-object elements are skipped, so there may be fewer rows than
        // array entries.
        json.optJSONArray("chat_availability")?.let { chatAvailabilityArray ->

            val len = chatAvailabilityArray.length()
            for (i in 0 until len) {
                chatAvailabilityArray.optJSONObject(i)?.let { chatConfigJson ->
                    val label = chatConfigJson.optString("label")
                    val availHours = chatConfigJson.optString("availability_hours")

                    val chatAvailability = ChatAvailability(
                        label,
                        availHours
                    )
                    mutableChatAvailabilities.add(chatAvailability)
                }

            }

        } ?: Log.e("$TAG", "chatAvailabilityArray is null")

    }

    /**
     * Refers to the list the init block filled, not a copy.
     */
    val chatAvailabilities: List<ChatAvailability> = mutableChatAvailabilities

}
