package life.league.roadrunner.api

import life.league.core.api.CoreAPIMessageListener
import org.json.JSONObject

/**
 * Pushed messages with no waiting callback are deliberately ignored for this app.
 */
class RoadrunnerAPIMessageListener : CoreAPIMessageListener() {

    override fun handleMessagesWithoutCallback(messageType: String, info: JSONObject) {
        // No messages without a callback are handled here
    }
}
