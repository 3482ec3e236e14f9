/*
 * Wraps a neovisionaries WebSocket client so that one connection to a fixed endpoint can be
 * opened, written to and closed, with events passed to a Listener. connect builds the socket and
 * opens it asynchronously. The inner adapter then updates isConnecting and isConnected and stores
 * the live socket on success. On a connect error or a close it clears the stored socket and
 * reports an onError. sendData and disconnect act only on the stored socket, so they have nothing
 * to act on until onConnected has run.
 */
package life.league.networking.socket

import android.net.Uri
import android.os.Build
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import java.util.Locale
import life.league.networking.utils.Logger
import org.koin.java.KoinJavaComponent

class WebSocket(
    private val endpoint: String,
    private val listener: Listener
) {
    /**
     * Resolved from Koin when the object is built, so Koin must already be started.
     */
    private val log: Logger = KoinJavaComponent.getKoin().get()

    companion object {
        // Sent as "api_version" in the authenticate message.
        const val API_VERSION: Int = 7

        private const val TAG = "WebSocketConnection"
        // 1 * 60 * 1000 = 60000 ms, so a ping goes out every minute.
        private const val PING_INTERVAL: Long = 1 * 60 * 1000
    }

    internal var isConnected: Boolean = false

    private var isConnecting: Boolean = false

    /**
     * Set only in onConnected. It stays null while a connect is in flight and is cleared after an
     * error, a close or disconnect.
     */
    private var webSocket: com.neovisionaries.ws.client.WebSocket? = null

    interface Listener {
        fun onConnected()
        fun onMessage(message: String)
        fun onError(e: Exception)
    }

    fun sendData(jsonString: String) {
        val webSocket = webSocket
        // A missing socket and a null result from sendText are both reported to the listener
        // instead of being thrown.
        if (webSocket == null || webSocket.sendText(jsonString) == null) {
            listener.onError(Exception("Failed to send data because connection is not open"))
        }
    }

    fun disconnect() {
        // During a connect the field is still null, so a call at that point returns here and the
        // pending connection goes on to complete.
        if (webSocket == null || isConnecting) {
            log.d(TAG, "Not attempting to disconnect, socket already closed")
            return
        }

        isConnected = false
        isConnecting = false

        webSocket?.disconnect()
        webSocket = null
    }

    /**
     * Locks on this instance so two callers cannot both pass the guard below and open two sockets.
     */
    @Synchronized
    fun connect(locale: Locale) {
        if (webSocket != null || isConnecting) {
            log.d(TAG, "Not attempting to reconnect, socket already open: isConnecting = $isConnecting")
            return
        }

        log.d(TAG, "Opening connection...")
        isConnecting = true

        try {
            val factory = WebSocketFactory()

            val uri = Uri.parse(endpoint)
            val host = uri.host
            factory.setServerName(host)

            val webSocket = factory.createSocket(endpoint)

            // Below Android N, setHostname is called on the underlying socket through reflection.
            // A failure is only logged, and the connect carries on without it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                log.d(TAG, "Enabling SNI for $host")
                try {
                    val socket = webSocket.socket
                    val method = socket::class.java.getMethod("setHostname", String::class.java)
                    method.invoke(socket, host)
                } catch (e: Exception) {
                    log.e(TAG, "SNI configuration failed", e, true)
                }

            }

            // Only the language part is sent, for example "en" for the locale en-CA.
            webSocket.addHeader("Accept-Language", locale.language)
            webSocket.pingInterval = PING_INTERVAL
            webSocket.addListener(LeagueWebSocketAdapter())
            // Returns at once. The outcome arrives later through the adapter callbacks.
            webSocket.connectAsynchronously()
        } catch (e: Exception) {
            // A failure here clears isConnecting, so a later connect can try again.
            isConnecting = false
            log.d(TAG, "...failed to open connection!: $e")
        }
    }

    /**
     * Declared inner so its callbacks can write the outer state and reach the listener.
     */
    private inner class LeagueWebSocketAdapter : WebSocketAdapter() {
        override fun onTextMessage(websocket: com.neovisionaries.ws.client.WebSocket?, message: String?) {
            // Null messages are dropped.
            message?.let { listener.onMessage(it) }
        }

        override fun onConnectError(websocket: com.neovisionaries.ws.client.WebSocket, cause: WebSocketException?) {
            isConnecting = false
            isConnected = false
            log.d(TAG, "... failed to open connection!: $cause")
            webSocket = null
            // When the cause is null, a generic exception is passed on instead.
            listener.onError(cause ?: Exception("A Connection error has occurred!"))
        }

        override fun onConnected(websocket: com.neovisionaries.ws.client.WebSocket, headers: MutableMap<String, MutableList<String>>) {
            isConnecting = false
            isConnected = true
            // This socket is the one that sendData and disconnect use from now on.
            webSocket = websocket

            listener.onConnected()
        }

        override fun onDisconnected(websocket: com.neovisionaries.ws.client.WebSocket, serverCloseFrame: WebSocketFrame?,
                                    clientCloseFrame: WebSocketFrame?, closedByServer: Boolean
        ) {
            isConnected = false
            val message = "Connection closed! Closed by server: $closedByServer"
            log.d(TAG, message)
            webSocket = null
            // A close is reported through onError, whichever side closed the connection.
            listener.onError(Exception(message))
        }
    }
}
