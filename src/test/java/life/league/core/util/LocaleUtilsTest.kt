package life.league.core.util

import android.content.res.Configuration
import android.os.Looper
import apiserver.ApiServer
import java.util.Locale
import java.util.concurrent.TimeUnit
import life.league.core.CoreTestApp
import life.league.core.api.getUserProfile
import life.league.core.model.user.UserProfile
import life.league.networking.callback.Failure
import life.league.networking.callback.requestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class LocaleUtilsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun pointAtServer() {
            CoreTestApp.wsUrl = ApiServer.shared.wsUrl
            CoreTestApp.httpUrl = ApiServer.shared.baseUrl
        }
    }

    @Test
    fun aNewLocaleReconnectsTheApiAndFailsTheRequestsItDropped() {
        val accountUtils: AccountUtils = KoinJavaComponent.get(AccountUtils::class.java)
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
        val api: API = KoinJavaComponent.get(API::class.java)
        var failure: String? = null
        api.getUserProfile(requestCallback<UserProfile> { if (it is Failure) failure = it.errorResponse })

        val context = CoreTestApp.context()
        val french = Configuration(context.resources.configuration).apply { setLocale(Locale.CANADA_FRENCH) }
        LocaleUtils.getCurrentLocale(context.createConfigurationContext(french))

        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(failure!!.isNotEmpty())
        assertEquals(Locale.CANADA_FRENCH, api.locale)
    }
}
