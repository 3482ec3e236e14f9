package life.league.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import apiserver.ApiServer
import java.util.concurrent.TimeUnit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.api.downloadAndOpenContent
import life.league.core.api.uriProvider
import life.league.core.base.ImageViewerActivity
import life.league.core.errors.ErrorFragment
import life.league.core.permission.PermissionFragment
import life.league.core.permission.PermissionViewModel
import life.league.core.web.WebBrowserActivity
import life.league.core.web.WebBrowserFragment
import life.league.genesis.widget.dialog.OfflineDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CoreScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun pointAtServer() {
            CoreTestApp.wsUrl = ApiServer.shared.wsUrl
            CoreTestApp.httpUrl = ApiServer.shared.baseUrl
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theBrowserShowsPdfsThroughTheViewerAndOpensLinks() {
        val url = "https://docs.test/booklet.pdf"
        val controller = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.fromUrl(CoreTestApp.context(), url))
        val activity = controller.get().apply { setTheme(life.league.genesis.R.style.Theme_Genesis) }
        controller.setup()
        val webView = activity.findViewById<WebView>(R.id.browserWebview)

        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url), shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // a link in the page loads in place; a phone link goes to the dialer
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://docs.test/next"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:18005550100"))
        assertEquals(Uri.parse("tel:18005550100"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun theImageViewerOpensFromAFile() {
        val host = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val file = java.io.File(host.cacheDir, "photo.png").apply { writeBytes(ByteArray(0)) }
        ImageViewerActivity.showImageWithPath(host, file.path)
        val intent = shadowOf(host).nextStartedActivity

        val controller = Robolectric.buildActivity(ImageViewerActivity::class.java, intent)
        val activity = controller.get().apply { setTheme(life.league.genesis.R.style.Theme_Genesis) }
        controller.setup()

        assertEquals(file.path, activity.intent.getStringExtra(ImageViewerActivity.EXTRA_FILE_PATH))
        assertNotNull(activity.findViewById(R.id.zoomView))
    }

    @Test
    fun theOfflineErrorAndPermissionScreensShowTheirTexts() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        val error = ErrorFragment().apply { arguments = android.os.Bundle().apply { putBoolean(ErrorFragment.EXTRA_IS_OFFLINE, true) } }
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, error).commitNow()
        assertEquals(activity.getString(R.string.youre_offline), error.requireView().findViewById<TextView>(R.id.pageTitle).text.toString())

        var accepted: Boolean? = null
        activity.getViewModel<PermissionViewModel>().onAction = { accepted = it }
        val permission = PermissionFragment().apply { arguments = PermissionFragment.getBundle(null, "Use biometrics", "Unlock faster", "Allow", "Skip") }
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, permission).commitNow()
        permission.requireView().findViewById<android.view.View>(R.id.decline).performClick()
        assertEquals(false, accepted)
    }

    @Test
    fun theOfflineDialogShowsOnceUntilTriedAgain() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        var retried = false

        activity.displayOfflineScreen(onTryAgain = { retried = true })
        activity.displayOfflineScreen()
        idle()

        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<OfflineDialog>()
        assertEquals(1, dialogs.size)
        dialogs.single().requireView().findViewById<android.view.View>(life.league.genesis.R.id.button).performClick()
        idle()
        assertTrue(retried)
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<OfflineDialog>().size)
        activity.displayOfflineScreen()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OfflineDialog>().size)
    }

    @Test
    fun analyticsEventsGoToTheServer() {
        val tracker: AnalyticsTracker = KoinJavaComponent.get(AnalyticsTracker::class.java)

        tracker.trackEvent("Privacy Lock Alert", "Session Timeout", "test-label")

        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        fun sent() = ApiServer.shared.state.analyticsEvents.any { it.optJSONObject("params")?.optString("label") == "test-label" }
        while (!sent() && System.currentTimeMillis() < end) Thread.sleep(20)
        val event = ApiServer.shared.state.analyticsEvents.last { it.optJSONObject("params")?.optString("label") == "test-label" }
        assertEquals("ga_event", event.getString("name"))
        assertEquals("android", event.getJSONObject("params").getString("platform"))
    }

    @Test
    fun aPickedImageIsCopiedIntoAFileForTheScreen() {
        shadowOf(CoreTestApp.context() as android.app.Application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val picked = java.io.File(activity.cacheDir, "picked.jpg").apply { writeText("jpeg bytes") }

        activity.promptForImage(false)
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("file_picker")
        assertNotNull(sheet)
        activity.pick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (activity.images.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }

        assertEquals("jpeg bytes", activity.images.single().readText())
    }

    @Test
    fun aPhotoIsTakenIntoAFileTheFileProviderShares() {
        shadowOf(CoreTestApp.context() as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        activity.capture()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val output = request.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.allelin.pchealth.fileprovider", output.authority)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(activity.imageFile, activity.images.single())
    }

    @Test
    fun theStoreRatingPromptShowsOnceAConditionIsMet() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        assertFalse(activity.promptUserForStoreRating())

        life.league.core.util.RatingUtils.setUserHasSubmittedAClaim(activity)
        assertTrue(activity.promptUserForStoreRating())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<life.league.genesis.widget.dialog.SingleActionBottomSheetDialog>().size)
        assertFalse(activity.promptUserForStoreRating())
    }

    @Test
    fun aNetworkChangeDisconnectsAndReconnectsTheApi() {
        val accountUtils: life.league.core.util.AccountUtils = KoinJavaComponent.get(life.league.core.util.AccountUtils::class.java)
        accountUtils.userId = "user-1"
        accountUtils.authInfo = life.league.networking.models.AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
        val api: life.league.networking.socket.API = KoinJavaComponent.get(life.league.networking.socket.API::class.java)
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val connectivity = shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
        val online = activity.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
            while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
            assertTrue("timed out", done())
        }
        activity.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { api.isAuthenticated }

        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { !api.isAuthenticated }

        connectivity.setActiveNetworkInfo(online)
        activity.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { api.isAuthenticated }
    }

    @Test
    fun downloadedContentOpensInAnotherAppThroughTheUriProvider() {
        val accountUtils: life.league.core.util.AccountUtils = KoinJavaComponent.get(life.league.core.util.AccountUtils::class.java)
        accountUtils.userId = "user-1"
        accountUtils.authInfo = life.league.networking.models.AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
        life.league.networking.content.ContentAPI.uriProvider = object : life.league.core.api.UriProvider {
            override fun getUriForFile(context: android.content.Context, file: java.io.File): Uri =
                androidx.core.content.FileProvider.getUriForFile(context, "com.allelin.pchealth.fileprovider", file)
        }
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val contentApi: life.league.networking.content.ContentAPI = KoinJavaComponent.get(life.league.networking.content.ContentAPI::class.java)

        contentApi.downloadAndOpenContent(activity, "content-avatar-1", "avatar.png")
        var opened: Intent? = null
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (opened == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20); opened = shadowOf(activity).nextStartedActivity }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("image/png", opened!!.type)
        assertEquals("com.allelin.pchealth.fileprovider", opened!!.data!!.authority)
        assertTrue(opened!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aPageAsksForAFileAndGetsThePickedOne() {
        val controller = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.fromUrl(CoreTestApp.context(), "https://forms.test/upload"))
        val activity = controller.get().apply { setTheme(life.league.genesis.R.style.Theme_Genesis) }
        controller.setup()
        val webView = activity.findViewById<WebView>(R.id.browserWebview)
        var received: Array<Uri>? = null

        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { received = it }, object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)

        val picked = Uri.parse("content://files.test/form.pdf")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, received!!.single())
    }
}
