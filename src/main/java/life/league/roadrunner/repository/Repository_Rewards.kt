/*
 * Fetches the rewards transaction history through the API and relays the outcome to the caller's
 * callback. Each network result is wrapped in Success or Failure and folded. Failure messages get
 * a fixed "Error getting rewards history" prefix before they are passed on.
 */
package life.league.roadrunner.repository

import kotlin.Unit
import life.league.core.repository.Repository
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.roadrunner.api.getRewardsHistory
import life.league.roadrunner.model.RewardsTransactions
import org.koin.java.KoinJavaComponent

private const val TAG = "Repository_Rewards"

/**
 * Resolved from Koin once, when this file's top-level properties are initialized, so an API
 * binding must be registered before this extension is first used.
 */
private val api : API = KoinJavaComponent.get(API::class.java)

fun Repository.getRewardsTransactionsHistory(
    callback: RequestCallback<RewardsTransactions>
): List<Unit>? {
    // The inner callback adapts the API result before handing it on. The caller's callback
    // receives either the unchanged response or a prefixed error message.
    api.getRewardsHistory(object : RequestCallback<RewardsTransactions>() {
        override fun onSuccess(response: RewardsTransactions) {
            Success(response).fold(
                onSuccess = { response -> callback.onSuccess(response) },
                onFailure = { errorMessage ->
                    callback.onFailure(
                        "Error getting rewards history $errorMessage"
                    )
                }
            )
        }

        override fun onFailure(errorResponse: String?) {
            // A null error body is replaced before wrapping, so Failure always receives a non-null
            // string.
            Failure(errorResponse ?: "").fold(
                onSuccess = { response -> callback.onSuccess(response) },
                onFailure = { errorMessage ->
                    callback.onFailure(
                        "Error getting rewards history $errorMessage"
                    )
                }
            )
        }
    })
    // Always returns null. The result reaches the caller only through the callback.
    return null
}
