package life.league.networking.socket.actions

import java.util.Locale
import life.league.networking.socket.API
import life.league.networking.socket.WebSocket
import life.league.networking.utils.Logger
import org.koin.java.KoinJavaComponent

private val log: Logger
    get() = KoinJavaComponent.getKoin().get()

internal fun API.connect(locale: Locale) {
    // The locale is saved first so reconnect and onNetworkChanged can open the socket again with
    // the same locale.
    this.locale = locale
    webSocket?.connect(locale)
}

fun API.disconnect() {
    // Pending JWT refresh requests are dropped and authenticated is reset, so the next connection
    // must authenticate again before queued messages drain. The list's lock is the one a finishing
    // refresh holds while it copies and clears the list.
    synchronized(refreshAndAuthenticateJwtRequests) { refreshAndAuthenticateJwtRequests.clear() }
    authenticated = false
    webSocket?.disconnect()
}

fun API.updateLocale(locale: Locale) {
    clearMessageQueue()
    disconnect()
    connect(locale)
}

fun API.updateWebSocketEndpoint(webSocketEndpoint: String) {
    clearMessageQueue()
    disconnect()
    // A new WebSocket is made because the endpoint is fixed when a WebSocket is created.
    this.webSocket = WebSocket(webSocketEndpoint, this)
    connect(locale)
}

fun API.reconnect() {
    clearMessageQueue()
    disconnect()
    connect(locale)
}

/**
 * When the network goes down, disconnect clears authenticated, so messages are queued until
 * authentication succeeds again.
 */
@Synchronized
fun API.onNetworkChanged(isAlive: Boolean) {
    if (isAlive) {
        log.d("API", "Network changed, attempting to reconnect")

        connect(locale)
    } else {
        log.d("API", "Network changed, no longer authenticated to web socket. Queueing messages while offline")
        disconnect()
    }
}

@Synchronized
fun API.addConnectionListener(listener: API.ConnectionListener) {
    connectionListeners.add(listener)
}

@Synchronized
fun API.removeConnectionListener(listener: API.ConnectionListener) {
    connectionListeners.remove(listener)
}
