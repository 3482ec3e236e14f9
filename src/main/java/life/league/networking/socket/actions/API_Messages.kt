/*
 * Routes incoming socket text messages for API. Each message is parsed as JSON and first offered
 * to handlers for authentication, server-error and failure types. It is then matched by message_id
 * against pendingRequests to complete the waiting caller's callback, or otherwise passed to
 * messageListener. Matching removes the request and cancels its timer while holding the
 * pendingRequests lock. An unauthorized failure is held back from its request while onUnauthorized
 * runs: on success the original request is resent with its original callback, otherwise the error
 * goes to that callback.
 */
package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper

import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.extension.redactFields
import life.league.networking.models.PendingRequest
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Resolved from Koin on every access rather than held in a field.
 */
private val log: Logger
    get() = KoinJavaComponent.getKoin().get()

internal fun API.handleMessage(message: String) {
    try {
        // A malformed body or a missing message_type makes these calls throw, and the catch below
        // only logs the raw message.
        val json = JSONObject(message)
        val messageTypeName = json.getString("message_type")
        // optString yields an empty string when message_id is absent, which sends the message to
        // the listener branch below.
        val messageId = json.optString("message_id")
        log.d("API", "onMessage ($messageTypeName): message_id $messageId")

        // Handlers downstream always receive an object, empty when the message has no info.
        val messageInfo = json.optJSONObject("info") ?: JSONObject()

        // Unknown type names give null and skip the common handlers entirely.
        val messageType = API.MessageType.getMessageType(messageTypeName)
        when {
            // Common handlers return true only when they fully consume the message; otherwise it
            // falls through to the id-based branches.
            messageType != null && handleCommonMessageTypes(messageId, messageType, messageInfo) -> {
                // This request was handled by the Common Message Type Handler. Return
            }
            // A non-blank id that matches no pending request ends here without reaching
            // messageListener.
            messageId.isNotBlank() -> {
                handleCallbackMessage(messageId, messageTypeName, json)
            }
            else -> {
                log.d("API", "Unable to find request with message_id $messageId. Processing normally")
                messageListener.handleMessagesWithoutCallback(messageTypeName, messageInfo)
            }
        }
    } catch (e: Exception) {
        log.e("API", "Error parsing response: $message. $e", true)
    }
}

private fun API.handleCallbackMessage(messageId: String, messageType: String, json: JSONObject) {
    // Lookup, removal, timer cancel and callback dispatch all happen inside the lock, so
    // concurrent handling of the same id sees the request either pending or gone.
    synchronized(pendingRequests) {
        getPendingRequest(messageId, messageType)?.let { pendingRequest ->
            pendingRequests.remove(messageId)
            pendingRequestTimers.remove(messageId)?.cancel()

            invokeCallback(messageType, json, pendingRequest.callback)
        }
    }
}

// This method returns a pending request IF the [messageId] and [messageType] match the values within the given requests
// If the request expects no response type, or the messageType matches a few special cases, this method will allow those as well
private fun API.getPendingRequest(messageId: String, messageType: String): PendingRequest? {
    // Example: a request expecting "user_info" matches an incoming "user_info" or "fail", but not
    // "profile"; in that last case null is returned and the request stays pending.
    val containsKey = pendingRequests.containsKey(messageId)
    // When the id is absent this is also true through the null check, which is why containsKey is
    // tested separately.
    val contains = pendingRequests[messageId]?.expectedResponseMessageType == null
            || messageType == "server_error"
            || messageType == "fail"
            || pendingRequests[messageId]?.expectedResponseMessageType.equals(messageType)
    return if (containsKey && contains) {
        pendingRequests[messageId]
    } else null
}

private fun invokeCallback(messageType: String, json: JSONObject, callback: RequestCallback<*>) {
    // Only the error branch posts to the main thread; success and parse-error callbacks run on the
    // calling thread.
    val handler = Handler(Looper.getMainLooper())
    try {
        if (messageType == "server_error"
            || messageType == "fail"
        ) {
            // A missing info object throws here and ends in the generic failure below.
            val info = json.getJSONObject("info")
            // Session and device tokens are masked before the text is logged or handed to the
            // callback.
            info.redactFields("session_id", "device_token")
            val errorResponse = info.toString()
            log.e("API", "Request error: $errorResponse")
            handler.post { callback.onFailure(errorResponse) }
        } else {
            val info = json.getJSONObject("info")
            callback.onJsonSuccess(info)
        }
    } catch (ex: Exception) {
        log.e("API", "Error parsing json: $json. $ex")
        callback.onFailure("Error Reading Json Response")
    }
}

/**
 * The when has no else branch, so these cases cover every MessageType value; only a Fail with code
 * "unauthorized" returns true.
 */
private fun API.handleCommonMessageTypes(messageId: String, messageType: API.MessageType, info: JSONObject) =
    when (messageType) {
        API.MessageType.Authenticated,
        API.MessageType.AuthenticatedJWT,
        API.MessageType.DeviceAuthenticated -> {
            onAuthenticated()
            messageListener.onAuthenticated(info)
            false // Return false, so the message is still matched against its pending request
        }
        API.MessageType.ServerError -> {
            // The listener is told, and the reply still goes on to complete its matching request
            // as a failure.
            messageListener.onServerError(ServerError(info))
            false
        }
        API.MessageType.Fail -> {
            when (info.optString("code")) {
                "unauthorized" -> {
                    // Returning true keeps the message away from its pending request, which
                    // handleUnauthorized completes later instead.
                    handleUnauthorized(messageId, messageType, info)
                    true
                }
                else -> {
                    messageListener.onFailure(ServerError(info))
                    false
                }
            }
        }
    }

private fun API.handleUnauthorized(messageId: String, messageType: API.MessageType, json: JSONObject) {
    // Create optional callback that resends the original request on success or reports the failure to its callback
    val requestCallback: RequestCallback<Any?>? =
        pendingRequests[messageId]?.let { request ->
            object : RequestCallback<Any?>() {
                override fun onSuccess(response: Any?) {
                    synchronized(pendingRequests) {
                        // The old entry and timer are cleared before the same JSON, expected type,
                        // authentication flag and callback are sent again.
                        pendingRequests.remove(messageId)
                        pendingRequestTimers.remove(messageId)?.cancel()

                        sendAndReceiveData(
                            request.requestJson,
                            request.expectedResponseMessageType,
                            request.requiresAuthentication,
                            request.callback
                        )
                    }
                }

                override fun onFailure(errorResponse: String?) {
                    // In the other branch the original info is wrapped under an info key so that
                    // invokeCallback can read it as a message body.
                    when (Failure(errorResponse ?: "") as Outcome<*>) {
                        is Success<*> -> {
                            synchronized(pendingRequests) {
                                pendingRequests.remove(messageId)
                                pendingRequestTimers.remove(messageId)?.cancel()

                                sendAndReceiveData(
                                    request.requestJson,
                                    request.expectedResponseMessageType,
                                    request.requiresAuthentication,
                                    request.callback
                                )
                            }
                        }
                        else -> invokeCallback(messageType.messageType, JSONObject().put("info", json), request.callback)
                    }
                }
            }
        }

    // Re-authentication runs first. Its success resends the held request, and its failure reports
    // to messageListener and then to the request's callback. With no pending request, success does
    // nothing further.
    onUnauthorized(object : RequestCallback<Empty>() {
        override fun onSuccess(response: Empty) {
            requestCallback?.onSuccess(Empty)
        }

        override fun onFailure(errorResponse: String?) {
            when (val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
                is Success<*> -> requestCallback?.onSuccess(Empty)
                else -> {
                    // The listener gets the original unauthorized info, while the request callback
                    // gets the re-authentication error text.
                    messageListener.onFailure(ServerError(json))
                    requestCallback?.onFailure((outcome as Failure).errorResponse)
                }
            }
        }
    })
}
