/*
 * Authorizes a device by sending the code through the API. On success it stores the returned
 * AuthInfo, its user id and its JWT in the AccountUtils that Koin provides, then reports Empty to
 * the caller. A failure is logged and passed on with a prefixed message.
 */
package life.league.authentication.repository

import life.league.authentication.api.authorizeDevice
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import org.koin.java.KoinJavaComponent

private const val TAG = "Repository_Auth"

fun Repository.authorizeDevice(deviceAuthorizationCode: String, callback: RequestCallback<Empty>) {

   api.authorizeDevice(deviceAuthorizationCode, object : RequestCallback<AuthInfo>() {
        override fun onSuccess(response: AuthInfo) {
            val result = Success(response)
            when (result) {
                is Success -> {
                    // AccountUtils is fetched from Koin when the callback runs, so the Koin
                    // container must already be started before a response arrives.
                    val accountUtils: AccountUtils = KoinJavaComponent.getKoin().get()
                    accountUtils.authInfo = result.response as AuthInfo
                    accountUtils.userId = (result.response as AuthInfo).userId
                    accountUtils.jwt = (result.response as AuthInfo).jwt

                    // The caller is told only after all three account fields are set, so it can
                    // read them at once.
                    callback.onSuccess(Empty)
                }
            }
        }

        override fun onFailure(errorResponse: String?) {

            // A null error becomes an empty string, which gives a message that ends in a colon and
            // a space.
            val result: Outcome<*> = Failure(errorResponse ?: "")
            when (result) {
                is Success<*> -> {
                    val accountUtils: AccountUtils = KoinJavaComponent.getKoin().get()
                    accountUtils.authInfo = result.response as AuthInfo
                    accountUtils.userId = (result.response as AuthInfo).userId
                    accountUtils.jwt = (result.response as AuthInfo).jwt

                    callback.onSuccess(Empty)
                }
                is Failure -> {
                    val message = "Failed to authorize device: ${result.errorResponse}"
                    Log.e(TAG, message)
                    callback.onFailure(message)
                }
            }
        }
    })
}
