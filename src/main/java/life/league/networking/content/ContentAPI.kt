/*
 * Attaches the current auth headers to OkHttp requests sent to the content read or save hosts, and
 * builds URLs for reading and saving content. An interceptor on the lazily built client copies
 * each content-server request with the cached header map, while requests to other hosts pass
 * through unchanged. When a content request is rejected, authenticate either retries with rebuilt
 * headers or blocks on a token refresh and then retries. Listeners registered in init keep the
 * endpoints and the cached headers in step with the provider.
 */
package life.league.networking.content

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import life.league.networking.socket.actions.onUnauthorized
import life.league.networking.utils.Logger
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ContentAPI(internal val api: API, private val authInfoProvider: AuthInfoProvider, private val logger: Logger) :
    Authenticator {
    val authInfo: AuthInfo get() = authInfoProvider.authInfo

    enum class ContentType(val value: String) {
        Avatar("avatar_image"),
        DirectMessage("direct_message"),
        ClaimDocument("claim_document")
    }

    var contentReadEndpoint: String = authInfoProvider.getEndPoints().contentReadEndpoint
    var contentSaveEndpoint: String = authInfoProvider.getEndPoints().contentWriteEndpoint
    /**
     * Matches on host only, so any path on either endpoint's host counts, and an endpoint with no
     * host part never matches.
     */
    internal fun isContentServerRequest(request: Request): Boolean {
        val requestHost = request.url.host
        return requestHost == Uri.parse(contentReadEndpoint).host || requestHost == Uri.parse(contentSaveEndpoint).host
    }

    /**
     * Plain concatenation, so the endpoint must end with its own slash: for an endpoint E ending
     * in "/" and id 42, the result is E + "content/42".
     */
    fun getContentUrl(contentId: String): String =
        if (contentReadEndpoint.isBlank()) throw Exception("Error in getContentUrl: ContentAPI.contentReadEndpoint not set")
        else contentReadEndpoint + "content/" + contentId

    /**
     * A non-blank JWT wins. Otherwise the session id and device token are each added only when
     * non-blank, so a caller with neither gets an empty map and unauthenticated requests.
     */
    private fun loadContentHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        if (authInfo.jwt.isNullOrBlank()) { // if using sessionId (anon sign-in and/or not yet signed in)
            authInfo.sessionId?.let { if (it.isNotBlank()) headers["x-league-sessionid"] = it }
            authInfo.deviceToken?.let { if (it.isNotBlank()) headers["x-league-devicetoken"] = it }
        } else { // if jwt and signed in
            authInfo.jwt?.let { headers["Authorization"] = it }
        }
        return headers
    }
    /**
     * Cached rather than rebuilt per request, and reassigned only by the listeners in init.
     */
    private var contentHeaders: Map<String, String> = loadContentHeaders()

    /**
     * Registering this object as authenticator routes OkHttp's auth challenges to authenticate
     * below.
     */
    val httpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
            .authenticator(this)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain) =
                    if (isContentServerRequest(chain.request())) chain.proceed(buildNewAuthenticatedRequest(chain.request())) else chain.proceed(
                        chain.request()
                    )
            })
            .build()
    }

    internal fun getContentSaveUrl(sessionId: String): String =
        if (contentSaveEndpoint.isBlank()) throw Exception("Error in getContentSaveUrl: ContentAPI.contentSaveEndpoint not set")
        else contentSaveEndpoint + "contentsave/" + sessionId

    // from Authenticator class implementation
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and hand the failed response back to the
        // caller.
        if (!isContentServerRequest(response.request)) return null

        val authInfo = api.authInfoProvider.authInfo

        if (authInfo.jwt.isNullOrEmpty()) return null

        // A mismatch means the provider already holds a different token than the one sent, so the
        // request is retried with reloaded headers instead of starting another refresh.
        if (response.request.header("Authorization") != authInfo.jwt) {
            // Retry request with re-loaded headers
            return buildNewAuthenticatedRequest(response.request)
        }

        // Blocks the OkHttp thread until a callback resumes the continuation, and each callback
        // must resume it exactly once or this call hangs or throws.
        val tokenRefreshSuccessful: Boolean = runBlocking(Dispatchers.IO) {

            suspendCoroutine { continuation ->
                api.onUnauthorized(object : RequestCallback<Empty>() {
                    override fun onSuccess(response: Empty) {
                        Success(response)
                        continuation.resume(true)
                    }

                    override fun onFailure(errorResponse: String?) {
                        val outcome: Outcome<*> = Failure(errorResponse ?: "")
                        if (outcome is Success) continuation.resume(true) else continuation.resume(false)
                    }
                })
            }
        }
        if (!tokenRefreshSuccessful) {
            logger.e(
                TAG,
                "Error in LeagueTokenAuthenticator.authenticate(), refreshAuthTokens() not successfully completed"
            )
            return null // give up, we've already attempted to start a new sessionId/jwt
        }
        // Headers come from contentHeaders, so the retry carries the new token only if a listener
        // has already reloaded them.
        return buildNewAuthenticatedRequest(response.request)
    }

    // Copies the request and adds the current content headers
    internal fun buildNewAuthenticatedRequest(request: Request): Request {
        val newRequestBuilder = request.newBuilder()
        for (entry in contentHeaders) {
            // Replaces a header already on the request, so a retry after a refresh carries only
            // the new token.
            newRequestBuilder.header(entry.key, entry.value)
        }
        return newRequestBuilder.build()
    }

    // From authInfoProvider listeners
    init {
        // Endpoints are re-read on each change, which also moves the host checks in
        // isContentServerRequest.
        authInfoProvider.endPointsChangedListeners.add {
            contentReadEndpoint = authInfoProvider.getEndPoints().contentReadEndpoint
            contentSaveEndpoint = authInfoProvider.getEndPoints().contentWriteEndpoint
        }
        // After sign-out, the interceptor and retries send no auth headers until a later listener
        // reloads them.
        authInfoProvider.signOutListeners.add {
            contentHeaders = emptyMap()
        }

        // Rebuilds from the provider's current authInfo and is shared by both listeners below, so
        // either kind of change yields the same header set.
        val resetContentHeaders = {
            contentHeaders = emptyMap()
            contentHeaders = loadContentHeaders()

            Unit
        }

        authInfoProvider.authInfoChangedListeners.add(resetContentHeaders)
        authInfoProvider.jwtChangedListeners.add(resetContentHeaders)
    }

    // Const
    companion object {
        const val AVATAR_SAMPLE_WIDTH = 640
        const val IMAGE_SAMPLE_WIDTH =
            1024

        /**
         * Tag for authenticate's error log.
         */
        const val TAG = "LeagueContentAPI"
    }
}
