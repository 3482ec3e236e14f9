// Stands in for the app's WebSocket API server (/ws) and its content HTTP server (content/, contentsave/), on one loopback port.
package apiserver

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject

/**
 * Start with `ApiServer().start()`; `pointAppHere()` sets the system property that the app's
 * EnvironmentConfiguration reads, so the app's WebSocket, content and web endpoints use this server.
 */
class ApiServer(seed: File = File(DEFAULT_SEED)) : Closeable {

    val state = ApiState(JSONObject(seed.readText()))

    private val server = MockWebServer()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"
    val wsUrl: String get() = "ws://127.0.0.1:${server.port}/ws"

    fun start(): ApiServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun pointAppHere(): ApiServer {
        System.setProperty(PROPERTY, baseUrl)
        return this
    }

    override fun close() {
        server.shutdown()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        return when {
            path == "/ws" -> MockResponse().withWebSocketUpgrade(ApiConnection(state))
            request.method == "GET" && path.startsWith("/content/") -> download(request, path.removePrefix("/content/"))
            request.method == "POST" && path.startsWith("/contentsave/") -> upload(request, path.removePrefix("/contentsave/"))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun userOf(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.let { state.userForJwt(it) }
            ?: state.userForSession(request.getHeader("x-league-sessionid"), request.getHeader("x-league-devicetoken"))

    private fun download(request: RecordedRequest, contentId: String): MockResponse {
        if (userOf(request) == null) return MockResponse().setResponseCode(401)
        val content = state.content(contentId) ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", content.type).setBody(Buffer().write(content.bytes))
    }

    private fun upload(request: RecordedRequest, sessionId: String): MockResponse {
        val userId = userOf(request) ?: return MockResponse().setResponseCode(401)
        if (state.userForSession(sessionId, null) != userId) return MockResponse().setResponseCode(403)
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return MockResponse().setResponseCode(400)
        var file: ApiState.Content? = null
        var contentType: String? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                when {
                    "name=\"file\"" in disposition ->
                        file = ApiState.Content(part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                    "name=\"content_type\"" in disposition -> contentType = part.body.readUtf8()
                    else -> part.body.readByteArray()
                }
            }
        }
        val uploaded = file ?: return MockResponse().setResponseCode(400)
        val id = state.saveContent(userId, uploaded, contentType)
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("reference_id", id).toString())
    }

    companion object {
        /**
         * One server for the whole run, started on first use and named in the system property:
         * the app reads its endpoints once, so every app test and the launcher share this one.
         */
        val shared: ApiServer by lazy { ApiServer().start().pointAppHere() }

        /** The system property that points the app's endpoints at a server: its base URL. */
        const val PROPERTY = "app.server.url"
        const val DEFAULT_SEED = "stubs/server/apiserver/seed.json"
    }
}
