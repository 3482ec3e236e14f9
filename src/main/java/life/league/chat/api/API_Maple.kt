/*
 * Builds a request_maple_authorization socket message on a background thread and relays the typed
 * reply to the caller's callback. The device signature is generated once per call. That one value
 * is used in the request body and again in the debug analytics event sent on failure, so both
 * describe the same device state. On failure, the analytics event is sent before the caller is
 * told.
 */
package life.league.chat.api

import android.content.Context
import life.league.chat.maple.MapleUtils
import life.league.chat.model.MapleAuthorization
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.core.util.runOnBackgroundThread
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

private const val TAG = "API_Maple"

fun API.requestMapleAuthorization(
    context: Context,
    userIntent: MapleUserIntent,
    deviceContext: String,
    callback: RequestCallback<MapleAuthorization>,
) {
    // Signature generation and JSON building run off the calling thread. A JSON error therefore
    // reaches callback.onFailure on this background thread.
    runOnBackgroundThread {
        val deviceSignature = MapleUtils.generateDeviceSignature(context)
        val info = JSONObject()
        val json = JSONObject()
        try {
            json.put("message_type", "request_maple_authorization")
            // The intent goes out as its wire string, for example CreateConsult("42") becomes
            // "CreateConsult/42".
            info.put("user_intent", userIntent.value)
            info.put("signature", deviceSignature.deviceSignature)
            info.put("device_context", deviceContext)
            // utm_params is always sent as an empty object.
            info.put("utm_params", JSONObject())
            json.put("info", info)
        } catch (e: JSONException) {
            Log.i(TAG, "Erroronus maple request: $json")
            Log.e(TAG, "Error building JSON in requestMapleAuthorization: $e")
            callback.onFailure(e.message)
            // Returning here skips sendAndReceiveData, so a request whose JSON could not be built
            // is never sent.
            return@runOnBackgroundThread
        }
        // The wrapper callback lets failures be observed for analytics before being forwarded,
        // while successes pass straight through.
        sendAndReceiveData(json, object : RequestCallback<MapleAuthorization>() {
            override fun onSuccess(response: MapleAuthorization) {
                return callback.onSuccess(response)
            }

            override fun onFailure(errorResponse: String?) {
                // A null error from the socket is forwarded as an empty string.
                val outcome: Outcome<MapleAuthorization> = Failure(errorResponse ?: "")
                // The AnalyticsTracker is looked up from Koin only at this point, when a failure
                // actually arrives.
                when (outcome) {
                    is Success -> callback.onSuccess(outcome.response)
                    is Failure -> {
                        // Report the failed handoff together with the device signature details
                        KoinJavaComponent.getKoin().get<AnalyticsTracker>().trackDebugEvent(
                            "debug_maple_handoff",
                            MapleUtils.generateDeviceSignatureEventParams(
                                deviceSignature,
                                deviceContext,
                                outcome.errorResponse
                            )
                        )
                        return callback.onFailure(outcome.errorResponse)
                    }
                }
            }

        })
    }
}
