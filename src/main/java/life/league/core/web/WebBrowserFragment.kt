/*
 * Shows one WebView that loads either a remote page or inline HTML, chosen from the fragment
 * arguments. onCreateView reads the arguments and turns a typeform value into an embedding HTML
 * page. It then configures the WebView through initWebView and loads the URL, with PDFs routed
 * through a Google Docs viewer, or else loads the HTML under the app host. While a page loads, the
 * WebViewClient shows the progress bar and calls onInvalidateOptionsMenuListener at start, finish
 * and error, so the host can refresh its menu, for example from canGoBack. File uploads go from
 * the chrome client to a system chooser and come back through onActivityResult.
 */
package life.league.core.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import life.league.core.R
import life.league.core.base.RootFragment
import life.league.core.databinding.FragmentBrowserBinding
import life.league.core.navigation.NavigationTarget
import life.league.core.settings.CoreSettings
import life.league.core.util.Log

class WebBrowserFragment : RootFragment() {
    private lateinit var binding: FragmentBrowserBinding

    private var url: String? = null
    private var html: String? = null
    private var typeform: String? = null

    var onInvalidateOptionsMenuListener: (() -> Unit)? = null
    var onHandleNavigationListener: ((NavigationTarget, Boolean) -> Unit)? = null

    /**
     * Built when the fragment is constructed. Its callback starts the chooser with
     * FILE_CHOOSER_REQUEST_CODE so that onActivityResult can route the result back to this same
     * client.
     */
    private val webChromeClient: FileChooserChromeClient =
        FileChooserChromeClient(object : FileChooserChromeClient.Callback {
            override fun openFileChooser(intent: Intent) {
                startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILE_CHOOSER_REQUEST_CODE
                )
            }

            // requireContext throws if the fragment is not attached when the chooser fails.
            override fun handleFileChooserError() =
                Toast.makeText(
                    requireContext(),
                    getString(R.string.web_file_upload_error),
                    Toast.LENGTH_LONG
                ).show()
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrowserBinding.inflate(inflater, container, false)

        url = arguments?.getString(EXTRA_URL)
        html = arguments?.getString(EXTRA_HTML)
        typeform = arguments?.getString(EXTRA_TYPEFORM_URL)
        // Copied to a local val so that the null check smart-casts the mutable property.
        val typeformUrl = typeform
        if (typeformUrl != null) {
            // A typeform argument replaces any EXTRA_HTML value. A non-null url still wins over it
            // in the branch below.
            html = getTypeformHtml(typeformUrl)
        }

        if (url.isNullOrBlank() && html.isNullOrBlank()) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            return null
        }

        Log.v(TAG, "BrowserFragment opening the following URL: $url")

        initWebView()
        if (url != null) {
            val actualUrl = when {
                url?.contains(".pdf", ignoreCase = true) == true ->
                    "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)
                else -> url
            }
            binding.browserWebview.loadUrl(actualUrl!!)
        } else {
            // The https app-host base gives the inline page that origin, so relative links and the
            // typeform onSubmit redirect resolve against it.
            binding.browserWebview.loadDataWithBaseURL(
                "https://" + CoreSettings.appHost,
                html,
                "text/html",
                "UTF-8",
                null
            )
        }

        return binding.root
    }

    /**
     * Only the file chooser's request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            webChromeClient.handleFileChooserData(resultCode, data)
        }
    }

    /**
     * The typeform value is placed inside a JavaScript string literal. On submit, the page
     * navigates to /member on the app host, and that https link stays in this WebView because
     * shouldOverrideUrlLoading returns false for it.
     */
    private fun getTypeformHtml(typeform: String) =
        """<html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <meta http-equiv="X-UA-Compatible" content="ie=edge">
    </head>
    <body>
        <div id="my-embedded-typeform" style="width: 100%; height: 100%;"></div>
        <script src="https://embed.typeform.com/embed.js" type="text/javascript"></script>
        <script type="text/javascript">
            window.addEventListener("DOMContentLoaded", function() {
                var el = document.getElementById("my-embedded-typeform");
                window.typeformEmbed.makeWidget(el, "$typeform" , {
                    hideFooter: false,
                    hideHeaders: true,
                    opacity: 1,
                    onSubmit: function () {
                        window.location.href = "https://${CoreSettings.appHost}/member";
                    }
                });
            });
        </script>
    </body>

</html>"""

    /**
     * X position of the most recent ACTION_DOWN. It stays null until the first touch.
     */
    private var downX: Float? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.browserWebview.webChromeClient = webChromeClient

        binding.browserWebview.webViewClient = object : WebViewClient() {
            // Show a progress indicator when the page starts to load
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                onInvalidateOptionsMenuListener?.invoke()
            }

            // Returning true stops the WebView from loading the URL, so a null URL is simply
            // dropped. The listed schemes go to an ACTION_VIEW intent instead. If no app can
            // handle one, the error is logged and the page does not change.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    Log.e(TAG, "shouldOverrideUrlLoading: URL is null")
                    return true
                }

                if (url.startsWith("tel:") ||
                    url.startsWith("sms:") ||
                    url.startsWith("mailto:") ||
                    url.startsWith("geo:0,0?q=") ||
                    url.startsWith("maps:")
                ) {
                    try {
                        Log.d(TAG, "loading in external app")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "Error opening external app $url: $e")
                    }
                    return true
                }

                // Any other link loads in this WebView.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e(TAG, "onReceivedError $error")
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                Log.e(TAG, error.toString())
            }
        }

        // Clearing the cache and history before the first load means the WebView starts with no
        // back entries, so canGoBack is false until the user navigates.
        binding.browserWebview.clearCache(true)
        binding.browserWebview.clearHistory()

        // JavaScript and DOM storage are needed by the typeform embed script and by pages loaded
        // from EXTRA_URL.
        binding.browserWebview.settings.javaScriptEnabled = true
        binding.browserWebview.settings.domStorageEnabled = true
        binding.browserWebview.isHorizontalScrollBarEnabled = false

        // Lock horizontal movement to the x position of the initial touch
        binding.browserWebview.setOnTouchListener { _, event ->
            if (event.pointerCount > 1) return@setOnTouchListener true
            // Multi-touch events are consumed, so they never reach the WebView. For move, up and
            // cancel, x is reset to downX: with a down at x=120 and a move to x=300, the WebView
            // sees x=120, so only vertical motion remains. With no recorded down, the event passes
            // through unchanged. Returning false lets the WebView still handle every
            // single-pointer event.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> downX = event.x
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    event.setLocation(downX ?: return@setOnTouchListener false, event.y)
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Does nothing when there is no earlier history entry.
     */
    fun back() {
        if (binding.browserWebview.canGoBack()) {
            binding.browserWebview.goBack()
        }
    }

    /**
     * Does nothing when there is no later history entry.
     */
    fun forward() {
        if (binding.browserWebview.canGoForward()) {
            binding.browserWebview.goForward()
        }
    }

    /**
     * Lets the host decide, for example after onInvalidateOptionsMenuListener fires, whether
     * back() would navigate.
     */
    fun canGoBack(): Boolean = binding.browserWebview.canGoBack()

    companion object {
        private const val TAG = "BrowserFragment"
        // Matched in onActivityResult to pick out the chooser's result.
        private const val FILE_CHOOSER_REQUEST_CODE = 3

        // Argument keys read in onCreateView.
        const val EXTRA_URL = "extra_url"
        const val EXTRA_HTML = "extra_html"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
    }
}
