package life.league.roadrunner.api

import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.roadrunner.model.RegionSupport
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "API_Geofencing"

/**
 * This method takes in a [provinceCode] and returns a
 * [RegionSupport] object containing information about whether or
 * not PC Health is supported in this region.
 */
fun API.getRegionSupport(provinceCode: String, callback: RequestCallback<RegionSupport>) {
    val json = JSONObject()

    // JSONObject.put only throws here for a null or non-finite key or value, so the catch reports
    // the failure through the callback and never sends a half-built message.
    try {
        json.put("message_type", "get_pchealth_region_support")

        // The server reads request parameters from the nested "info" object, with "message_type"
        // selecting the handler.
        json.put("info", JSONObject().apply {

            put("province_code", provinceCode)
        })

    } catch (jException: JSONException) {

        val errorMessage = "Error building JSON in getRegionSupport: $jException"
        Log.e(TAG, errorMessage)
        callback.onFailure(errorMessage)
        return
    }

    // The false argument selects a sendAndReceiveData overload that the other API files do not
    // use.
    sendAndReceiveData(json, false, callback)
}


/**
 * This method takes an [email] and [provinceCode] and subscribes
 * the email to a list so that we can notify them when PC Health
 * is available in their region.
 */
fun API.subscribeToGetNotifiedWhenAvailableInRegion(email: String,
                                                    provinceCode: String,
                                                    callback: RequestCallback<Empty>): Unit {
    val json = JSONObject()

    try {
        json.put("message_type", "subscribe_to_marketing_list")

        json.put("info", JSONObject().apply {

            put("list_type", "pchealth_availability")
            put("email", email)

            // Add extra params
            put("marketing_params", JSONObject().apply {
                put("province", provinceCode)
            })
        })

    } catch (jException: JSONException) {

        val errorMessage = "Error building JSON in subscribeToGetNotifiedWhenAvailableInRegion: $jException"
        Log.e(TAG, errorMessage)
        callback.onFailure(errorMessage)
        return
    }

    sendAndReceiveData(json, false, callback)
}
