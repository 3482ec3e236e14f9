/*
 * Holds the code, message and reason from an error JSONObject; if there is no object, or a key is
 * missing, that field is empty.
 */
package life.league.networking.models

import org.json.JSONObject

class ServerError(info: JSONObject? = null) {
    companion object {
        const val CODE_SIGNED_OUT = "signed_out"
        const val CODE_UNAUTHORIZED = "unauthorized"
    }

    val code: String = info?.optString("code") ?: ""
    val message: String = info?.optString("message") ?: ""
    val reason: String = info?.optString("reason") ?: ""
}
