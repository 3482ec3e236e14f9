/*
 * Builds a get_quick_actions request and sends it over the socket via sendAndReceiveData, which
 * reports to the same callback. An info object carrying the version is added only when the version
 * is positive. If building the JSON throws, the callback gets onFailure and nothing is sent.
 */
package life.league.triage.api

import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.triage.model.QuickActions

import org.json.JSONObject

fun API.getQuickActions(version: Int = 1, callback: RequestCallback<QuickActions>) {
    val jsonRequest = JSONObject()
    try {
        jsonRequest.put("message_type", "get_quick_actions")
        if (version > 0) {
            val infoJson = JSONObject()
            infoJson.put("version", version)
            jsonRequest.put("info", infoJson)
        }
    } catch (e: Exception) {
        callback.onFailure(e.message)
        return
    }

    this.sendAndReceiveData(jsonRequest, callback)
}
