/*
 * Extends Repository with device authentication: it reads the stored device token, sends it
 * through the API, and on success stores the returned JWT and session ID in AccountUtils before
 * reporting Empty to the caller. Failures are logged and passed on to the caller as a message.
 */
package life.league.core.repository

import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import life.league.networking.socket.actions.authenticateDevice
import org.koin.java.KoinJavaComponent

private const val TAG = "Repository_Auth"

/**
 * Calls [authenticateDevice] and handles success/failure.
 */
fun Repository.authenticateDevice(callback: RequestCallback<Empty>) {
    // AccountUtils is resolved from the Koin container, so it must be registered before this is
    // called.
    val accountUtils: AccountUtils = KoinJavaComponent.getKoin().get()
    val deviceToken = accountUtils.deviceToken
    // Without a token no request is sent, and the caller gets a failure instead.
    if (deviceToken == null) {
        Log.e(TAG, "Device token is null")
        callback.onFailure("Device token is null")
        return
    }

    api.authenticateDevice(
        deviceToken,
        object : RequestCallback<AuthInfo>() {
            override fun onSuccess(authInfo: AuthInfo) {
                val outcome: Outcome<AuthInfo> = Success(authInfo)
                // The JWT and session ID are stored before the caller is notified, so its success
                // handler already sees the new credentials.
                accountUtils.jwt = (outcome as Success<AuthInfo>).response.jwt
                accountUtils.sessionId = (outcome as Success<AuthInfo>).response.sessionId
                callback.onSuccess(Empty)
            }

            override fun onFailure(errorResponse: String?) {
                val outcome: Outcome<AuthInfo> = Failure(errorResponse ?: "")
                if (outcome is Success) {
                    accountUtils.jwt = (outcome as Success<AuthInfo>).response.jwt
                    accountUtils.sessionId = (outcome as Success<AuthInfo>).response.sessionId
                    callback.onSuccess(Empty)
                } else {
                    // A null error response becomes an empty string, so the message then ends in
                    // the colon and space.
                    val errorMessage = "Failed to authorize device: ${(outcome as Failure).errorResponse}"
                    Log.e(TAG, errorMessage)
                    callback.onFailure(errorMessage)
                }
            }
        }
    )
}
