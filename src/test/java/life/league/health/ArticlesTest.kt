package life.league.health

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import life.league.health.articles.ArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthTestApp::class)
class ArticlesTest {

    @Test
    fun theArticlesPageLoadsAndAFailedPageShowsTheEmptyState() {
        val controller = Robolectric.buildActivity(ArticlesActivity::class.java).setup()
        val activity = controller.get()
        waitUntil("articles page") { activity.findViewById<WebView>(R.id.get_inspired_web_view) != null }
        val webView = activity.findViewById<WebView>(R.id.get_inspired_web_view)
        val page = "https://app.internal.example/member/health/articles"
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // the web view plays the page load (nothing loads under Robolectric)
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, page)
        waitUntil("loaded") { activity.findViewById<View>(R.id.loading_spinner).visibility == View.GONE }

        client.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        waitUntil("empty state") { activity.findViewById<View>(R.id.empty_state).visibility == View.VISIBLE }
        assertEquals(View.GONE, webView.visibility)
        controller.pause().stop().destroy()
    }
}
