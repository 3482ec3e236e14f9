/*
 * Refreshes the session JWT over the socket and then authenticates the connection with it, letting
 * concurrent callers share one refresh that is already in flight. processPendingRequest adds each
 * caller's callback to refreshAndAuthenticateJwtRequests under that list's lock, and only a caller
 * that finds no refresh running starts the network round trip. processRequestResult then clears
 * the running flag and gives every queued callback the same outcome. isAuthenticated stays false
 * from the start of a refresh until authenticateJWT succeeds, and a blank JWT or any failure
 * reports the session id as expired to the message listener.
 */
package life.league.networking.socket.actions

import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.models.ExpiredSessionId
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.koin.java.KoinJavaComponent

private const val TAG = "API_RefreshAndAuthenticateJWT"

private val log: Logger = KoinJavaComponent.getKoin().get()

/**
 * Callers who are not logged in fail at once and are never queued. A null callback can still join
 * or start a refresh, but it is not told the result.
 */
internal fun API.refreshAndAuthenticateJwt(callback: RequestCallback<Empty>? = null) {
    if (!authInfoProvider.isLoggedIn()) {
        callback?.onFailure("Cannot refresh JWT, session not logged in")
        return
    }
    // This is true only for the caller that found no refresh running; later callers just add their
    // callback and wait for that refresh's result.
    val makeRefreshRequest = processPendingRequest(callback)
    if (makeRefreshRequest) {
        // Cleared first so that sendData with requiresAuthentication queues messages instead of
        // sending them until the new JWT is authenticated.
        isAuthenticated = false
        val sessionId = authInfo.sessionId ?: ""
        val deviceToken = authInfo.deviceToken ?: ""
        refreshJwt(sessionId, deviceToken, object : RequestCallback<AuthInfo>() {
            override fun onSuccess(response: AuthInfo) {
                val jwt = response.jwt ?: ""
                val sessionId = response.sessionId ?: ""
                // A blank JWT is handled like a failed refresh: waiting callbacks fail, the
                // session is reported expired, and authenticateJWT is never called.
                if (jwt.isBlank()) {
                    log.e("API", "Failed to refresh jwt: JWT is empty", true)
                    processRequestResult(false, "Failed to refresh jwt: JWT is empty")
                    messageListener.onSessionIdExpired(ExpiredSessionId)
                    return
                }

                // The sessionId captured above comes from the refresh response, not from authInfo,
                // and it is what onTokensRefreshed reports.
                authenticateJWT(jwt, object : RequestCallback<Empty>() {
                    override fun onSuccess(response: Empty) {
                        // Set before the queued callbacks run, so they see the socket as
                        // authenticated.
                        isAuthenticated = true

                        messageListener.onTokensRefreshed(sessionId, jwt)
                        processRequestResult(true)
                    }

                    override fun onFailure(errorResponse: String?) {
                        val failure = Failure(errorResponse ?: "")
                        log.e("API", "Failed to authenticate jwt: ${failure.errorResponse}", true)
                        messageListener.onSessionIdExpired(ExpiredSessionId)
                        processRequestResult(false, failure.errorResponse)
                    }
                })
            }

            override fun onFailure(errorResponse: String?) {
                val response = Failure(errorResponse ?: "")
                val errMessage = "Failed to refresh jwt: ${response.errorResponse}"
                log.e("API", errMessage, true)
                processRequestResult(false, errMessage)
                messageListener.onSessionIdExpired(ExpiredSessionId)
            }
        })
    }
}

/**
 * The check and the set of refreshJwtRequestRunning happen under the same lock as the list, so two
 * concurrent callers cannot both see no refresh running.
 */
private fun API.processPendingRequest(callback: RequestCallback<Empty>?): Boolean {
    var makeRefreshRequest: Boolean
    synchronized(refreshAndAuthenticateJwtRequests) {
        makeRefreshRequest = !refreshJwtRequestRunning
        refreshJwtRequestRunning = true
        callback?.let {
            refreshAndAuthenticateJwtRequests.add(it)
        }
    }
    return makeRefreshRequest
}

/**
 * Example: three callers arrive during one refresh, so only one request is made. When it ends, all
 * three get onSuccess(Empty) or onFailure with the same message, and the next call starts a new
 * refresh.
 */
private fun API.processRequestResult(isSuccess: Boolean, errorMessage: String = "") {
    synchronized(refreshAndAuthenticateJwtRequests) {
        refreshJwtRequestRunning = false
        val requestCallbacks = refreshAndAuthenticateJwtRequests.toList()
        // Cleared while still holding the lock and before callbacks run; callbacks run inside it, so
        // they must not block on another thread that needs this lock.
        refreshAndAuthenticateJwtRequests.clear()
        requestCallbacks.forEach { requestCallback ->
            if (isSuccess) {
                requestCallback.onSuccess(Empty)
            } else {
                requestCallback.onFailure(errorMessage)
            }
        }
    }
}
