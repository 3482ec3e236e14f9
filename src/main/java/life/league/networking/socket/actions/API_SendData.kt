/*
 * Sends JSON over the API's web socket, queues messages that cannot go out yet, and tracks
 * requests that expect a reply. sendData sends directly when the socket is ready; otherwise it
 * calls connect and may add the raw string to messageQueue. sendAndReceiveData tags each message
 * with a random message_id, stores a PendingRequest under it, sends it, and starts a 60-second
 * Timer kept in pendingRequestTimers. If the entry is still pending when that timer fires, its
 * callback fails on the main looper. clearMessageQueue drops queued messages, cancels every timer
 * and fails every pending request.
 */
package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import life.league.networking.callback.RequestCallback
import life.league.networking.extension.redactFields
import life.league.networking.models.PendingRequest
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

private val log: Logger = KoinJavaComponent.getKoin().get()

internal fun API.clearMessageQueue() {
    messageQueue.clear()
    // A cancelled timer will not run its task later; one that is already running finds its entry
    // gone and reports nothing.
    pendingRequestTimers.forEach {
        it.value.cancel()
    }
    pendingRequestTimers.clear()
    // The dropped requests' callers are told, so no one waits for a reply that will not come.
    val dropped = synchronized(pendingRequests) { pendingRequests.values.toList().also { pendingRequests.clear() } }
    // Posted to the main looper, as timeouts are, so failures reach callbacks on the main thread
    // rather than the caller's thread.
    Handler(Looper.getMainLooper()).post {
        dropped.forEach { it.callback.onFailure("Request dropped: the connection was reset") }
    }
}

/**
 * This form always treats the payload as not sensitive and queues it on disconnect; only the
 * authentication requirement is chosen.
 */
internal fun API.sendData(jsonString: String, requiresAuthentication: Boolean = true) {
    sendData(jsonString, false, true, requiresAuthentication)
}

internal fun API.sendData(
    jsonString: String,
    isSensitive: Boolean = false,
    queueOnDisconnect: Boolean = true,
    requiresAuthentication: Boolean = true
) {
    // Sensitive payloads are only masked in logs, and tokens in the others are redacted; the real
    // string is still sent or queued.
    val displayJson = if (isSensitive) "..." else JSONObject(jsonString).apply { redactFields("jwt", "session_id", "device_token") }.toString()

    // Authenticated messages wait for isAuthenticated, which refreshAndAuthenticateJwt clears
    // during a refresh. Unauthenticated ones need only an open socket, and a null webSocket counts
    // as not connected.
    val canSend = if (requiresAuthentication) {
        isAuthenticated
    } else {
        webSocket?.isConnected ?: false
    }


    if (canSend) {
        log.d("API", "Sending data: $displayJson")
        // If webSocket is null at this point, an Exception reaches the caller and the message is
        // not queued.
        webSocket?.sendData(jsonString) ?: throw Exception("Error in API, websocket not set")
    } else {
        log.d("API", "Attempting to establish socket connection")
        // connect is attempted on every send that cannot go out. With queueOnDisconnect false, the
        // message is simply dropped after the attempt.
        connect(locale)

        if (queueOnDisconnect) {
            log.d("API", "Queueing data: $displayJson")
            messageQueue.add(jsonString)
        }
    }
}

internal fun API.sendAndReceiveData(json: JSONObject, callback: RequestCallback<*>) {
    sendAndReceiveData(json, null, true, callback)
}

internal fun API.sendAndReceiveData(json: JSONObject, requiresAuthentication: Boolean, callback: RequestCallback<*>) {
    sendAndReceiveData(json, null, requiresAuthentication, callback)
}

internal fun API.sendAndReceiveData(json: JSONObject, responseMessageType: String? = null, callback: RequestCallback<*>) {
    sendAndReceiveData(json, responseMessageType, true, callback)
}

internal fun API.sendAndReceiveData(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true,
    callback: RequestCallback<*>
) {
    // A new UUID per call keys both pendingRequests and pendingRequestTimers, and it travels with
    // the message as message_id.
    val messageId = UUID.randomUUID().toString()

    try {
        json.put("message_id", messageId)
    } catch (e: JSONException) {
        log.e("API", "Error adding message id to message: $e")
        callback.onFailure("Error building json")
    }

    // Registered before sendData, so the entry exists from the moment the message can leave.
    pendingRequests[messageId] = PendingRequest(
        messageId,
        json,
        responseMessageType,
        requiresAuthentication,
        callback
    )

    // A request that gets queued still starts its timer now, so time spent waiting for a
    // connection counts toward the 60 seconds.
    sendData(json.toString(), requiresAuthentication)

    // Start a timeout timer for this request
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            // Only a callback still found in pendingRequests is failed. If the entry was already
            // removed, the timer just drops itself from pendingRequestTimers.
            var timedOutCallback: RequestCallback<*>? = null
            synchronized(pendingRequests) {
                if (pendingRequests.containsKey(messageId)) {
                    timedOutCallback = pendingRequests.remove(messageId)?.callback
                }
                // Remove the timer from the map once it has run
                if (pendingRequestTimers.containsKey(messageId)) {
                    pendingRequestTimers.remove(messageId)
                }
            }

            timedOutCallback?.let { callback ->
                log.d("API", "Request with message_id $messageId timed out.")
                Handler(Looper.getMainLooper()).post {
                    callback.onFailure("Request timed out")
                }
            }
        }
    }, 60000L)

    // Kept in the map so that clearMessageQueue can cancel the timer before it fires.
    pendingRequestTimers[messageId] = timer
}
