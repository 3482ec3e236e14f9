package life.league.core.base

import android.os.Looper
import apiserver.ApiServer
import java.util.concurrent.TimeUnit
import life.league.core.CoreTestApp
import life.league.core.MemoryCache
import life.league.core.TestHostActivity
import life.league.core.api.getUserProfile
import life.league.core.cache.table.UserTable
import life.league.core.model.SignOutReason
import life.league.core.model.user.User
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.networking.models.AuthInfo
import life.league.networking.models.ExpiredSessionId
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class SignOutTest {

    companion object {
        @BeforeClass @JvmStatic
        fun pointAtServer() {
            CoreTestApp.wsUrl = ApiServer.shared.wsUrl
            CoreTestApp.httpUrl = ApiServer.shared.baseUrl
        }
    }

    private val accountUtils: AccountUtils get() = KoinJavaComponent.get(AccountUtils::class.java)

    @Before
    fun signIn() {
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun anEndedSessionOnTheServerSignsOutTheOpenScreen() {
        accountUtils.authInfo = AuthInfo(sessionId = "session-ended", deviceToken = "device-1", userId = "user-1")
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        // any request opens the socket, whose authentication the server refuses as signed_out
        KoinJavaComponent.get(API::class.java).getUserProfile(null)
        idleUntil { activity.isFinishing }

        assertFalse(accountUtils.isLoggedIn())
        assertEquals(SignOutReason.AuthFailed, accountUtils.getUserSignOutReason())
    }

    @Test
    fun anExpiredSessionSignsOutButOtherErrorsDoNot() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        EventBus.getDefault().post(ServerError(JSONObject().put("code", "invalid_code")))
        assertTrue(accountUtils.isLoggedIn())
        assertFalse(activity.isFinishing)

        EventBus.getDefault().post(ExpiredSessionId)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(accountUtils.isLoggedIn())
        assertEquals(SignOutReason.ExpiredSession, accountUtils.getUserSignOutReason())
    }

    @Test
    fun signingOutClearsTheRepositoryAndKeepsTheDevice() {
        val repository: Repository = KoinJavaComponent.get(Repository::class.java)
        val cache = CoreTestApp.cache as MemoryCache
        cache.insertOrUpdate(UserTable(User(userId = "user-1")))
        repository.memoryCache["key"] = "value"

        accountUtils.signOut(CoreTestApp.context(), SignOutReason.UserLogOut)

        assertNull(accountUtils.userId)
        assertFalse(accountUtils.isLoggedIn())
        assertEquals("device-1", accountUtils.deviceToken)
        assertEquals(SignOutReason.UserLogOut, accountUtils.getUserSignOutReason())
        assertTrue(cache.objects.isEmpty())
        assertTrue(repository.memoryCache.isEmpty())
    }
}
