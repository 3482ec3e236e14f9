/*
 * Sends a sign_out message and then reconnects the socket. The reconnect runs only after the
 * message has been handed to sendData, and neither step runs if building the JSON fails.
 */
package life.league.core.api

import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.reconnect
import life.league.networking.socket.actions.sendData

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_SignOut"

fun API.signOut() {
    val root = JSONObject()
    try {
        root.put("message_type", "sign_out")
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in signOut: $e")
        return
    }

    sendData(root.toString())
    reconnect()
}
