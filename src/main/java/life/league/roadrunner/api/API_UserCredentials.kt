package life.league.roadrunner.api

import life.league.authentication.model.UserCredential
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject

/**
 * Signs in with the identity provider's tokens; the reply names the user and whether a phone
 * number is set.
 */
fun API.setUserCredentials(idToken: String?, accessToken: String?, callback: RequestCallback<UserCredential>) {
    val json = JSONObject()
    try {
        // org.json's put with a null value removes the key, so a null token is left out of info
        // rather than sent as null.
        json.put("message_type", "set_user_credentials")
        json.put("info", JSONObject().apply {
            put("id_token", idToken)
            put("access_token", accessToken)
        })
    } catch (jException: JSONException) {
        // The callback gets the failure and nothing is sent.
        callback.onFailure(jException.message)
        return
    }

    sendAndReceiveData(json, false, callback)
}
