/*
 * Builds user-profile and user-config socket messages as JSON with a message_type and, where
 * needed, an info object. Functions given a callback send through sendAndReceiveData so the reply
 * is delivered to it; on a JSON building error they report onFailure and send nothing. Those
 * without a callback, or given a null one, use sendData and only log failures. Both profile
 * setters share the set_user_profile message type, and the marketing setter sends just one field.
 */
package life.league.core.api

import life.league.core.model.user.User
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserProfile
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendData

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_User"

/**
 * Gets the user profile of the current user.
 */
fun API.getUserProfile(callback: RequestCallback<UserProfile>?) {
    // Passing null leaves user_id out of the request, so the profile asked for is the current
    // user's.
    getUserProfile(null, callback)
}

/**
 * Gets the user profile for the user of the given id, or the current user id if [userId] is null.
 */
fun API.getUserProfile(userId: String?, callback: RequestCallback<UserProfile>?) {
    val root = JSONObject()
    try {
        root.put("message_type", "get_user_profile")
        val infoJson = JSONObject()

        // With a null userId the info object is sent empty.
        userId?.let {
            infoJson.put("user_id", it)
        }

        root.put("info", infoJson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getUserProfile: $e")
        callback?.onFailure("Error building JSON in getUserProfile: ${e.message}")
        return
    }

    // A null callback falls through to sendData, so the request goes out with no way to see the
    // reply.
    callback?.let {
        sendAndReceiveData(root, callback)
    } ?: sendData(root.toString())
}

/**
 * Set a new marketing opted-in value
 */
fun API.setOptedIntoMarketing(optedIntoMarketing: Boolean, callback: RequestCallback<Empty>) {
    val root = JSONObject()
    try {
        root.put("message_type", "set_user_profile")
        val infoJilson = JSONObject()
        infoJilson.put("opted_into_marketing_communications", optedIntoMarketing)
        root.put("info", infoJilson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in setOptedIntoMarketing: $e")
        callback.onFailure("Error building JSON in setOptedIntoMarketing: ${e.message}")
        return
    }

    sendAndReceiveData(root, callback)
}

/**
 * Sets the user profile of the current user.
 */
fun API.setUserProfile(user: User, callback: RequestCallback<Empty>) {
    val root = JSONObject()
    try {
        root.put("message_type", "set_user_profile")
        val infoJilson = JSONObject()

        infoJilson.put("first_name", user.firstName)
        infoJilson.put("last_name", user.lastName)

        // pronounsJson collects genderIdentities and is sent as gender_identity, while genderJson
        // collects pronouns and is sent as pronouns, so each key carries its matching list.
        val pronounsJson = JSONArray()
        for (pronoun in user.genderIdentities) {
            pronounsJson.put(pronoun)
        }

        val genderJson = JSONArray()
        for (gender in user.pronouns) {
            genderJson.put(gender)
        }

        infoJilson.put("date_of_birth", DateUtils.getISO8601DateString(user.dateOfBirth))
        infoJilson.put("gender_identity", pronounsJson)
        infoJilson.put("pronouns", genderJson)

        infoJilson.put("sex", user.sex)
        infoJilson.put("opted_into_marketing_communications", user.optedIntoMarketingCommunications)

        // Now do the locations
        val location = JSONObject()
        location.put("type", "home")
        location.put("address1", user.location.address1)
        location.put("address2", user.location.address2)
        location.put("city", user.location.city)
        location.put("province", user.location.province)
        location.put("country", user.location.country)
        location.put("postal", user.location.postalCode)

        val locationsJson = JSONArray()
        locationsJson.put(location)
        infoJilson.put("locations", locationsJson)

        root.put("info", infoJilson)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in setUserProfile: $e")
        callback.onFailure("Error building JSON in setUserProfile: ${e.message}")
        return
    }
    sendAndReceiveData(root, callback)
}

/**
 * Fire-and-forget variant: no reply is observed, and a building error is only logged.
 */
fun API.getUserConfig() {
    val root = JSONObject()
    try {
        root.put("message_type", "get_user_config")
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getUserConfig: $e")
        return
    }

    sendData(root.toString())
}

/**
 * Queries for the user's config
 */
fun API.getUserConfig(callback: RequestCallback<UserConfig>) {
    val root = JSONObject()
    try {
        root.put("message_type", "get_user_config")
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getUserConfig: $e")
        // Only the exception message reaches the callback, and that message may be null.
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(root, callback)
}
