/*
 * Turns socket API callbacks into app-wide effects. Server errors, failures and expired session
 * IDs are posted on the default EventBus, where RootActivity's subscribers act on them.
 * Authenticated user flags are kept and also posted. Refreshed tokens are written into the
 * AccountUtils that Koin provides.
 */
package life.league.core.api

import life.league.core.model.user.UserFlags
import life.league.core.util.AccountUtils
import life.league.networking.models.ExpiredSessionId
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

abstract class CoreAPIMessageListener : API.MessageListener, KoinComponent {

    var userFlags: UserFlags? = null
        private set

    override fun onAuthenticated(userFlagsInfo: JSONObject) {
        // Replaced on every authentication. Readers see null until the first onAuthenticated call.
        userFlags = UserFlags(userFlagsInfo)
        EventBus.getDefault().post(userFlags)
    }

    override fun onServerError(serverError: ServerError) {
        EventBus.getDefault().post(serverError)
    }

    override fun onFailure(serverError: ServerError) {
        EventBus.getDefault().post(serverError)
    }

    override fun onTokensRefreshed(sessionId: String, jwt: String) {
        // AccountUtils is looked up each time instead of being cached, and both tokens are updated
        // together.
        get<AccountUtils>().apply {
            this.jwt = jwt
            this.sessionId = sessionId
        }
    }

    override fun onSessionIdExpired(expiredSessionId: ExpiredSessionId) {
        EventBus.getDefault().post(expiredSessionId)
    }
}
