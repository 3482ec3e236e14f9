/*
 * Runs the WebSocket client and the content client against a local ApiServer that is started once
 * for the whole class. Each test builds a fresh API through connect, with a Credentials provider
 * and a recording Listener, sends requests through extension functions and waits with await, which
 * pumps the main looper where the callbacks arrive. Assertions compare what the client reported
 * with what the server recorded in its state, such as sent codes, issued JWTs and stored content.
 * Koin supplies the logger and JSON adapter that the client looks up, and it is started here only
 * when no other context exists.
 */
package life.league.networking.socket

import android.os.Looper
import apiserver.ApiServer
import java.io.File
import java.util.Base64
import java.util.Locale
import life.league.authentication.api.authorizeDevice
import life.league.authentication.api.requestDeviceAuth
import life.league.authentication.api.requestPhoneNumberChange
import life.league.authentication.model.UserCredential
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.content.ContentAPI
import life.league.networking.content.actions.download.downloadContent
import life.league.networking.content.actions.upload.uploadContent
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.models.ExpiredSessionId
import life.league.networking.models.ServerError
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.actions.addConnectionListener
import life.league.networking.socket.actions.authenticateDevice
import life.league.networking.socket.actions.disconnect
import life.league.networking.socket.actions.refreshAndAuthenticateJwt
import life.league.networking.utils.Logger
import life.league.roadrunner.api.setUserCredentials
import com.squareup.moshi.Moshi
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The WebSocket client and the content client against the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class APITest {

    companion object {
        /**
         * One server is shared by all tests, so the state it records may carry across tests; the
         * assertions therefore read last entries, not totals.
         */
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }

    /** Keeps credentials the way the app's account store does, with its listeners. */
    private class Credentials(private var info: AuthInfo, private val wsUrl: String, private val httpUrl: String) : AuthInfoProvider {
        override val endPointsChangedListeners = mutableSetOf<() -> Unit>()
        override val authInfoChangedListeners = mutableSetOf<() -> Unit>()
        override val signOutListeners = mutableSetOf<() -> Unit>()
        override val jwtChangedListeners = mutableSetOf<() -> Unit>()
        /**
         * Taken from the first info only; it is not updated when authInfo is replaced later.
         */
        override var userId: String? = info.userId
        override var authInfo: AuthInfo
            get() = info
            set(value) {
                // Every assignment notifies the authInfo listeners, including when a test stores
                // signed-in info.
                info = value
                authInfoChangedListeners.forEach { it() }
            }

        /**
         * Needs both a session id and a device token, so seededSession counts as logged in.
         */
        override fun isLoggedIn() = info.sessionId != null && info.deviceToken != null
        /**
         * The same HTTP URL serves as both HTTP endpoints.
         */
        override fun getEndPoints() = AuthInfoProvider.EndPoints(wsUrl, httpUrl, httpUrl)
    }

    /** Records what the client reports, and stores refreshed tokens as the app's listener does. */
    private inner class Listener : API.MessageListener {
        val authenticated = mutableListOf<JSONObject>()
        val failures = mutableListOf<ServerError>()
        var expired = false
        val refreshedJwts = mutableListOf<String>()

        override fun onAuthenticated(info: JSONObject) {
            authenticated.add(info)
        }

        override fun onServerError(serverError: ServerError) {
            failures.add(serverError)
        }

        override fun onFailure(serverError: ServerError) {
            failures.add(serverError)
        }

        override fun onTokensRefreshed(sessionId: String, jwt: String) {
            refreshedJwts.add(jwt)
            // Stores the refreshed session id and JWT first, then notifies the JWT listeners after
            // the authInfo listeners have run.
            credentials.authInfo = credentials.authInfo.copy(sessionId = sessionId, jwt = jwt)
            credentials.jwtChangedListeners.forEach { it() }
        }

        override fun onSessionIdExpired(expiredSessionId: ExpiredSessionId) {
            expired = true
        }

        /**
         * Unsolicited messages are ignored.
         */
        override fun handleMessagesWithoutCallback(messageType: String, info: JSONObject) = Unit
    }

    /**
     * Prints errors only, so test output shows failures without the client's routine logging.
     */
    private object PrintLogger : Logger {
        override fun e(tag: String, string: String, throwable: Throwable?, logRemotely: Boolean) = println("E $tag: $string $throwable")
        override fun e(tag: String, string: String, logRemotely: Boolean) = println("E $tag: $string")
        override fun w(tag: String, string: String, logRemotely: Boolean) = Unit
        override fun i(tag: String, string: String, logRemotely: Boolean) = Unit
        override fun d(tag: String, string: String, logRemotely: Boolean) = Unit
        override fun v(tag: String, string: String, logRemotely: Boolean) = Unit
        override fun wtf(tag: String, string: String, logRemotely: Boolean) = Unit
        override fun d(tag: String, string: String) = Unit
        override fun v(tag: String, string: String) = Unit
        override fun wtf(tag: String, string: String) = Unit
        override fun w(tag: String, string: String) = Unit
        override fun i(tag: String, string: String) = Unit
        override fun e(tag: String, string: String) = println("E $tag: $string")
    }

    /**
     * Handles every JSON style, the API's own included, with one default Moshi instance and no
     * custom adapters.
     */
    private object MoshiJson : JsonAdapter {
        private val moshi = Moshi.Builder().build()
        override fun <T> toJson(type: Class<T>, obj: T?): String = moshi.adapter(type).toJson(obj)
        override fun <T> fromLeagueApiJson(type: Class<T>, jsonString: String): T? = moshi.adapter(type).fromJson(jsonString)
        override fun <T> fromStandardJson(type: Class<T>, jsonString: String): T? = moshi.adapter(type).fromJson(jsonString)
        override fun <T> toJSONObject(type: Class<T>, obj: T?) = JSONObject(toJson(type, obj))
    }

    /**
     * Records whether this test started Koin, so tearDown stops only a context this test owns and
     * leaves one started elsewhere running.
     */
    private var koinStartedHere = false
    private lateinit var credentials: Credentials
    private lateinit var listener: Listener
    private lateinit var api: API

    @Before
    fun setUp() {
        if (KoinContextHandler.getOrNull() == null) {
            startKoin { modules(module { single<Logger> { PrintLogger }; single<JsonAdapter> { MoshiJson } }) }
            koinStartedHere = true
        }
    }

    @After
    fun tearDown() {
        // Disconnects only if the test connected, since api is lateinit and may never have been
        // set.
        if (::api.isInitialized) api.disconnect()
        if (koinStartedHere) stopKoin()
    }

    /**
     * Every call replaces credentials, listener and api, so helpers such as signInDevice must run
     * before a test reads those fields.
     */
    private fun connect(info: AuthInfo, wsUrl: String = server.wsUrl): API {
        credentials = Credentials(info, wsUrl, server.baseUrl)
        listener = Listener()
        api = API(credentials, listener, "1.0", null, Locale.CANADA)
        return api
    }

    /**
     * The session and device the server knows for user-1.
     */
    private val seededSession = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")

    /** Runs the main looper, where the client delivers its callbacks, until [result] has a value. */
    private fun <T> await(result: () -> T?): T {
        // Polls against a 10 second deadline; a callback that never arrives fails through check
        // with an IllegalStateException instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idles the main looper before each check, so queued callbacks run on this thread.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as the value is non-null, so a result that is legitimately null
            // cannot be awaited.
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no result in time" }
            Thread.sleep(5)
        }
    }

    /**
     * Builds a three-part token with fixed first and last parts; the middle part is unpadded
     * base64url JSON holding the pcid and an email made from it.
     */
    private fun idToken(pcid: String) = "e30." +
        Base64.getUrlEncoder().withoutPadding().encodeToString("""{"pcid":"$pcid","email":"$pcid@mail.test"}""".toByteArray()) + ".sig"

    /** Signs in as the seeded user's device, as the login screen does, and keeps the credentials. */
    private fun signInDevice(): AuthInfo {
        var device: Outcome<AuthInfo>? = null
        // Connects with the seeded session and authenticates with device-1; the returned info
        // replaces the stored credentials, so later requests use its JWT.
        connect(seededSession).authenticateDevice("device-1", requestCallback { device = it })
        return (await { device } as Success).response.also { credentials.authInfo = it }
    }

    @Test
    fun signsInWithCredentialsThenTheCodeSentToThePhone() {
        connect(AuthInfo())
        var credential: Outcome<UserCredential>? = null
        api.setUserCredentials(idToken("pcid-1"), "access-token", requestCallback { credential = it })
        // The server maps pcid-1 to user-1, who already has a phone set.
        assertEquals(UserCredential("user-1", true), (await { credential } as Success).response)

        var sent: Outcome<Empty>? = null
        api.requestDeviceAuth(null, null, false, requestCallback { sent = it })
        assertEquals(Success(Empty), await { sent })
        // The server records each code it sends, so the test reads the code from the server's
        // state.
        val code = server.state.sentCodes.last()
        assertEquals("4165550100", code.phoneNumber)

        var authorized: Outcome<AuthInfo>? = null
        api.authorizeDevice(code.code, requestCallback { authorized = it })
        val info = (await { authorized } as Success).response
        assertEquals("user-1", info.userId)
        assertEquals("user-1", server.state.userForJwt(info.jwt!!))
        // The authentication message passed to the listener carries the feature flags.
        assertEquals(true, listener.authenticated.last().getJSONObject("flags").getBoolean("health_goals_enabled"))
    }

    @Test
    fun eachReplyGoesToTheRequestWithItsMessageId() {
        connect(AuthInfo())
        var known: Outcome<UserCredential>? = null
        var newcomer: Outcome<UserCredential>? = null
        // Sent first, but the known user's reply is awaited first; each callback must still get
        // its own reply, matched by message id.
        api.setUserCredentials(idToken("pcid-new"), null, requestCallback { newcomer = it })
        api.setUserCredentials(idToken("pcid-1"), null, requestCallback { known = it })
        assertEquals(UserCredential("user-1", true), (await { known } as Success).response)
        val created = (await { newcomer } as Success).response
        assertNotEquals("user-1", created.userId)
        assertEquals(false, created.isPhoneSet)
    }

    @Test
    fun failuresReachTheCallbackAndTheListener() {
        connect(AuthInfo())
        var credential: Outcome<UserCredential>? = null
        // A malformed token fails with invalid_credentials, and the same error also reaches the
        // listener, as the last assertion checks.
        api.setUserCredentials("not a token", null, requestCallback { credential = it })
        val failure = await { credential } as Failure
        assertEquals("invalid_credentials", JSONObject(failure.errorResponse).getString("code"))

        var authorized: Outcome<AuthInfo>? = null
        api.authorizeDevice("000000", requestCallback { authorized = it })
        assertTrue(await { authorized } is Failure)
        // The listener gets the failures in order: the credentials error, then the bad code.
        assertEquals(listOf("invalid_credentials", "invalid_code"), listener.failures.map { it.code })
    }

    @Test
    fun requestsMadeWhileDisconnectedGoOutOnceAuthenticated() {
        connect(seededSession)
        var reconnected = false
        api.addConnectionListener(object : API.ConnectionListener {
            override fun onReconnected() {
                reconnected = true
            }
        })
        var sent: Outcome<Empty>? = null
        // Sent right after connect, before authentication; the client must hold the request and
        // send it once the seeded session has authenticated.
        api.requestPhoneNumberChange(1, "6475550199", true, requestCallback { sent = it })
        assertEquals(Success(Empty), await { sent })
        assertTrue(reconnected)
        assertTrue(api.isAuthenticated)
        assertEquals("6475550199", server.state.sentCodes.last().phoneNumber)
        // The true third argument asks for a voice call, which the server records.
        assertTrue(server.state.sentCodes.last().voiceCall)
    }

    @Test
    fun anExpiredJwtIsRefreshedAndTheRequestSentAgain() {
        val signedIn = signInDevice()
        // Invalidates every issued JWT, so the next request fails and must lead to one refresh and
        // a resend.
        server.state.expireJwts()

        var sent: Outcome<Empty>? = null
        api.requestPhoneNumberChange(1, "6475550123", false, requestCallback { sent = it })
        assertEquals(Success(Empty), await { sent })
        val jwt = credentials.authInfo.jwt!!
        assertNotEquals(signedIn.jwt, jwt)
        // Exactly one refresh happened, and its JWT is the one now stored.
        assertEquals(listOf(jwt), listener.refreshedJwts)
        assertEquals("user-1", server.state.userForJwt(jwt))
        assertEquals("6475550123", server.state.sentCodes.last().phoneNumber)
    }

    @Test
    fun aRefreshStartedWhenAnotherEndsRunsOnItsOwn() {
        signInDevice()
        var second: Outcome<Empty>? = null
        // The second refresh starts inside the first one's callback; it must run as a separate
        // refresh, which yields two new JWTs.
        api.refreshAndAuthenticateJwt(requestCallback<Empty> { api.refreshAndAuthenticateJwt(requestCallback { second = it }) })
        assertEquals(Success(Empty), await { second })
        assertEquals(2, listener.refreshedJwts.size)
    }

    @Test
    fun anEndedSessionIsReportedExpired() {
        val signedIn = signInDevice()
        // Ending the session makes the refresh fail as well, so the request cannot be recovered.
        server.state.endSession(signedIn.sessionId!!)

        var sent: Outcome<Empty>? = null
        api.requestPhoneNumberChange(1, "6475550124", false, requestCallback { sent = it })
        assertEquals("unauthorized", JSONObject((await { sent } as Failure).errorResponse).getString("code"))
        assertTrue(listener.expired)
        // invalid_session comes first, then unauthorized for the request itself.
        assertEquals(listOf("invalid_session", "unauthorized"), listener.failures.map { it.code })
    }

    @Test
    fun contentDownloadsWithTheJwtAndRefreshesItOnce() {
        val signedIn = signInDevice()
        // The content client shares the socket client and the credentials, so a JWT it refreshes
        // lands in the same store.
        val content = ContentAPI(api, credentials, PrintLogger)
        server.state.expireJwts()

        var file: Outcome<File>? = null
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        content.downloadContent("content-avatar-1", "avatar.png", cacheDir, requestCallback { file = it })
        val downloaded = (await { file } as Success).response
        // The downloaded file must match the server's stored bytes exactly.
        assertArrayEquals(server.state.content("content-avatar-1")!!.bytes, downloaded.readBytes())
        assertNotEquals(signedIn.jwt, credentials.authInfo.jwt)
        // The expired JWT cost exactly one refresh.
        assertEquals(1, listener.refreshedJwts.size)
    }

    @Test
    fun anUploadedAvatarBecomesTheUsersAvatar() {
        signInDevice()
        val content = ContentAPI(api, credentials, PrintLogger)
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // Copies known PNG bytes from the server's content to use as the picked image.
        image.writeBytes(server.state.content("content-avatar-1")!!.bytes)

        var uploaded: Outcome<JSONObject>? = null
        content.uploadContent(image.path, ContentAPI.ContentType.Avatar, requestCallback { uploaded = it })
        val referenceId = (await { uploaded } as Success).response.getString("reference_id")
        val avatar = server.state.user("user-1")!!.getJSONObject("user_profile").getJSONObject("avatar")
        assertEquals(referenceId, avatar.getString("image_id"))
        // The stored type shows that the upload was sent as a PNG.
        assertEquals("image/png", server.state.content(referenceId)!!.type)
    }
}
