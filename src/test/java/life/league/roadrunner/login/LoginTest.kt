package life.league.roadrunner.login

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ca.allelin.pcid.login.PcidLoginWebView
import identity.IdentityProviderServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Collections
import java.util.function.Predicate
import life.league.core.observable.Loaded
import life.league.roadrunner.AppTest
import life.league.roadrunner.R
import life.league.roadrunner.environment.EnvironmentConfiguration
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.home.HomeViewModel
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import life.league.roadrunner.util.PcoAccountUtils
import loyalty.LoyaltyServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in from the login intro through the identity page, against the identity, loyalty and
 * WebSocket stand-ins. The WebView loads nothing here, so the test plays the browser: it loads the
 * authorize page the view was given and hands the redirect to the view's client.
 */
class LoginTest : AppTest() {

    /**
     * AUDIENCE doubles as the loyalty check's rule: a token is taken only when its first aud entry
     * equals it.
     */
    companion object {
        private const val AUDIENCE = "https://api.identity-host.test/"
        private val SAM = IdentityProviderServer.User("sam.lee@mail.test", "pcid-1", false)
        lateinit var identity: IdentityProviderServer
        lateinit var loyalty: LoyaltyServer

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            identity = IdentityProviderServer("https://identity.oraclecloud.com/", AUDIENCE, SAM)
            identity.addClient("YOUR_PCID_CLIENT_ID", "YOUR_PCID_CLIENT_SECRET") // the login page's client
            identity.addClient("YOUR_PCO_CLIENT_ID", "YOUR_PCO_BANNER_ID") // the refresh's client
            // Set once for the class, before any test starts the app, and cleared again in
            // stopStandIns.
            System.setProperty("pcid.baseUrl", identity.baseUrl())
            System.setProperty("pcid.audienceUrl", AUDIENCE)
            loyalty = LoyaltyServer(EnvironmentConfiguration.PCO_API_KEY).pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            identity.close()
            loyalty.close()
            // Clears pco.api.url along with the two set above, so later test classes do not
            // inherit these endpoints.
            listOf("pcid.baseUrl", "pcid.audienceUrl", "pco.api.url").forEach { System.clearProperty(it) }
        }

        /**
         * Reads the middle segment of "header.payload.signature" as base64url JSON. Kotlin splits
         * on a literal dot. A token with no second segment, bad base64 or non-JSON payload gives
         * an empty object rather than throwing.
         */
        private fun claimsOf(jwt: String) =
            runCatching { JSONObject(String(Base64.getUrlDecoder().decode(jwt.split(".")[1]))) }.getOrElse { JSONObject() }

        /**
         * Only an "aud" array counts. A plain string aud, or none, gives null, so such a token is
         * refused.
         */
        private fun audienceOf(jwt: String) = claimsOf(jwt).optJSONArray("aud")?.optString(0)
    }

    /** Bearer tokens the loyalty API refused. */
    private val refused = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun reset() {
        // The identity server lives for the whole class and one test switches its user, so each
        // test starts again from SAM.
        identity.setUser(SAM)
        // the loyalty API takes only access tokens issued for it
        loyalty.tokenCheck = Predicate { token -> (audienceOf(token) == AUDIENCE).also { if (!it) refused.add(token) } }
        koin.get<GeofencingUtils>().setAvailableInRegion(true)
    }

    /** From the app's start: the intro's sign-in button, then the identity page's redirect. */
    private fun signIn(): MainActivity {
        val activity = startApp()
        // The intro is reached by navigation after start, so wait for it before looking up its
        // button.
        settleUntil { activity.destination() == R.id.loginIntroFragment }
        shownFragments(activity).filterIsInstance<LoginIntroFragment>().single().requireView()
            .findViewById<View>(R.id.login).performClick()
        // Runs the pending navigation so LoginFragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val view = shownFragments(activity).filterIsInstance<LoginFragment>().single().requireView()
            .findViewById<PcidLoginWebView>(R.id.web_view)
        // The test fetches the authorize page itself. java.net.URL does not escape spaces, and a
        // raw space would break the request line.
        val page = URL(shadowOf(view).lastLoadedUrl.replace(" ", "%20")).openConnection() as HttpURLConnection
        // Keep the redirect unfollowed so its Location, the URL the page sends the browser back
        // to, can be handed to the view.
        page.instanceFollowRedirects = false
        // True means the view's client handled the redirect itself instead of loading it.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, page.getHeaderField("Location")))
        return activity
    }

    /** Home shows the household's points (loyalty seed: 25000), read with the stored access token. */
    private fun homeShowsThePoints(activity: MainActivity) = settleUntil {
        shownFragments(activity).filterIsInstance<HomeFragment>().any {
            (ViewModelProvider(it).get(HomeViewModel::class.java).householdPoints.value as? Loaded)?.data?.balance == 25000
        }
    }

    @Test
    fun signInOnAnAuthorizedDeviceStartsTheSessionAndGoesHome() {
        accountUtils.deviceToken = "device-1" // this device's phone was verified at an earlier sign-in
        val activity = signIn()
        assertTrue(homeShowsThePoints(activity))
        assertEquals("user-1", accountUtils.userId)
        assertTrue(accountUtils.isLoggedIn())
        val pco = koin.get<PcoAccountUtils>()
        assertEquals("pcid-1", pco.pcid)
        // the stored access token went out as the Bearer token and was taken as it was
        assertEquals(emptyList<String>(), refused)
    }

    @Test
    fun newMemberGoesOnToPhoneVerification() {
        identity.setUser(IdentityProviderServer.User("new@mail.test", "pcid-new", false))
        val activity = signIn()
        settleUntil { activity.destination() == R.id.authPhoneNumberFragment }
        assertEquals(R.id.authPhoneNumberFragment, activity.destination())
        // the new user has the email that the identity provider signed in
        assertEquals("new@mail.test", server.state.user(accountUtils.userId!!)!!.getString("email"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // The default of true makes a missing argument fail too; only an explicit false passes.
        assertFalse(host.navController.currentBackStackEntry!!.arguments!!.getBoolean("is_phone_set", true))
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        accountUtils.deviceToken = "device-1"
        // the tokens from sign-in (they carry its nonce) have expired by the time home asks for the points
        val accepted = Collections.synchronizedList(mutableListOf<String>())
        // Sign-in tokens carry a nonce, so this refuses the first points request and passes only a
        // token obtained by refresh.
        loyalty.tokenCheck = Predicate { token ->
            (audienceOf(token) == AUDIENCE && !claimsOf(token).has("nonce")).also { if (it) accepted.add(token) }
        }
        val activity = signIn()
        assertTrue(homeShowsThePoints(activity))
        val pco = koin.get<PcoAccountUtils>()
        // The stored token has no nonce, so it is the refreshed one, not the sign-in one.
        assertFalse(claimsOf(pco.accessToken).has("nonce"))
        // The loyalty API took that same token, which shows the retried request used it.
        assertTrue(pco.accessToken in accepted)
    }
}
