package life.league.roadrunner.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import identity.IdentityProviderServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.AccountUtils
import life.league.roadrunner.RoadrunnerApplication
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import life.league.roadrunner.util.PcoAccountUtils
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Boots the app from its manifest's Application and launcher activity, lets the main looper run
 * until the screen settles, then prints the visible texts and saves a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoadrunnerApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /**
         * The key and client credentials must match what Launcher registers with the servers.
         */
        const val LOYALTY_API_KEY = "YOUR_PCO_API_KEY"
        const val PCID_CLIENT_ID = "YOUR_PCID_CLIENT_ID"
        const val PCID_CLIENT_SECRET = "YOUR_PCID_CLIENT_SECRET"
        const val PCO_CLIENT_ID = "YOUR_PCO_CLIENT_ID"
        const val PCO_CLIENT_SECRET = "YOUR_PCO_BANNER_ID"
        const val ISSUER = "https://identity.oraclecloud.com/"
        const val AUDIENCE = "https://api.identity-host.test/"
        val USER = IdentityProviderServer.User("sam.lee@mail.test", "pcid-1", false)
    }

    @Test
    fun start() {
        // Any other value, e.g. "new", skips the seeding and starts as a new install.
        if (System.getProperty("launch.state", "signed-in") == "signed-in") {
            // The device state an earlier sign-in of the seeded user left behind: the session, the
            // identity provider's tokens where the login stores them, and the answer to "Stay signed
            // in". The app resumes within the privacy lock's timeout, so no unlock prompt shows.
            val koin = KoinJavaComponent.getKoin()
            // A supported region skips the province gate.
            koin.get<GeofencingUtils>().setAvailableInRegion(true)
            koin.get<AccountUtils>().apply {
                sessionId = "session-1"
                deviceToken = "device-1"
                userId = "user-1"
            }
            // Needs pcid.baseUrl set first; Launcher sets it.
            val tokens = signInAtIdentityProvider()
            koin.get<PcoAccountUtils>().apply {
                idToken = tokens.getString("id_token")
                pcid = USER.pcid
                accessToken = tokens.getString("access_token")
                refreshToken = tokens.getString("refresh_token")
            }
            koin.get<PrivacyLockUtils>().apply {
                // Opted in, with shouldShowPromptOnAppStart false, so the start shows no unlock
                // prompt.
                setOptToUnlockWithDeviceSecurity("user-1", true)
                shouldShowPromptOnAppStart = false
            }
        }
        // Seeding happens before the activity is built, since the start reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        val root = activity.window.decorView
        println("Screen: " + activity.supportActionBar?.title)
        visibleTexts(root).forEach { println("  $it") }
        // createBitmap fails on a zero size, so the root must be laid out by settle().
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /** Signs [USER] in at the identity stand-in as the login page does: a code with PKCE, then the code grant. */
    private fun signInAtIdentityProvider(): JSONObject {
        val baseUrl = System.getProperty("pcid.baseUrl")
        val verifier = UUID.randomUUID().toString()
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val authorize = URL("$baseUrl/oauth2/v1/authorize?client_id=$PCID_CLIENT_ID&response_type=code" +
            "&code_challenge_method=S256&code_challenge=$challenge&redirect_uri=app:/login" +
            "&scope=openid%20pco-secure%20offline_access").openConnection() as HttpURLConnection
        // The code is read from the Location header, so the redirect to app:/login must not be
        // followed.
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")
        val token = URL("$baseUrl/oauth2/v1/token").openConnection() as HttpURLConnection
        // doOutput makes this a POST with a form body.
        token.doOutput = true
        token.outputStream.use {
            it.write(("grant_type=authorization_code&client_id=$PCID_CLIENT_ID&client_secret=$PCID_CLIENT_SECRET" +
                "&code=$code&code_verifier=$verifier").toByteArray())
        }
        // An error status makes inputStream throw, failing the start.
        return JSONObject(token.inputStream.reader().readText())
    }

    /** Runs the main looper until nothing is left for a while (server answers arrive on other threads). */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        // Stops after 20 idle checks in a row (about 500 ms at 25 ms each), or after 15 s at most.
        val end = System.currentTimeMillis() + 15_000
        while (quiet < 20 && System.currentTimeMillis() < end) {
            // Any pending work resets the quiet count.
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            Thread.sleep(25)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown covers the ancestors too. Blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
