/*
 * Robolectric tests that open core's screens the way the app does on the AppTest harness. They
 * cover the web browser for a survey and for a document, the image viewer, and the analytics
 * events sent at start. Robolectric records started activities without launching them, so each
 * test builds the next screen from the intent that shadowOf reports. The web tests then act
 * through the WebView's shadow, reading what it loaded and calling its clients directly.
 */
package life.league.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import life.league.core.base.ImageViewerActivity
import life.league.core.navigation.NavigationTarget
import life.league.core.settings.CoreSettings
import life.league.core.web.WebBrowserActivity
import life.league.roadrunner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Core's screens as the app opens them: the web page and the image viewer, and the analytics
 * events the app's screens send to the server.
 */
class CoreScreensTest : AppTest() {

    @Test
    fun theFeedbackSurveyOpensInTheBrowserAndItsLinksLoadInPlace() {
        val main = startApp()
        main.handleNavigation(NavigationTarget(NavigationTarget.CHAT_SURVEY,
            Bundle().apply { putString("extra_title", "Feedback"); putString("typeform_url", "https://forms.test/feedback") }), false)
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val webView = browser.findViewById<WebView>(R.id.browserWebview)

        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("127.0.0.1", CoreSettings.appHost)
        // The page is loaded as data with the app host as its HTTPS base URL, and the form URL
        // appears quoted inside that data.
        assertEquals("https://127.0.0.1", page.baseUrl)
        assertTrue(page.data.contains("\"https://forms.test/feedback\""))
        assertEquals("Feedback", browser.supportActionBar!!.title)
        // a link in the page loads in place; a phone link goes to the dialer
        val client = shadowOf(webView).webViewClient
        // false lets the WebView load an ordinary link itself, keeping it in the page.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://forms.test/next"))
        // A tel: link returns true and is handed to another activity with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:18005550100"))
        assertEquals(Uri.parse("tel:18005550100"), shadowOf(browser).nextStartedActivity.data)
    }

    @Test
    fun aBookletOpensThroughTheDocumentViewerAndItsFormGetsThePickedFile() {
        val url = "https://docs.test/booklet.pdf"
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.fromUrl(koin.get(), url)).setup().get()
        val webView = browser.findViewById<WebView>(R.id.browserWebview)
        // A PDF URL is not loaded directly; it is encoded with Uri.encode and put inside the
        // document viewer URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url), shadowOf(webView).lastLoadedUrl)

        var received: Array<Uri>? = null
        // The chooser callback stores the picked URIs; the params object only fills in what the
        // call needs, for one PDF.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { received = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        val request = shadowOf(browser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        val picked = Uri.parse("content://files.test/form.pdf")
        // The chooser's result is delivered to the browser as if the user had picked the file, and
        // that URI must reach the page's callback.
        shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, received!!.single())
    }

    @Test
    fun aChatImageOpensInTheImageViewer() {
        val file = java.io.File(koin.get<android.content.Context>().cacheDir, "photo.png")
        // Image bytes from the test server's content store are written to the cache, so the viewer
        // has a real file path to open.
        file.writeBytes(server.state.content("content-avatar-1")!!.bytes)
        val main = startApp()
        ImageViewerActivity.showImageWithPath(main, file.path)

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val zoomView = viewer.findViewById<android.widget.ImageView>(R.id.zoomView)
        // The image is decoded after setup, so the test polls until a drawable is set.
        assertTrue(settleUntil { zoomView.drawable != null })
    }

    @Test
    fun theAppsAnalyticsEventsReachTheServer() {
        startApp()

        // Snapshotted under the lock on server.state, like the other readers of server lists.
        fun events() = synchronized(server.state) { server.state.analyticsEvents.toList() }
        assertTrue(settleUntil { events().isNotEmpty() })
        val event = events().first()
        assertEquals("ga_event", event.getString("name"))
        assertEquals("android", event.getJSONObject("params").getString("platform"))
    }
}
