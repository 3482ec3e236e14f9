package life.league.roadrunner

import android.os.Looper
import androidx.navigation.findNavController
import apiserver.ApiServer
import life.league.core.model.Environment
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The app starts from its Application and launcher activity and reaches the screen the
 * splash routes to, against the WebSocket stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoadrunnerApplication::class)
class AppStartTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer().start().pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            System.clearProperty("app.server.url")
        }
    }

    private val accountUtils: AccountUtils get() = KoinJavaComponent.getKoin().get()
    private var started: ActivityController<MainActivity>? = null

    /** The EventBus is process-wide: the screen and the repository stop listening when the test ends. */
    @After
    fun closeApp() {
        started?.pause()?.stop()?.destroy()
        EventBus.getDefault().unregister(KoinJavaComponent.getKoin().get<Repository>())
    }

    private fun startApp(): MainActivity {
        // the environment setting, in case this process read EnvironmentConfiguration before the server started
        accountUtils.environment = (Environment("test", "Test", server.baseUrl, server.baseUrl, server.wsUrl, server.baseUrl))
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
    }

    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun MainActivity.destination() = findNavController(R.id.main_nav_host_fragment).currentDestination?.id

    @Test
    fun newInstallStartsAtTheRegionGate() {
        val activity = startApp()
        settleUntil { activity.destination() != R.id.splashFragment }
        assertEquals(R.id.geofencingRegionFragment, activity.destination())
    }

    @Test
    fun signedInUserGoesHomeOnTheServersProfile() {
        KoinJavaComponent.getKoin().get<GeofencingUtils>().setAvailableInRegion(true)
        accountUtils.sessionId = "session-1"
        accountUtils.deviceToken = "device-1"
        accountUtils.userId = "user-1"
        val activity = startApp()
        settleUntil { activity.destination() == R.id.mainNavHostFragment }
        assertEquals(R.id.mainNavHostFragment, activity.destination())
        settleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val shown = generateSequence(activity.supportFragmentManager.fragments.toList()) { level ->
            level.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
        }.flatten()
        assertTrue(shown.any { it is HomeFragment })
    }
}
