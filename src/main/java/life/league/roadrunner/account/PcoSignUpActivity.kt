/*
 * Shows a fixed sign-up web page in a WebView with a close button. onCreate inflates the layout,
 * sets up the WebView through initWebView and only then loads LOAD_URL, so the custom client and
 * settings apply from the first request. Phone, SMS, mail, map and app-store links are handed to
 * another app with ACTION_VIEW.
 */
package life.league.roadrunner.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import life.league.core.base.RootActivity
import life.league.core.util.Log
import life.league.roadrunner.databinding.ActivityPcoSignUpBinding

class PcoSignUpActivity : RootActivity() {

    private lateinit var binding: ActivityPcoSignUpBinding
    /**
     * Setup happens here rather than in the empty setupViews override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPcoSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before loadUrl, or the first page would load without the client,
        // JavaScript or DOM storage.
        initWebView()

        binding.webView.loadUrl(LOAD_URL)

        binding.close.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Links with the listed schemes go to another app; every other navigation loads in
            // place in this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true cancels the navigation, so a null URL loads nothing.
                if(url == null){
                    Log.e(TAG, "shouldOverrideUrlLoading: URL is null")
                    return true
                }

                //open external uri using intent
                if(url.startsWith("tel:")
                    || url.startsWith("sms:")
                    || url.startsWith("mailto:")
                    || url.startsWith("geo:0,0?q=")
                    || url.startsWith("maps:")
                    || url.contains("play.google.com", ignoreCase = true)) {
                    try {
                        Log.d(TAG, "loading in external app")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    }
                    catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "Error opening external app $url: $e")
                    }
                    // Still true when no app can handle the link, so the WebView never tries to
                    // load a scheme such as tel: itself.
                    return true
                }

                return false
            }
        }

        // The cache and history are cleared on each creation, so every visit starts fresh and does
        // not reuse stored pages.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()

        binding.webView.settings.javaScriptEnabled = true

        // DOM storage turns on localStorage and sessionStorage for the page's scripts.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
    }

    /**
     * This is an empty body because all view setup is done in onCreate.
     */
    override fun setupViews(savedInstanceState: Bundle?) {}

    companion object {
        const val LOAD_URL = "https://www.pcoptimum.ca/?utm_source=league&utm_medium=partnerships&utm_campaign=evergreen"
        private const val TAG = "PcoSignUpActivity"
    }
}
