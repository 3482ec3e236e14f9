package life.league.networking.models

import life.league.networking.callback.RequestCallback
import org.json.JSONObject

/**
 * copy() shares the same requestJson and callback instances; nothing is cloned.
 */
data class PendingRequest(
    val messageId: String,
    val requestJson: JSONObject,
    val expectedResponseMessageType: String? = null, // Message type we will compare the response type with
    val requiresAuthentication: Boolean,
    val callback: RequestCallback<*>
)
