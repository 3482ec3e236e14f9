/*
 * Extension functions on API that build the JSON messages of the socket handshake and react to its
 * outcome. authenticate and configureConnection write straight to the API's WebSocket and throw if
 * none is set. authenticateDevice goes through sendAndReceiveData, so its reply reaches the
 * callback. onAuthenticated marks the API authenticated, drains the message queue, and then
 * notifies connection listeners on the main thread. onUnauthorized falls back to a JWT refresh
 * only when a JWT is held.
 */
package life.league.networking.socket.actions

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.TimeZone
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.WebSocket
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * The getter resolves the logger from Koin on every access.
 */
private val log: Logger
    get() = KoinJavaComponent.getKoin().get()

internal fun API.authenticate() {
    log.d("API", "Connected to web socket, authenticating...")

    // The result has the shape {"message_type":"authenticate","info":{...},"api_version":7}.
    val data = JSONObject()
    try {
        data.put("message_type", "authenticate")

        val info = JSONObject()
        info.put("session_id", authInfo.sessionId)
        info.put("device_token", authInfo.deviceToken)
        info.put("version", appVersion)
        info.put("platform", "android")
        info.put("os_version", "${Build.VERSION.SDK_INT}")
        info.put("device_type", Build.MODEL)
        val tz = TimeZone.getDefault()
        info.put("tz_name", tz.id)
        info.put("push_notification_endpoint", "fcm")

        val pushToken = authInfo.pushToken
        // A push token that is null or empty is left out of the message.
        pushToken?.let {
            if (it.isNotEmpty()) {
                info.put("push_notification_token", authInfo.pushToken)
            }
        }

        data.put("info", info)
        data.put("api_version", WebSocket.API_VERSION)
    } catch (e: JSONException) {
        // The error is only logged, and the partly built object is still sent below.
        log.e("API", "Error building JSON for authentication message: $e")
    }

    // The expression is null only when webSocket is null, because sendData returns Unit.
    webSocket?.sendData(data.toString()) ?: throw Exception("Error in API, websocket not set")
}

internal fun API.configureConnection() {
    log.d("API", "Connected to web socket, configuring connection...")

    val data = JSONObject()
    try {
        data.put("message_type", "configure_connection")

        val info = JSONObject()
        val tz = TimeZone.getDefault()
        info.put("tz_name", tz.id)
        info.put("client_platform", "android")
        info.put("client_version", appVersion)
        info.put("tenant_id", tenantId)
        // The full language tag is sent, for example "en-CA", not only the language.
        info.put("locale", Locale.getDefault().toLanguageTag())

        data.put("info", info)
    } catch (e: JSONException) {
        log.e("API", "Error configuring connection: $e")
        // Unlike authenticate, a build error here stops the message from being sent.
        return
    }

    log.d("API", "Sending data: $data")

    webSocket?.sendData(data.toString()) ?: throw Exception("Error in API, websocket not set")
}

fun API.authenticateDevice(deviceToken: String, callback: RequestCallback<AuthInfo>) {
    log.d("API", "Connected to web socket, configuring connection...")

    val data = JSONObject()
    try {
        data.put("message_type", "authenticate_device")

        val info = JSONObject()
        info.put("device_token", deviceToken)
        // This api_version is fixed at 1 inside info and is separate from WebSocket.API_VERSION.
        info.put("api_version", 1)

        data.put("info", info)
    } catch (e: JSONException) {
        val message = "Error authenticating device: $e"
        log.e("API", message)
        callback.onFailure(message)
        return
    }

    // Sent with requiresAuthentication false. The reply or the failure goes to the callback.
    sendAndReceiveData(data, requiresAuthentication = false, callback = callback)
}

internal fun API.onAuthenticated() {
    log.d("API", "... successfully authenticated!")
    authenticated = true

    // Once anything has been sent from the queue, further open_conversation messages are dropped
    var didSendData = false

    while (!messageQueue.isEmpty()) {
        // poll can return null, so the element is handled through let.
        val queuedData = messageQueue.poll()

        queuedData?.let { data ->
            if (data.contains("\"message_type\":\"open_conversation\"") && didSendData) return@let

            log.d("API", "Sending data from queue: $data")
            sendData(data)

            didSendData = true
        }
    }

    // Listeners are called on the main thread only after the queue has been drained. The list's
    // own lock is held while it is iterated.
    Handler(Looper.getMainLooper()).post {
        synchronized(connectionListeners) {
            connectionListeners.forEach { listener ->
                listener.onReconnected()
            }
        }
    }
}

internal fun API.onUnauthorized(callback: RequestCallback<Empty>? = null) {
    // The Elvis turns a null callback into Unit, so with no JWT the call quietly returns.
    if (authInfo.jwt == null) return callback?.onFailure("JWT Token is not in use, reconnect failed") ?: Unit

    refreshAndAuthenticateJwt(callback)
}
