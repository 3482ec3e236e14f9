package life.league.authentication.api

import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject

/**
 * Asks for a verification code sent to the phone by text or, with [voiceCall], by a call. With a
 * null [phoneCountryCode] and [phoneNumber] the code goes to the phone on file.
 */
fun API.requestDeviceAuth(
    phoneCountryCode: Int?,
    phoneNumber: String?,
    voiceCall: Boolean,
    callback: RequestCallback<Empty>
) {
    val json = JSONObject()
    try {
        json.put("message_type", "request_device_authorization_code")
        json.put("info", JSONObject().apply {
            // JSONObject.put with a null value removes the mapping, so a null country code or
            // number leaves that key out of info.
            put("phone_country_code", phoneCountryCode)
            put("phone_number", phoneNumber)
            put("voice_call", voiceCall)
        })
    } catch (jException: JSONException) {
        // A build error goes to the callback, and nothing is sent.
        callback.onFailure(jException.message)
        return
    }

    // Both device authorization calls pass false as the second argument. The phone number change
    // calls use the overload without it.
    sendAndReceiveData(json, false, callback)
}

/**
 * Trades the verification code for the device's credentials (session id, device token, jwt).
 */
fun API.authorizeDevice(deviceAuthorizationCode: String, callback: RequestCallback<AuthInfo>) {
    val json = JSONObject()
    try {
        json.put("message_type", "authorize_device")
        json.put("info", JSONObject().apply {
            // The code is sent exactly as given, with no trimming or format check here.
            put("device_authorization_code", deviceAuthorizationCode)
        })
    } catch (jException: JSONException) {
        callback.onFailure(jException.message)
        return
    }

    sendAndReceiveData(json, false, callback)
}

/**
 * Asks for a verification code sent to the new phone number of the signed-in user.
 */
fun API.requestPhoneNumberChange(
    phoneCountryCode: Int,
    phoneNumber: String,
    voiceCall: Boolean,
    callback: RequestCallback<Empty>
) {
    val json = JSONObject()
    try {
        json.put("message_type", "request_phone_number_change")
        json.put("info", JSONObject().apply {
            put("phone_country_code", phoneCountryCode)
            put("phone_number", phoneNumber)
            put("voice_call", voiceCall)
        })
    } catch (jException: JSONException) {
        callback.onFailure(jException.message)
        return
    }

    // This uses the overload without the false argument that the device authorization calls pass.
    sendAndReceiveData(json, callback)
}

/**
 * Confirms the phone number change with the code sent to the new number.
 */
fun API.confirmPhoneNumberChange(deviceAuthorizationCode: String, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "confirm_phone_number_change")
        json.put("info", JSONObject().apply {
            put("device_authorization_code", deviceAuthorizationCode)
        })
    } catch (jException: JSONException) {
        callback.onFailure(jException.message)
        return
    }

    sendAndReceiveData(json, callback)
}
