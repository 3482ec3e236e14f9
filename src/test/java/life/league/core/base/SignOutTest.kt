package life.league.core.base

import apiserver.ApiConnection
import java.util.Base64
import life.league.core.model.SignOutReason
import life.league.core.privacylock.PrivacyLockUtils
import life.league.networking.models.ExpiredSessionId
import life.league.networking.models.ServerError
import life.league.roadrunner.AppTest
import life.league.roadrunner.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The open screen signs the user out, with the login intent that brings back the login intro, when
 * the server refuses the session or the session expires; other server errors leave the user signed in.
 */
class SignOutTest : AppTest() {

    /**
     * The device state a sign-in leaves (a session of its own, since each sign-out here ends its
     * session on the server), then the app's start: at its first screen (the region gate), not the
     * first start since install.
     */
    private fun startSignedIn(): MainActivity {
        // Messages go straight to the server state over a connection separate from the app's.
        val device = ApiConnection(server.state)
        // Each message is a JSON envelope of type, id and info; the reply's info is returned, and
        // a missing reply fails at !!.
        fun send(type: String, info: JSONObject) = JSONObject(server.state.handle(device,
            JSONObject().put("message_type", type).put("message_id", type).put("info", info).toString())!!).getJSONObject("info")
        // The id token has three dot-separated parts; only the middle one, URL-safe Base64 JSON
        // carrying pcid, matters here.
        send("set_user_credentials", JSONObject().put("id_token", "e30." + Base64.getUrlEncoder().encodeToString("""{"pcid":"pcid-1"}""".toByteArray()) + ".sig"))
        send("request_device_authorization_code", JSONObject())
        // The code comes from the server's lastCode, so it must be requested first.
        val signIn = send("authorize_device", JSONObject().put("device_authorization_code", server.state.lastCode()))
        accountUtils.sessionId = signIn.getString("session_id")
        accountUtils.deviceToken = signIn.getString("device_token")
        accountUtils.userId = "user-1"
        // Turned off so the privacy lock prompt does not interrupt the start.
        koin.get<PrivacyLockUtils>().shouldShowPromptOnAppStart = false
        return startApp()
    }

    /** The login intent that a sign-out starts: MainActivity, asked to open the login intro. */
    private fun assertLoginIntentStarted(activity: MainActivity) {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("navigate_sign_out", false))
    }

    @Test
    fun anUnauthorizedReplySignsOutAndClosesTheScreenButOtherServerErrorsDoNot() {
        val activity = startSignedIn()

        // Any code other than unauthorized must leave the session and the screen as they are.
        EventBus.getDefault().post(ServerError(JSONObject().put("code", "invalid_code")))
        assertTrue(accountUtils.isLoggedIn())
        assertFalse(activity.isFinishing)

        EventBus.getDefault().post(ServerError(JSONObject().put("code", ServerError.CODE_UNAUTHORIZED)))
        // The screen finishes at once; the login intent starts later, hence settleUntil below.
        assertTrue(activity.isFinishing)
        assertFalse(accountUtils.isLoggedIn())
        assertEquals(SignOutReason.AuthFailed, accountUtils.getUserSignOutReason())
        assertTrue(settleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertLoginIntentStarted(activity)
    }

    @Test
    fun anExpiredSessionSignsOut() {
        val activity = startSignedIn()

        EventBus.getDefault().post(ExpiredSessionId)

        assertTrue(settleUntil { !accountUtils.isLoggedIn() })
        assertEquals(SignOutReason.ExpiredSession, accountUtils.getUserSignOutReason())
        // Unlike an unauthorized reply, an expired session leaves the screen open.
        assertFalse(activity.isFinishing)
        assertLoginIntentStarted(activity)
    }
}
