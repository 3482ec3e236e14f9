package life.league.roadrunner.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import identity.IdentityProviderServer
import java.io.File
import life.league.core.util.AccountUtils
import life.league.roadrunner.RoadrunnerApplication
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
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
        const val LOYALTY_API_KEY = "YOUR_PCO_API_KEY"
        const val PCID_CLIENT_ID = "YOUR_PCID_CLIENT_ID"
        const val PCID_CLIENT_SECRET = "YOUR_PCID_CLIENT_SECRET"
        const val ISSUER = "https://identity.oraclecloud.com/"
        const val AUDIENCE = "https://api.identity-host.test/"
        val USER = IdentityProviderServer.User("sam.lee@mail.test", "pcid-1", false)
    }

    @Test
    fun start() {
        if (System.getProperty("launch.state", "signed-in") == "signed-in") {
            // The device state an earlier sign-in of the seeded user left behind
            KoinJavaComponent.getKoin().get<GeofencingUtils>().setAvailableInRegion(true)
            KoinJavaComponent.getKoin().get<AccountUtils>().apply {
                sessionId = "session-1"
                deviceToken = "device-1"
                userId = "user-1"
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        val root = activity.window.decorView
        println("Screen: " + activity.supportActionBar?.title)
        visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /** Runs the main looper until nothing is left for a while (server answers arrive on other threads). */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + 15_000
        while (quiet < 20 && System.currentTimeMillis() < end) {
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            Thread.sleep(25)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
