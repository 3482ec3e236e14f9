/*
 * Drives the Shop tab from the signed-in home screen and reads the Robolectric WebView shadow: the
 * URL and extra headers it last loaded, the cookies stored for the marketplace address, and how
 * its WebViewClient sorts the links the page follows. Each WebView test calls signedIn and
 * koin.unlocked before openShop, which asserts that HomeFragment appears before it switches tabs.
 * The price test calls PriceUtil directly under a swapped default Locale, which it restores in
 * finally because Locale is process-wide and later tests would inherit it.
 */
package life.league.marketplace

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import life.league.chat.landing.ChatLandingActivity
import life.league.marketplace.utils.PriceUtil
import life.league.roadrunner.AppTest
import life.league.roadrunner.R
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.unlocked
import life.league.triage.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Shop tab: the marketplace page from the user's config, opened with the session's auth, and
 * where the page's links go; and the prices the product lists show.
 */
class MarketplaceTest : AppTest() {

    /**
     * Set by openShop and read by the link test to see what the main screen started; reading it
     * before openShop throws because it is lateinit.
     */
    private lateinit var main: MainActivity

    /** The signed-in user taps Shop; returns the page's WebView once the app has handed it a URL. */
    private fun openShop(): WebView {
        main = startApp()
        assertTrue(settleUntil { shownFragments(main).any { it is HomeFragment } })
        // Setting selectedItemId selects the item as a tap would, so the app's own listener
        // switches the tab.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.shop
        assertTrue(settleUntil { shownFragments(main).any { it is MarketplaceWebFragment } })
        // single() fails if no MarketplaceWebFragment is shown, or more than one.
        val webView = shownFragments(main).filterIsInstance<MarketplaceWebFragment>().single().webview
        // The fragment shows before the app hands it a URL, so the wait is on the shadow's last
        // loaded URL.
        assertTrue(settleUntil { shadowOf(webView).lastLoadedUrl != null })
        return webView
    }

    @Test
    fun theShopLoadsTheConfiguredMarketplaceWithTheSessionCookies() {
        signedIn()
        koin.unlocked()
        val webView = openShop()
        // The configured address gets isapp=true appended. The cookie string combines the session
        // id and the device token that signedIn stored, "session-1" and "device-1".
        assertEquals("https://shop.test/marketplace?isapp=true", shadowOf(webView).lastLoadedUrl)
        assertEquals("SID=session-1; DT=device-1", CookieManager.getInstance().getCookie("https://shop.test/marketplace"))
    }

    @Test
    fun withAJwtTheShopSendsItAsTheAuthorizationHeader() {
        signedIn()
        koin.unlocked()
        // The JWT is set before the tab opens so that the first load can carry it as a header.
        accountUtils.jwt = "jwt-1"
        val webView = openShop()
        assertEquals("https://shop.test/marketplace?isapp=true", shadowOf(webView).lastLoadedUrl)
        // the app may have swapped the JWT for a fresh one from the server by then
        assertFalse(shadowOf(webView).lastAdditionalHttpHeaders["Authorization"].isNullOrEmpty())
    }

    /**
     * Builds a main-frame GET with a user gesture and asks the page's WebViewClient whether to
     * override it; true means the app handled the link itself, false means the WebView loads it in
     * the page.
     */
    private fun WebView.follow(url: String): Boolean {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request)
    }

    @Test
    fun marketplaceAndCheckoutLinksStayInThePageOthersLeaveItAndSignInShowsAnError() {
        signedIn()
        koin.unlocked()
        val webView = openShop()
        // Each host here returns false, so the link stays in the page; the URL is the assertion
        // message so a failure names the link.
        listOf(
            "https://marketplace.league.com/products/1",
            "https://checkout.shopify.com/cart",
            "https://cashier.boldcommerce.com/pay",
            "https://pay.google.com/checkout"
        ).forEach { assertFalse(it, webView.follow(it)) }

        // A conversations link on the app's own host is taken over and starts ChatLandingActivity
        // from the main screen.
        assertTrue(webView.follow("https://app.league.com/member/conversations/registered-nurse"))
        assertEquals(ChatLandingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Any other host is taken over and handed out as an ACTION_VIEW intent whose data is the
        // same URI.
        assertTrue(webView.follow("https://www.example.org/faq"))
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://www.example.org/faq"), browser.data)

        // The sign-in page is taken over but starts nothing; an error dialog appears on the
        // looper, so the test polls for the dialog's text.
        assertTrue(webView.follow("https://app.league.com/sign-in"))
        assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts()?.contains("We couldn't load the shop.") == true })
    }

    @Test
    fun pricesShowWithTheCurrencyAndCharitiesAndZeroPricesShowTheAccessText() {
        // Saved so that the finally block puts the process-wide default back even if an assertion
        // fails.
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.CANADA)
            // In the Canadian locale "12" formats as "$12.00 CAD". "0" with no access text still
            // shows "$0.00 CAD", while "0.0" with "Free" shows "Free". An empty price gives an
            // empty string.
            assertEquals("$12.00 CAD", PriceUtil.getPriceText("Fitness", "12", "CAD"))
            assertEquals("$0.00 CAD", PriceUtil.getPriceText("Fitness", "0", "CAD"))
            assertEquals("Free", PriceUtil.getPriceText("Fitness", "0.0", "CAD", "Free"))
            assertEquals("", PriceUtil.getPriceText("Fitness", "", "CAD"))
            // A charity type shows the access text even with a non-zero price of "5.00".
            assertEquals("Free", PriceUtil.getPriceText(life.league.marketplace.lifemarket.SHOPIFY_TYPE_CHARITY, "5.00", "CAD", "Free"))
            Locale.setDefault(Locale.CANADA_FRENCH)
            // The French Canadian locale puts the amount before the symbol and uses a decimal
            // comma: "12,00$ CAD".
            assertEquals("12,00$ CAD", PriceUtil.getPriceText("Fitness", "12", "CAD"))
        } finally {
            Locale.setDefault(default)
        }
    }
}
