package life.league.roadrunner

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import apiserver.ApiServer
import life.league.core.model.Environment
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Base of the tests that run the app's jobs from its own start: RoadrunnerApplication boots with
 * its Koin graph, MainActivity starts, and the app talks to the WebSocket stand-in on loopback
 * (one server per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoadrunnerApplication::class)
abstract class AppTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server for the whole class; each test points the app at it again in startApp.
            server = ApiServer().start().pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            // Cleared after close, so no later class reads the address of a closed server.
            System.clearProperty(ApiServer.PROPERTY)
        }
    }

    /**
     * Getters, so each test reads the graph that its own application instance built.
     */
    protected val koin: Koin get() = KoinJavaComponent.getKoin()
    protected val accountUtils: AccountUtils get() = koin.get()
    protected var started: ActivityController<MainActivity>? = null

    /**
     * EventBus lives as long as the process, but the host empties the main looper between tests:
     * a main-thread delivery still pending when an earlier test ended would leave its poster
     * waiting forever, and no event would reach the app's main-thread subscribers.
     */
    @Before
    fun wakeEventBusMainThreadPoster() {
        // Reflection on EventBus's private fields.
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault())
        // Clearing the flag makes the next main-thread post send a fresh looper message.
        poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
    }

    /** The EventBus is process-wide: the screen and the repository stop listening when the test ends. */
    @After
    fun closeApp() {
        // Nothing to close when the test never started the app.
        started?.pause()?.stop()?.destroy()
        // The repository stays registered past its test unless it is removed here.
        EventBus.getDefault().unregister(koin.get<Repository>())
    }

    /**
     * The device state that an earlier sign-in of the seeded user leaves behind, in an app process
     * that has run since (so the privacy lock does not prompt on this start).
     */
    protected fun signedIn() {
        koin.get<GeofencingUtils>().setAvailableInRegion(true)
        // The flag set here keeps the privacy lock from prompting on this start.
        koin.get<PrivacyLockUtils>().shouldShowPromptOnAppStart = false
        accountUtils.sessionId = "session-1"
        accountUtils.deviceToken = "device-1"
        accountUtils.userId = "user-1"
    }

    /** Starts MainActivity as the launcher does, or as a link opens it ([intent]), pointed at the stand-in; closes one started before. */
    protected fun startApp(intent: Intent? = null): MainActivity {
        // Only one MainActivity at a time, so events reach only the newest screen.
        started?.pause()?.stop()?.destroy()
        // the environment setting, in case this process read EnvironmentConfiguration before the server started
        accountUtils.environment = Environment("test", "Test", server.baseUrl, server.baseUrl, server.wsUrl, server.baseUrl)
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { started = it }.setup().get()
    }

    /** Runs the main looper until [done] holds (server answers arrive on other threads) or 10 s pass. */
    protected fun settleUntil(done: () -> Boolean): Boolean {
        // Server answers arrive on other threads. The sleep gives them time, and the looper is
        // idled again after each one.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more, so a condition met right at the deadline still counts.
        return done()
    }

    /**
     * Null while the nav graph has no current destination.
     */
    protected fun MainActivity.destination() = findNavController(R.id.main_nav_host_fragment).currentDestination?.id

    /** Every fragment shown in [activity], nested ones included. */
    protected fun shownFragments(activity: androidx.fragment.app.FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments.toList()) { level ->
            level.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
}
