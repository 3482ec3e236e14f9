/*
 * Wraps an analytics event in a set_analytics_event socket message, with the event name and a
 * params object inside info.
 */
package life.league.core.api

import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendData

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "API_Analytic"

fun API.sendAnalyticsEvent(name: String, version: String, appName: String, properties: Map<String, Any?>) {
    val root = JSONObject()
    try {
        root.put("message_type", "set_analytics_event")
        val infoJson = JSONObject()
        infoJson.put("name", name)
        val paramsJson = JSONObject()
        paramsJson.put("platform", "android")
        paramsJson.put("app_version", version)
        paramsJson.put("app_name", appName)
        // Caller properties go in after platform, app_version and app_name, so a property with one
        // of those keys replaces it, and a null value makes JSONObject.put drop the key.
        for ((key, value) in properties) {
            paramsJson.put(key, value)
        }
        infoJson.put("params", paramsJson)
        root.put("info", infoJson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getUnratedServices: $e")
    }

    // Runs even after a JSONException, sending whatever the root object held when building
    // stopped.
    sendData(root.toString(), false)
}
