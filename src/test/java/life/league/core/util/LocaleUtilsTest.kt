/*
 * Checks that a locale change picked up through `LocaleUtils.getCurrentLocale` reaches the API. A
 * request parked on a socket URL that nobody answers is failed, and `api.locale` becomes the new
 * locale.
 */
package life.league.core.util

import android.content.Context
import android.content.res.Configuration
import java.net.ServerSocket
import java.util.Locale
import life.league.core.api.getUserProfile
import life.league.core.model.Environment
import life.league.core.model.user.UserProfile
import life.league.networking.callback.Failure
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import life.league.roadrunner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocaleUtilsTest : AppTest() {

    @Test
    fun aNewLocaleReconnectsTheApiAndFailsTheRequestsItDropped() {
        signedIn()
        // a server that does not answer, so the request is still waiting when the locale changes
        val closedPort = ServerSocket(0).use { it.localPort }
        // Only the socket URL points at the closed port; the other URLs stay on `server.baseUrl`.
        accountUtils.environment = Environment("test", "Test", server.baseUrl, server.baseUrl, "ws://127.0.0.1:$closedPort/ws", server.baseUrl)
        val api: API = koin.get()
        var failure: String? = null
        // Only a `Failure` is recorded. The wait below therefore needs the dropped request to be
        // failed, not merely left pending.
        api.getUserProfile(requestCallback<UserProfile> { if (it is Failure) failure = it.errorResponse })

        val context: Context = koin.get()
        val french = Configuration(context.resources.configuration).apply { setLocale(Locale.CANADA_FRENCH) }
        // The return value is ignored; the call is made for its effect of noticing the French
        // configuration.
        LocaleUtils.getCurrentLocale(context.createConfigurationContext(french))

        assertTrue(settleUntil { failure != null })
        assertEquals(Locale.CANADA_FRENCH, api.locale)
    }
}
