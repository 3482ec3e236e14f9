/*
 * Builds the refresh_jwt and authenticate_jwt messages and sends them through sendAndReceiveData
 * with requiresAuthentication false, so replies reach the caller's callback. A JSON build error is
 * logged and reported to the callback, and nothing is sent.
 */
package life.league.networking.socket.actions

import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

private const val TAG = "API_JWT"

/**
 * Resolved once, when the file's class is first loaded, so Koin must be started before any of
 * these functions runs.
 */
private val log: Logger = KoinJavaComponent.getKoin().get()

fun API.refreshJwt(sessionId: String, deviceToken: String, callback: RequestCallback<AuthInfo>) {
    val data = JSONObject()
    try {
        data.put("message_type", "refresh_jwt")

        val info = JSONObject()
        info.put("session_id", sessionId)
        info.put("device_token", deviceToken)
        data.put("info", info)
    } catch (e: JSONException) {
        val message = "refreshJwt failed: $e"
        log.e(TAG, message)
        callback.onFailure(message)
        return
    }

    sendAndReceiveData(data, requiresAuthentication = false, callback = callback)
}

fun API.authenticateJWT(jwt: String, callback: RequestCallback<Empty>) {
    val data = JSONObject()
    try {
        data.put("message_type", "authenticate_jwt")

        val info = JSONObject()
        info.put("jwt", jwt)
        data.put("info", info)
    } catch (e: JSONException) {
        val message = "authenticateJWT failed: $e"
        log.e(TAG, message)
        callback.onFailure(message)
        return
    }

    // The Empty callback carries no data, only success or failure.
    sendAndReceiveData(data, requiresAuthentication = false, callback = callback)
}
