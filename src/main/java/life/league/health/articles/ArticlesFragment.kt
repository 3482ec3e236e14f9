/*
 * Loads the articles URL from the shared view model into a web view and reports the web view's
 * page events back to that view model. The resulting state then decides which of the spinner,
 * empty state and web view is visible.
 */
package life.league.health.articles

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.health.databinding.FragmentArticlesBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the articles page in a web view, with a spinner while it loads and the empty state when
 * it fails.
 */
class ArticlesFragment : RootFragment() {

    private lateinit var binding: FragmentArticlesBinding
    /**
     * This view model is scoped to the host activity, so the fragment and the activity share one
     * instance.
     */
    private val viewModel: ArticlesViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticlesBinding.inflate(inflater, container, false)

        // Loading shows the spinner over the web view. Failed shows only the empty state. Loaded
        // shows only the web view.
        viewModel.page.observe(viewLifecycleOwner) { state ->
            binding.loadingSpinner.isVisible = state is Loading
            binding.emptyState.isVisible = state is Failed
            binding.getInspiredWebView.isVisible = state is Loaded || state is Loading
        }

        binding.getInspiredWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished(url.orEmpty())
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame errors fail the page, and a broken image or script inside it is
                // ignored. Because onPageFinished keeps a Failed state, the finish event that
                // follows does not undo the failure.
                if (request?.isForMainFrame == true) viewModel.onPageFailed()
            }
        }
        binding.getInspiredWebView.settings.javaScriptEnabled = true
        // Loading is set before the load starts so the spinner appears at once instead of waiting
        // for onPageStarted.
        viewModel.onPageStarted()
        binding.getInspiredWebView.loadUrl(viewModel.articlesUrl)

        return binding.root
    }
}
