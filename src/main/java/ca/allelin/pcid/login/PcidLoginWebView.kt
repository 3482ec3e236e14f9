package ca.allelin.pcid.login

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ca.allelin.pcid.login.extension.getBase64UrlEncodedString
import ca.allelin.pcid.login.factory.FailedToLoadPageResult
import ca.allelin.pcid.login.factory.FailedToLoginResult
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.factory.getNonce
import ca.allelin.pcid.login.internal.Environment
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.PcidAuthorization
import ca.allelin.pcid.login.internal.PcidGrantType
import ca.allelin.pcid.login.internal.PcidJwkRequest
import ca.allelin.pcid.login.internal.PcidLoginRequest
import ca.allelin.pcid.login.internal.Scope
import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlin.random.asKotlinRandom

import org.json.JSONObject

/**
 * This class is the desired implementation of a WebView
 * and the place where the login logic it's happenning.
 *
 */
open class PcidLoginWebView : WebView {

    private val path = "oauth2/v1/authorize"
    private val redirectUri = "https://www.pcid.ca/login/appredirect/"

    private lateinit var baseUrl: String
    private var state: String? = null
    private lateinit var basicAuthUserName: String
    private lateinit var basicAuthPassword: String
    internal lateinit var clientId: String
    internal lateinit var clientSecret: String
    internal lateinit var environment: Environment
    internal var listener: PcidLoginWebViewListener? = null
    internal var lastOp: Intent? = null
    internal var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    internal var nonce = getNonce()
    internal var lastScope = Scope.ORIGINAL

    // PKCE challenge: SHA-256 of the verifier, base64url encoded
    private val codeChallenge: String by lazy {
        // Both values are lazy and cached, so the challenge sent in the authorize URL and the
        // verifier sent in the token request come from the same string for the life of this view.
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())
        digest.getBase64UrlEncodedString().replace("\n", "")
    }

    internal val codeVerifier: String by lazy {
        val random = SecureRandom().asKotlinRandom()
        val stringBuilder = StringBuilder()

        // The inclusive range 43..128 runs 86 times and n is never read, so the verifier is always
        // exactly 86 characters drawn from TOKEN_64_CHARSET.
        for (n in 43 .. 128) {
            val c = PcidLoginWebViewConstants.TOKEN_64_CHARSET.random(random)
            stringBuilder.append(c)
        }

        stringBuilder.toString()
    }

    /**
     * The simplest constructor just invoke the super.
     *
     * @param context
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor used when the view is inflated from XML.
     *
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Constructor with a default style attribute.
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * This function is for return an URL bassed in an scope.
     *
     * @param scopes type [String]
     * @return an optional [String] type content the URL.
     */
    private fun resolvedUrlFor(scopes: String): String? {
        val queryItems = queryParameters(scopes)
        queryItems?.apply {
            val urlBuilder = Uri.parse(baseUrl).buildUpon()
            urlBuilder.appendPath(path)
            for (entry in queryItems) {
                urlBuilder.appendQueryParameter(entry.key, entry.value)
            }
            // Decoding the built URL turns escaped query values back into raw text. For example,
            // the scope "openid%20email" becomes "openid email".
            return URLDecoder.decode(urlBuilder.build().toString(), "UTF-8")
        } ?: return null
    }

    /**
     * This function creates a hash with the query parameters
     * needed by the login service.
     *
     * @param scopes type [String]
     * @return an optional HashMap<String, String> type content the query parameters
     * if they have the information needed.
     */
    private fun queryParameters(scopes: String): HashMap<String, String>? {
        // With no state, which happens before setup runs, this returns null, and getToken then
        // reports PAGE_LOAD_FAILED instead of loading a page.
        state?.apply {
            return hashMapOf<String, String>(
                "client_id" to clientId,
                "response_type" to "code",
                "code_challenge_method" to "S256",
                "code_challenge" to codeChallenge,
                "state" to state!!,
                "scope" to "${"openid"} $scopes",
                "nonce" to nonce,
                "redirect_uri" to redirectUri
            )
        } ?: return null
    }

    /**
     * This function is called right after the instance is created and set up.
     * It loads all the properties (from [PcidLoginWebViewConfiguration])
     * and listener containing the actions to be executed by the class.
     *
     * @param configuration a [PcidLoginWebViewConfiguration] with
     * the needed data to make the request on the login.
     * @param listener a [PcidLoginWebViewListener] managed
     * by the implementer of this SDK.
     */
    fun setup(configuration: PcidLoginWebViewConfiguration, listener: PcidLoginWebViewListener) {
        val originalString = JSONObject(
            mapOf(
                "csrf" to UUID.randomUUID().toString(),
                "relyingParty" to configuration.relyingParty,
                "intent" to configuration.intent.value,
                "language" to configuration.language.value
            )
        ).toString()

        // The state is the base64url form of a JSON object holding a fresh random UUID, so every
        // setup call produces a new state. Line breaks from the encoder are removed so the value
        // stays one token.
        val state = originalString.toByteArray().getBase64UrlEncodedString()
            .replace("\n", "")
        this.environment = configuration.environment
        this.baseUrl = configuration.environment.baseUrl
        this.clientId = configuration.clientId
        this.clientSecret = configuration.clientSecret
        this.state = state
        this.listener = listener
        this.basicAuthUserName = configuration.basicAuthUserName
        this.basicAuthPassword = configuration.basicAuthPassword
        this.lastOp = configuration.intent

        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // The client keeps the listener and credentials passed here. A later change to
        // this.listener does not reach page-load callbacks until setup runs again.
        webViewClient = PCIDWebViewClient(
            this.listener, ::handleCode,
            Uri.parse(redirectUri), this.basicAuthUserName, this.basicAuthPassword
        )
    }

    /**
     * Retrieves the token by loading the authorization page.
     *
     * @param scope sets the scope to be retrieved from the identity service
     * @param scopes the scopes requested in addition to openid
     */
    fun getToken(scope: Scope, scopes: String) {
        // Stored so the success result reports the scope this login was started with.
        this.lastScope = scope
        val url = resolvedUrlFor(scopes)
        url?.apply {
            loadUrl(url)
        } ?: run {
            listener?.loginWebViewDidFailToLoadPage(
                FailedToLoadPageResult(
                    this,
                    PcidErrorCode.PAGE_LOAD_FAILED,
                    null
                )
            )
        }
    }

    /**
     * Validates the state and launch the requests to login to the
     * digital identity server.
     *
     * @param code is needed for creating the login request.
     * @param state is needed for creating the login request.
     * @param lastOp if it's not null, will be assigned to [lastOp].
     */
    private fun handleCode(code: String, state: String, lastOp: Intent?) {
        // A state that differs from the one built in setup stops here with STATE_IS_DIFFERENT, and
        // no token or key request is sent. A redirect without a state arrives as an empty string
        // and also fails here.
        if (state != this.state) {
            listener?.loginWebViewDidFailToLogin(
                FailedToLoginResult(
                    this,
                    PcidErrorCode.STATE_IS_DIFFERENT.name
                )
            )
            return
        }

        lastOp?.apply {
            // lastOp is replaced only when the redirect carried one; otherwise the intent from
            // setup is kept.
            this@PcidLoginWebView.lastOp = lastOp
        }

        // Starts at 2, one for each request. Each response handler decrements it, so it reaches 0
        // only after both responses have been handled.
        val numberOfRequests = AtomicInteger(2)
        val errors = mutableListOf<PcidWebServiceError>()
        val finish = getResponseHandler(numberOfRequests, errors)

        var authResult: JSONObject? = null
        val authRequest = PcidLoginRequest.from(
            baseUrl,
            code,
            clientId,
            clientSecret,
            codeVerifier,
            PcidGrantType.AUTHORIZATION,
            { response -> finish(response) { authResult = it } }
        )

        var jwkResult: JSONObject? = null
        val jwkRequest = PcidJwkRequest.from(baseUrl, { response -> finish(response) { jwkResult = it } })

        requestQueue.add(authRequest)
        requestQueue.add(jwkRequest)
        requestQueue.addRequestFinishedListener<Any> {
            // Runs once, after both requests have delivered their response
            if (!numberOfRequests.compareAndSet(0, -1)) return@addRequestFinishedListener
            // Only the first recorded error is passed to the listener; any others are dropped.
            if (errors.isNotEmpty()) {
                listener?.loginWebViewDidFailToLogin(
                    FailedToLoginResult(
                        this,
                        errors.first().message
                    )
                )
                return@addRequestFinishedListener
            }
            val authorization = try {
                PcidAuthorization.from(authResult, jwkResult, nonce, clientId, environment)
            } catch (e: Exception) {
                listener?.loginWebViewDidFailToLogin(FailedToLoginResult(this, e.message))
                return@addRequestFinishedListener
            }
            listener?.loginWebViewDidLogin(
                LoginSuccessResult(
                    this,
                    authorization.accessToken,
                    authorization.idToken,
                    authorization.refreshToken,
                    authorization.type,
                    authorization.email,
                    authorization.pcid,
                    authorization.mfaEnabled,
                    this.lastOp,
                    lastScope
                )
            )
        }
    }

    /**
     * Builds the handler shared by the simultaneous login requests.
     *
     * @param numberOfRequests count of requests still waiting for a response.
     * @param errors collects the errors returned by the server.
     * @return a callback that passes a successful [JSONObject] result on,
     * or records the error, and counts the request as answered.
     */
    private fun getResponseHandler(
        numberOfRequests: AtomicInteger,
        errors: MutableList<PcidWebServiceError>
    ): (PcidWebServiceResponse<JSONObject>, (JSONObject) -> Unit) -> Unit = { response, onSuccess ->
        when (response) {
            is PcidWebServiceResponse.Success -> onSuccess(response.result)
            is PcidWebServiceResponse.Error -> errors.add(response.error)
        }
        numberOfRequests.decrementAndGet()
    }

    /**
     * Reports the login result from a refresh token response.
     *
     * @param authorization the current authorization; without a refresh token the login fails.
     * @param response
     */
    internal fun handleRefreshToken(
        authorization: PcidAuthorization, response: PcidWebServiceResponse<PcidAuthorization>
    ) {
        when (response) {
            is PcidWebServiceResponse.Success -> {
                // A refresh only succeeds if the current authorization already has a refresh
                // token. The access token, refresh token and type come from the response; the id
                // token, email, pcid and MFA flag are kept from the current authorization.
                authorization.refreshToken?.let {
                    val authResponse = response.result
                    val result = LoginSuccessResult(
                        this,
                        authResponse.accessToken,
                        authorization.idToken,
                        authResponse.refreshToken,
                        authResponse.type,
                        authorization.email,
                        authorization.pcid,
                        authorization.mfaEnabled,
                        lastOp,
                        lastScope
                    )
                    listener?.loginWebViewDidLogin(result)
                } ?: run {
                    listener?.loginWebViewDidFailToLogin(
                        FailedToLoginResult(
                            this,
                            "refresh token is null"
                        )
                    )
                }
            }
            is PcidWebServiceResponse.Error -> listener?.loginWebViewDidFailToLogin(FailedToLoginResult(
                this,
                response.error.message
            ))
        }
    }

    private class PCIDWebViewClient(
        private val listener: PcidLoginWebViewListener?,
        private val handler: (String, String, Intent?) -> Unit,
        private val redirectUri: Uri,
        private val basicAuthUserName: String,
        private val basicAuthPassword: String
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isNullOrEmpty())
                return false

            val uri = Uri.parse(url)
            // Returning true stops the WebView from loading the URL itself. This happens both for
            // footer links and for the redirect URI, whose code and state are handled in code.
            return if (canOpenUri(uri, view)) true else super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url ?:
                return false

            return if (canOpenUri(uri, view)) true else super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            (view as? PcidLoginWebView)?.apply {
                this@PCIDWebViewClient.listener?.loginWebViewDidLoadPage(this)
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            val baseHost = (view as? PcidLoginWebView)?.let { Uri.parse(it.baseUrl).host }
            // Basic auth credentials are given only to the base URL host or the redirect host,
            // compared without regard to case. Any other host gets the default WebViewClient
            // handling.
            if (host != null && (host.equals(baseHost, true) || host.equals(redirectUri.host, true))) {
                handler?.proceed(basicAuthUserName, basicAuthPassword)
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A null error produces the text "null" here, because toString on a null value returns
            // that string.
            if (request?.isForMainFrame != false) webViewLoadError(view, error?.description.toString())
            super.onReceivedError(view, request, error)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (request?.isForMainFrame != false) webViewLoadError(view, errorResponse?.reasonPhrase)
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The listener is told first. The super call then applies the default WebViewClient
            // handling of the SSL error.
            webViewLoadError(view, error?.toString())
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            webViewLoadError(view, description)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        private fun webViewLoadError(view: WebView?, description: String?) {
            (view as? PcidLoginWebView)?.apply {
                val error = FailedToLoadPageResult(
                    this,
                    PcidErrorCode.PAGE_LOAD_FAILED,
                    description
                )
                this@PCIDWebViewClient.listener?.loginWebViewDidFailToLoadPage(error)
            }
        }

        private fun canOpenUri(uri: Uri, view: WebView?): Boolean {
            // Footer links are checked first, so a URL matching a footer path opens in the browser
            // even if it would also match the redirect URI.
            if (isFooterUri(uri)) {
                openInExternalBrowser(uri, view)
                return true
            } else if (canOpenInWebView(uri)) {
                return true
            } else {
                return false
            }
        }

        private fun canOpenInWebView(uri: Uri?): Boolean {
            // Authority and path are compared without regard to case, then the port is checked. A
            // URI without an explicit port reports -1, so the default port matches only a redirect
            // URI that also has no port.
            val scheme = redirectUri.authority

            if (scheme.equals(uri?.authority, true) && redirectUri.path.equals(uri?.path, true)) {
                // check for port
                if (redirectUri.port == uri?.port) {
                    // A missing code or state becomes an empty string, so the handler is always
                    // called with non-null values.
                    val code = uri?.getQueryParameter("code") ?: ""
                    val state = uri?.getQueryParameter("state") ?: ""
                    val lastOpStringValue = (uri?.getQueryParameter("lastOp") ?: "").uppercase()
                    // The lastOp value is upper-cased so it can match an Intent constant name. A
                    // value that names no constant gives null.
                    val lastOp = if (lastOpStringValue.isNotEmpty()) Intent.values().firstOrNull { it.name == lastOpStringValue } else null

                    handler(code, state, lastOp)
                    return true
                }
            }

            return false
        }

        private fun openInExternalBrowser(uri: Uri, view: WebView?) {
            view?.context?.apply {
                // This starts the activity from the view's context. That context may not be an
                // Activity, so it is used exactly as it is.
                android.content.Intent(android.content.Intent.ACTION_VIEW, uri).also { startActivity(it) }
            }
        }

        // Footer links are opened in the external browser instead of this web view.
        private fun isFooterUri(uri: Uri?): Boolean {
            // A footer entry matches if it appears in the path or anywhere in the full URL string,
            // including the query.
            for (path in PcidLoginWebViewConstants.FOOTER_PATHS) {
                if (uri?.path?.contains(path) == true) {
                    return true
                }

                if (uri?.toString()?.contains(path) == true) {
                    return true
                }
            }

            return false
        }
    }
}
