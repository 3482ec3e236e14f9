package ca.allelin.pcid.login.internal

import android.content.Context
import ca.allelin.pcid.login.PcidErrorCode
import ca.allelin.pcid.login.factory.getNonce
import ca.allelin.pcid.login.factory.getOracleIssuer
import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/** Handles making API calls for managing OAuth refresh tokens
 */
internal object PcidRefreshToken {

    /** Exchanges a refresh token for new tokens and verifies them against the JWK set
     * @param environment The environment whose endpoints are used
     * @param refreshToken The refresh token
     * @param clientId A name used to identify your application. Different names are used to issue different grants and to bring up the correct content and branding.
     * @param clientSecret An unique string for your application, assigned by the identity broker.
     * @param context Application context
     * @param listener Receives a [PcidWebServiceResponse] of generic type [PcidAuthorization] once both web service calls have completed.
     */
    fun refreshToken(
        environment: Environment,
        refreshToken: String,
        clientId: String,
        clientSecret: String,
        context: Context,
        listener: (PcidWebServiceResponse<PcidAuthorization>) -> Unit
    ) {
        // Each call builds a new Volley queue, so the finished listener below only ever sees the
        // two requests added here.
        val requestQueue = Volley.newRequestQueue(context)

        val errors = mutableListOf<PcidWebServiceError>()

        // Counts down from 2, once per request; a result is delivered only after both callbacks
        // have run.
        val numberOfRequests = AtomicInteger(2)

        val completion: (PcidWebServiceResponse<out JSONObject>, (JSONObject) -> Unit) -> Unit = { response, successCallback ->
            // Lets us know when both the network calls have finished
            numberOfRequests.decrementAndGet()

            if(response is PcidWebServiceResponse.Success) {
                // An empty JSON object is treated as no data, so the matching variable stays null
                // and reports as malformed below.
                if (response.result.length() > 0) {
                    successCallback(response.result)
                }
            }
            else if(response is PcidWebServiceResponse.Error) {
                // Errors are collected rather than delivered at once, so the listener is called a
                // single time after both calls finish.
                errors.add(response.error)
            }
        }

        var refreshTokenData: JSONObject? = null
        val refreshTokenRequest = PcidRefreshTokenRequest.from(
            environment.baseUrl,
            refreshToken,
            clientId,
            clientSecret
        ) {
            completion(it) { jsonObject -> refreshTokenData = jsonObject }
        }

        var jwkData: JSONObject? = null
        val jwkRequest = PcidJwkRequest.from(
            environment.baseUrl
        ) {
            completion(it) { jsonObject -> jwkData = jsonObject }
        }

        // Fires for every finished request in this queue; the counter check keeps the listener
        // from being called before the second response. Registered before the requests are added,
        // since they may finish on the main thread before this (background) caller goes on.
        requestQueue.addRequestFinishedListener<JsonObjectRequest> {
            // Only deliver a result once both network calls have completed
            if(numberOfRequests.get() > 0) return@addRequestFinishedListener

            try {
                if (errors.isNotEmpty()) {
                    // When both calls fail, only the first recorded error is reported.
                    val error = errors.first()

                    listener(PcidWebServiceResponse.Error(error))
                }
                else {
                    // A null here means the token call succeeded with an empty body.
                    val tokenData = refreshTokenData
                        ?: throw Exception(PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name)

                    val jwkSet = jwkData ?: throw Exception(PcidErrorCode.MALFORMED_JWK_SET.name)

                    val authorization = PcidAuthorization(tokenData)

                    // Verification failures throw, and the catch below turns them into an error
                    // response, so success is sent only for verified tokens.
                    authorization.verify(
                        jwkSet = jwkSet,
                        nonce = getNonce(),
                        idAudience = clientId,
                        accessAudience = environment.audienceUrl,
                        issuer = getOracleIssuer()
                    )

                    listener(PcidWebServiceResponse.Success(authorization))
                }
            }
            catch (e: Exception) {
                // No network response exists for a local failure, so only the cause and message
                // carry over.
                val error = PcidWebServiceError(
                    cause = e.cause,
                    message = e.message,
                    networkResponse = null
                )

                listener(PcidWebServiceResponse.Error(error))
            }
        }

        requestQueue.add(refreshTokenRequest)
        requestQueue.add(jwkRequest)
    }
}
