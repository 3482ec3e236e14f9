/*
 * Builds a get_user_rewards_history socket request and sends it, reporting any JSON build error to
 * the callback instead of sending.
 */
package life.league.roadrunner.api

import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.roadrunner.model.RewardsTransactions
import org.json.JSONException
import org.json.JSONObject

/**
 * Get a list of all the reward transactions for the user.
 */
fun API.getRewardsHistory(callback: RequestCallback<RewardsTransactions>) {
    val json = JSONObject()
    try {
        json.put("message_type", "get_user_rewards_history")
        json.put("info", JSONObject().apply {
            // Only one page is requested: offset 0 with limit 100. No later page is fetched here.
            put("offset", 0)
            put("limit", 100)
        })
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(json, callback)
}
