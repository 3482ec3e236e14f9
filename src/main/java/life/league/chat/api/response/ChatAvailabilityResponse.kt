/*
 * Turns the availability JSON shown below into a list of Availability records, one for each object
 * in the "availabilities" array. All parsing happens in the init block: for each entry it gathers
 * the agent type, the availability flag, the per-language hour rows from "chat_availability" and
 * the button and deployment ids from "chat_config", then builds an Availability and appends it to
 * a private list. The availabilities property exposes that list. Missing or malformed pieces never
 * throw; they fall back to empty strings, false or empty lists, and array elements that are not
 * objects are skipped.
 */
package life.league.chat.api.response

import life.league.chat.model.Availability
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatAvailability
import life.league.core.util.Log
import org.json.JSONObject

/**
 * <pre>
 *
{
"availabilities": [
{
"agent_type": "scorer",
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
],
"chat_config": {
"button_id": "BUTTON_ID_PLACEHOLDER",
"deployment_id": "DEPLOYMENT_ID_PLACEHOLDER"
}
},
{
"agent_type": "coach",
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
],
"chat_config": {
"button_id": "BUTTON_ID_PLACEHOLDER",
"deployment_id": "DEPLOYMENT_ID_PLACEHOLDER"
}
}
]
}

</pre> *
 */

class ChatAvailabilityResponse(json: JSONObject) {

    companion object {
        /**
         * Android limits log tags to 23 characters, so the class name is cut short here.
         */
        private const val TAG = "ChatAvailabilityRespon" // 23 max
    }

    /**
     * Filled only while the init block runs; callers read it through availabilities.
     */
    private val mutableAvailabilities = mutableListOf<Availability>()

    init {

        // availabilities
        json.optJSONArray("availabilities")?.let { availabilityArray ->

            val typesLen = availabilityArray.length()
            // JSONArray is walked by index. An empty array leaves the list empty, and a missing or
            // non-array key skips the loop entirely.
            for (availabilityIndex in 0 until typesLen) {

                /**
                 *
                 * {
                "agent_type": "scorer",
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
                 */
                availabilityArray.optJSONObject(availabilityIndex)?.let { typeAvailabilityJson ->
                    val agentType = typeAvailabilityJson.optString("agent_type")
                    // The flag comes as a boolean or, as in the sample above, as the number 1;
                    // it is false whenever the field is absent.
                    val agentIsAvailable = typeAvailabilityJson.optBoolean("agent_is_available") ||
                            typeAvailabilityJson.optInt("agent_is_available") == 1

                    // A fresh list for each entry, so agent types never share hour rows.
                    val typeAvailabilities = mutableListOf<ChatAvailability>()

                    val chatAvailabilityArray =
                        typeAvailabilityJson.optJSONArray("chat_availability")
                    // If the key is missing or is not an array, this type keeps an empty row list
                    // and an error is logged. The elvis fires only on null, because the let block
                    // itself yields Unit.
                    chatAvailabilityArray?.let {
                        val avsLen = chatAvailabilityArray.length()

                        for (j in 0 until avsLen) {
                            // optJSONObject gives null for elements that are not objects, and
                            // those are dropped. The row list can therefore be shorter than the
                            // array.
                            chatAvailabilityArray.optJSONObject(j)?.let { avJson ->
                                val label = avJson.optString("label")
                                // An absent label or absent hours become empty strings, not null.
                                val availHours = avJson.optString("availability_hours")

                                val availabilityItem = ChatAvailability(
                                    label = label,
                                    availabilityHour = availHours
                                )

                                typeAvailabilities.add(availabilityItem)
                            }
                        }
                        /**
                         *
                         * "chat_config": {
                        "button_id": "BUTTON_ID_PLACEHOLDER",
                        "deployment_id": "DEPLOYMENT_ID_PLACEHOLDER"
                        }
                         */
                    } ?: Log.e("$TAG", "chatAvailabilityArray is null")

                    // These start empty, so a missing chat_config still yields a ChatAgentConfig
                    // with two empty ids.
                    var chatConfigButtonId = ""
                    var chatConfigDeploymentId = ""
                    val chatConfigJson = typeAvailabilityJson.optJSONObject("chat_config")
                    chatConfigJson?.let {
                        // Each id is read on its own, so a config holding only button_id gives an
                        // empty deployment id.
                        chatConfigButtonId = it.optString("button_id") ?: ""
                        chatConfigDeploymentId = it.optString("deployment_id") ?: ""
                    }

                    val chatAgentConfig =
                        ChatAgentConfig(chatConfigButtonId, chatConfigDeploymentId)

                    // Passed by position: type, flag, hour rows, config.
                    val availabilityItem = Availability(
                        agentType,
                        agentIsAvailable,
                        typeAvailabilities,
                        chatAgentConfig
                    )
                    mutableAvailabilities.add(availabilityItem)
                }
            }

        }

    }

    /**
     * The getter returns the backing list itself, typed as List, not a copy.
     */
    val availabilities: List<Availability> get() = mutableAvailabilities

}
