/*
 * Shows a marketplace web page inside a WebView. onCreateView sets up the WebView, requests the
 * marketplace config, then builds the page URL from the config's base URL plus the path argument
 * and loads it with either an Authorization header or session cookies. Link clicks go through
 * handleUrlNavigation, which keeps the listed hosts inside the WebView and hands every other link
 * to the activity's deep link navigation. A back callback steps through WebView history before
 * leaving the screen, and onDestroy blanks and clears the WebView; build instances with fromPath
 * so the path argument is set.
 */
package life.league.marketplace

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import java.util.Locale
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.freeMemory
import life.league.core.util.AccountUtils
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.marketplace.api.getMarketplaceConfig
import life.league.marketplace.databinding.FragmentMarketplaceWebBinding
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.marketplace.model.MarketplaceConfig
import org.koin.android.ext.android.inject

class MarketplaceWebFragment : RootFragment() {
    /**
     * Assigned in onCreateView and read later by the back callback and onDestroy, so neither may
     * run before the view is created.
     */
    private lateinit var binding: FragmentMarketplaceWebBinding
    /**
     * Points to the same view as binding.webview and is kept as a separate internal reference.
     */
    internal lateinit var webview: WebView
    internal val accountUtils: AccountUtils by inject()
    private val api: API by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMarketplaceWebBinding.inflate(inflater, container, false)
        webview = binding.webview
        val progressBar = binding.progressBar
        // Made visible only here, so once the first page finishes the bar stays hidden for later
        // navigations inside the WebView.
        progressBar.visibility = View.VISIBLE

        // Returning false from shouldOverrideUrlLoading lets the WebView load the link itself;
        // returning true cancels that load.
        webview.webViewClient = object : WebViewClient() {
            // handling links in html - determine if we continue loading the webview or open a native activity or web browser
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest) =
                handleUrlNavigation(request.url)

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }

        //enable javascript for interactions
        webview.settings.javaScriptEnabled = true
        // Exposes WebAppInterface methods to page scripts under the global name NativeAndroid;
        // this works only because JavaScript is enabled on the line above.
        webview.addJavascriptInterface(WebAppInterface(context), "NativeAndroid")
        // Enable the DOM storage API - THIS IS NEEDED
        webview.settings.domStorageEnabled = true

        // The WebView does not save downloads itself, so the download URL is handed to an
        // ACTION_VIEW intent for another app to open.
        webview.setDownloadListener { url, _, _, _, _ ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Installs a WebChromeClient with default behaviour and no overrides.
        webview.webChromeClient = object : WebChromeClient() {}

        // handling back button - navigate back through WebView
        // if there is no more web content, go back to previous screen
        activity?.apply {
            // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
            // destroyed.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    } else {
                        // The callback is disabled before calling onBackPressed so the dispatcher
                        // passes this press to the next handler rather than back into this
                        // callback.
                        this.isEnabled = false
                        activity?.apply {
                            onBackPressed()
                        }
                    }
                }
            })
        }

        // path of the marketplace page to open; the marketplace host comes from the marketplace config
        val path = arguments?.getString(EXTRA_PATH, "") ?: ""
        // The request is asynchronous; nothing loads into the WebView until one of these callbacks
        // runs.
        api.getMarketplaceConfig(object : RequestCallback<MarketplaceConfig>() {
            override fun onSuccess(response: MarketplaceConfig) {
                // build the marketplace url
                when (val outcome = Success(response as MarketplaceConfig)) {
                    is Success -> {
                        val marketplaceUrl = "${outcome.response.marketplaceUrl}$path?isapp=true"
                        // A non-empty JWT is sent as the Authorization header of this load
                        // request, and no cookies are set.
                        if (accountUtils.jwt.isNotNullOrEmpty()) {
                            // load webview with authorization header
                            webview.loadUrl(
                                marketplaceUrl,
                                mapOf(
                                    "Authorization" to (accountUtils.jwt ?: "")
                                )
                            )
                        } else {
                            // Set cookies that are used to auth with the active sessionId.
                            // If we don't do this the sign in flow will be hit which will cause issues
                            val sidCookie = "SID=${accountUtils.authInfo.sessionId}"
                            // Both cookies are set against the base marketplace URL rather than
                            // the full page URL, so they apply across the marketplace site.
                            val dtCookie = "DT=${accountUtils.authInfo.deviceToken}"
                            val cookieManager = CookieManager.getInstance()
                            // Nesting the calls means the second cookie is set only after the
                            // first is stored, and the page loads only after both are stored.
                            cookieManager.setCookie(outcome.response.marketplaceUrl, sidCookie) {
                                CookieManager.getInstance()
                                    .setCookie(outcome.response.marketplaceUrl, dtCookie) {
                                        webview.loadUrl(marketplaceUrl)
                                    }
                            }
                        }
                    }
                }
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes an empty string, so the outcome is always a Failure
                // with a non-null message.
                val outcome: Outcome<MarketplaceConfig> = Failure(errorResponse ?: "")
                when (outcome) {
                    is Success -> {
                        val marketplaceUrl = "${outcome.response.marketplaceUrl}$path?isapp=true"
                        if (accountUtils.jwt.isNotNullOrEmpty()) {
                            // load webview with authorization header
                            webview.loadUrl(
                                marketplaceUrl,
                                mapOf(
                                    "Authorization" to (accountUtils.jwt ?: "")
                                )
                            )
                        } else {
                            // Set cookies that are used to auth with the active sessionId.
                            // If we don't do this the sign in flow will be hit which will cause issues
                            val sidCookie = "SID=${accountUtils.authInfo.sessionId}"
                            val dtCookie = "DT=${accountUtils.authInfo.deviceToken}"
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.setCookie(outcome.response.marketplaceUrl, sidCookie) {
                                CookieManager.getInstance()
                                    .setCookie(outcome.response.marketplaceUrl, dtCookie) {
                                        webview.loadUrl(marketplaceUrl)
                                    }
                            }
                        }
                    }
                    is Failure -> {
                        // Shows the error dialog only while the fragment is attached to an
                        // activity.
                        activity?.apply {
                            displayErrorDialog(getStringIfAdded(R.string.marketplace_error))

                        }
                    }
                }
            }
        })

        // The page load continues asynchronously after the view is returned.
        return binding.root
    }

    /**
     * helper method to handle domains and open marketplace paths inline
     */
    private fun handleUrlNavigation(uri: Uri): Boolean {
        // Checks run in order and the first match wins. A matching host whose path contains
        // "sign-in" is caught first and shown as an error instead of being loaded, even when it
        // would match a later host check. Later checks lowercase the host, so
        // "Marketplace-Stage.<domain>.com" still matches the marketplace pattern. A null host
        // fails every check and falls through to deep link handling.
        if (uri.host?.contains("league") == true && uri.path?.contains("sign-in") == true) {
            activity?.apply { displayErrorDialog(getStringIfAdded(R.string.marketplace_error)) }
            return true
        } else if (uri.host?.lowercase(Locale.ROOT)?.matches(Regex("^marketplace(.*)?\\.league\\.(dev|com)$")) == true) {
            // open marketplace content in the WebView
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)?.matches(Regex("^rest(.*)?\\.league\\.(dev|com)$")) == true) {
            // open marketplace content in the WebView
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)?.contains("shopify") == true) {
            // open new page for shopify checkout
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)
                ?.contains("cashier.boldcommerce.com") == true
        ) {
            // open new page for bold checkout
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)?.contains("boldapps.net") == true) {
            // open new page for bold checkout
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)?.contains("pay.google.com") == true) {
            // open new page for google checkout
            return false
        } else if (uri.host?.lowercase(Locale.ROOT)
                ?.contains("checkout.us.shopifycs.com") == true
        ) {
            // open new page for shopify checkout
            return false
        } else {
            (activity as? RootActivity)?.navigateToDeeplink(uri.toString(), true, false)
            // Returns true so the WebView does not load the link. When the activity is not a
            // RootActivity, nothing opens.
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the offline screen can appear when the user returns to this
        // screen, not only on first display.
        if (!isNetworkAvailable) {
            displayOfflineScreen(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading about:blank stops any running page before the cache, history and form data are
        // cleared.
        binding.webview.loadUrl("about:blank")
        // Passing true clears the disk cache as well as the in-memory cache.
        binding.webview.clearCache(true)
        binding.webview.clearHistory()
        binding.webview.clearFormData()
        freeMemory()
    }

    companion object {
        private const val TAG = "MarketplaceWebFragment"
        /**
         * The argument key shared by fromPath, which writes it, and onCreateView, which reads it
         * with an empty-string default.
         */
        const val EXTRA_PATH = "path"
        const val MARKETPLACE_HOST_REGEX = "^marketplace(.*)?.league.(dev|com)$"
        const val MARKETPLACE_STAGE_HOST_REGEX = "^marketplace(.*)?(.*)?.league.(dev|com)$"

        /**
         * Stores the path in the fragment arguments, so it is available again when the system
         * recreates the fragment.
         */
        fun fromPath(path: String): MarketplaceWebFragment {
            return MarketplaceWebFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PATH, path)
                }
            }
        }
    }
}
