/*
 * Builds two push-notification socket messages, one registering the device token and one reporting
 * an opened notification, each as a message_type plus an info object. When JSON building throws,
 * the error is logged and the function returns without sending anything.
 */
package life.league.core.api

import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendData

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "API_PushNotification"

fun API.setPushToken(token: String) {
    val root = JSONObject()
    try {
        root.put("message_type", "set_push_notification_token")
        val infoJson = JSONObject()
        infoJson.put("push_notification_token", token)
        // The endpoint is fixed to fcm for every token sent.
        infoJson.put("push_notification_endpoint", "fcm")
        root.put("info", infoJson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in setPushToken: $e")
        return
    }

    sendData(root.toString())
}

fun API.setPushNotificationOpened(notificationId: String) {
    val root = JSONObject()
    try {
        root.put("message_type", "set_push_notification_opened")
        val infoJson = JSONObject()
        infoJson.put("id", notificationId)
        root.put("info", infoJson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in setPushNotificationOpened: $e")
        return
    }

    sendData(root.toString())
}
