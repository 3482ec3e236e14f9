/*
 * Answers 401 responses from the PCO HTTP client by refreshing tokens through PcoAccountUtils and
 * rebuilding the failed request with the API key and the current access token. Authorization
 * headers whose refresh succeeded are remembered. A later 401 carrying the same stale header then
 * reuses the newer token without refreshing again. Returning null makes OkHttp stop retrying.
 */
package life.league.roadrunner.api.pco

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.core.util.Log
import life.league.roadrunner.util.PcoAccountUtils
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Handle 401 responses, we'll refresh the auth tokens
 * and retry the failed request.
 */
class TokenAuthenticator(private val apikey: String) : Authenticator, KoinComponent {
    private val pcoAccountUtils: PcoAccountUtils by inject()
    /**
     * Holds each old Authorization header whose refresh succeeded. Entries are never removed here.
     */
    private val completedRequests = mutableSetOf<String>()

    /**
     * Concurrent 401s run one at a time, so a waiting call finds its header already recorded
     * instead of refreshing again.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val authHeader: String? = response.request.headers["Authorization"]

        // Skip refreshing if a request with this auth header was already re-authenticated
        authHeader?.let { header ->
            if (completedRequests.contains(header)) {
                Log.i(
                    TAG,
                    "TokenAuthenticator.authenticate(), a previous request to authenticate " +
                            "with the same authToken was already successful. Skipping authentication."
                )
                return buildNewRequest(response)
            }
        } ?: run {
            Log.w(
                TAG,
                "Warning in TokenAuthenticator.authenticate(), request has no authentication header"
            )
        }

        // runBlocking holds OkHttp's thread until the suspend refresh finishes. A false result
        // returns null, so the 401 reaches the caller.
        if (!runBlocking(Dispatchers.IO) { pcoAccountUtils.refreshAuthTokens() }) {
            Log.e(
                TAG,
                "Error in TokenAuthenticator.authenticate(), " +
                        "refreshAuthTokens() not successfully completed",
                true
            )
            return null
        }

        // Retry the request with the new authToken, with the same request headers.
        return buildNewRequest(response).also {
            // Stores the old header, not the new one, so it matches later requests that failed
            // with it.
            authHeader?.let { completedRequests.add(authHeader) } ?: Log.e(
                TAG,
                "Error in TokenAuthenticator.authenticate(), refreshAuthTokens was successful " +
                        "but new request has empty authentication token",
                true
            )
        }
    }

    private fun buildNewRequest(response: Response) = response.request
        .newBuilder()
        .header("x-lcl-apikey", apikey)
        .header("Authorization", "Bearer ${pcoAccountUtils.accessToken}")
        .build()

    companion object {
        private const val TAG = "TokenAuthenticator"
    }
}
