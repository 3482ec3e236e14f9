package life.league.roadrunner.api

import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes a [memberId] and a [memberSinceDate] and then updates the
 * member id and member since date of the user's optimum profile.
 */
fun API.setUserOptimumProfile(memberId: String,
                              memberSinceDate: String,
                              callback: RequestCallback<Empty>) {
    val json = JSONObject()

    // Both values are sent as given, so memberSinceDate must already be in the format the server
    // expects.
    try {
        json.put("message_type", "set_user_optimum_profile")

        json.put("info", JSONObject().apply {

            put("member_id", memberId)
            put("member_since_date", memberSinceDate)
        })

    } catch (jException: JSONException) {
        // No log is written here, unlike the geofencing calls, so the only trace of the failure is
        // the callback.
        callback.onFailure(jException.message)
        return
    }

    sendAndReceiveData(json, callback)
}
