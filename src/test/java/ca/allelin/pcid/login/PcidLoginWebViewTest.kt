/*
 * Robolectric tests that run the login web view's sign-in against a local identity-provider
 * server. signIn loads the authorize page that the view requests, fetches it without following
 * redirects, optionally edits the redirect, and hands it to the view's WebViewClient. It then
 * pumps the main looper until the listener records a success or a failure. Each test sets one
 * server option or redirect field and checks the result or the error code that comes back.
 */
package ca.allelin.pcid.login

import android.content.Context
import android.os.Looper
import ca.allelin.pcid.login.factory.FailedToLoadPageResult
import ca.allelin.pcid.login.factory.FailedToLoginResult
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.internal.Environment
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.Language
import ca.allelin.pcid.login.internal.PcidAdditionalScope
import ca.allelin.pcid.login.internal.Scope
import identity.IdentityProviderServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PcidLoginWebViewTest {

    /**
     * One server serves every test in the class; it starts before the first test and closes after
     * the last.
     */
    companion object {
        private const val AUDIENCE = "https://api.identity.test/"
        private lateinit var server: IdentityProviderServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = IdentityProviderServer("https://identity.oraclecloud.com/", AUDIENCE,
                IdentityProviderServer.User("ana@example.com", "pcid-1", true))
            server.addClient("client", "secret")
            // These properties aim the login flow at the local server:
            // tokenForAnotherAudienceFails changes the audience one and expects the audience check
            // to fail.
            System.setProperty("pcid.baseUrl", server.baseUrl())
            System.setProperty("pcid.audienceUrl", AUDIENCE)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            System.clearProperty("pcid.baseUrl")
            System.clearProperty("pcid.audienceUrl")
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so both start null; the listener sets whichever
     * outcome arrives.
     */
    private var success: LoginSuccessResult? = null
    private var failure: FailedToLoginResult? = null

    private val listener = object : PcidLoginWebViewListener {
        override fun loginWebViewDidLoadPage(loginWebView: PcidLoginWebView) {}
        override fun loginWebViewDidFailToLoadPage(result: FailedToLoadPageResult) {}
        override fun loginWebViewDidLogin(result: LoginSuccessResult) { success = result }
        override fun loginWebViewDidFailToLogin(result: FailedToLoginResult) { failure = result }
    }

    @Before
    fun resetServer() {
        // Restores the server options that tests change, so no test sees another's issuer,
        // lifetime or signing key.
        server.tokenIssuer = "https://identity.oraclecloud.com/"
        server.tokenLifetimeSeconds = 3600
        server.signWithForeignKey = false
    }

    /** Sets up a view, loads the authorize page as the browser would and hands the redirect to the view's client. */
    private fun signIn(intent: Intent = Intent.LOGIN, editRedirect: (String) -> String = { it }): PcidLoginWebView {
        val view = PcidLoginWebView(context)
        view.setup(PcidLoginWebViewConfiguration(Environment.PRODUCTION, "client", "secret", "app", intent, Language.ENGLISH), listener)
        view.getToken(Scope.EXTENDED, PcidAdditionalScope("api.test", listOf("secure offline_access")).reduced)
        val page = shadowOf(view).lastLoadedUrl
        // The scope list contains a space, which URL would not accept unencoded.
        val connection = URL(page.replace(" ", "%20")).openConnection() as HttpURLConnection
        // The 302 is read rather than followed, so its Location can be edited and handed to the
        // view as the browser would.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val redirect = editRedirect(connection.getHeaderField("Location"))
        // The client must claim the redirect, or the view would never exchange the code.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, redirect))
        // The wait ends at the first outcome or after 10 s; on timeout both stay null and the
        // caller's !! fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (success == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return view
    }

    @Test
    fun signInExchangesTheCodeAndReportsTheVerifiedTokens() {
        signIn(Intent.REGISTER)
        val result = success!!
        assertEquals("ana@example.com", result.email)
        assertEquals("pcid-1", result.pcid)
        assertEquals(true, result.mfaEnabled)
        assertEquals(Intent.REGISTER, result.lastOp)
        assertEquals(Scope.EXTENDED, result.scope)
        assertTrue(result.refreshToken!!.isNotEmpty())
        assertTrue(result.idToken!!.isNotEmpty())
    }

    @Test
    fun redirectWithAnUnknownLastOpKeepsTheSetupIntent() {
        // An unrecognised lastOp in the redirect leaves the result's lastOp set to the intent from
        // setup.
        signIn(Intent.LOGIN) { it.replace(Regex("lastOp=[^&]*"), "lastOp=reset") }
        assertEquals(Intent.LOGIN, success!!.lastOp)
    }

    @Test
    fun pkceChallengeIsTheHashOfTheVerifier() {
        val view = PcidLoginWebView(context)
        view.setup(PcidLoginWebViewConfiguration(Environment.PRODUCTION, "client", "secret", "app", Intent.LOGIN, Language.ENGLISH), listener)
        view.getToken(Scope.ORIGINAL, "")
        val challenge = Regex("code_challenge=([^&]+)").find(shadowOf(view).lastLoadedUrl)!!.groupValues[1]
        // The challenge must be the unpadded base64url SHA-256 of the verifier, as PKCE's S256
        // method defines it.
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(view.codeVerifier.toByteArray())
        assertEquals(java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest), challenge)
        assertEquals(86, view.codeVerifier.length)
    }

    @Test
    fun redirectWithAnotherStateFailsWithoutTokenRequest() {
        // Changing state makes the redirect's state differ from the one the view sent.
        signIn { it.replace(Regex("state=[^&]*"), "state=other") }
        assertEquals(PcidErrorCode.STATE_IS_DIFFERENT.name, failure!!.error)
    }

    @Test
    fun tokenFromAnotherIssuerFails() {
        server.tokenIssuer = "https://elsewhere.test/"
        signIn()
        assertEquals(PcidErrorCode.INVALID_ISSUER.name, failure!!.error)
    }

    @Test
    fun tokenForAnotherAudienceFails() {
        // The finally restores the audience so later tests in the class see the server's own
        // value.
        System.setProperty("pcid.audienceUrl", "https://other-api.test/")
        try {
            signIn()
        } finally {
            System.setProperty("pcid.audienceUrl", AUDIENCE)
        }
        assertEquals(PcidErrorCode.INVALID_AUDIENCE.name, failure!!.error)
    }

    @Test
    fun expiredTokenFails() {
        // A negative lifetime issues tokens that are already expired.
        server.tokenLifetimeSeconds = -60
        signIn()
        assertTrue(failure!!.error!!.contains("expired", ignoreCase = true))
    }

    @Test
    fun tokenSignedWithAnotherKeyFails() {
        server.signWithForeignKey = true
        signIn()
        assertTrue(failure!!.error!!.contains("signature", ignoreCase = true))
    }
}
