/*
 * Follows the articles link from home, checks the URL the `WebView` loaded, then plays its client
 * callbacks by hand. A finished page hides the spinner, and a main-frame error hides the web view
 * and shows the empty state.
 */
package life.league.health

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import life.league.health.articles.ArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ArticlesTest : HealthAppTest() {

    @Test
    fun theArticlesLinkLoadsThePageAndAFailedPageShowsTheEmptyState() {
        val activity = home().follow<ArticlesActivity>("/member/health/articles")
        // The web view appears only after the screen sets itself up, so the test waits for it.
        waitUntil("articles page") { activity.findViewById<WebView>(R.id.get_inspired_web_view) != null }
        val webView = activity.findViewById<WebView>(R.id.get_inspired_web_view)
        // The expected URL is the health internal base URL plus the link's path.
        val page = "${life.league.health.settings.HealthSettings.internalBaseUrl}/member/health/articles"
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // the web view plays the page load (nothing loads under Robolectric)
        val client = shadowOf(webView).webViewClient
        // Robolectric loads nothing, so the client is told directly that the page finished.
        client.onPageFinished(webView, page)
        waitUntil("loaded") { activity.findViewById<View>(R.id.loading_spinner).visibility == View.GONE }

        // The request says it is for the main frame, so the error applies to the page itself; the
        // error argument is null.
        client.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        waitUntil("empty state") { activity.findViewById<View>(R.id.empty_state).visibility == View.VISIBLE }
        // With the empty state showing, the web view is hidden.
        assertEquals(View.GONE, webView.visibility)
    }
}
