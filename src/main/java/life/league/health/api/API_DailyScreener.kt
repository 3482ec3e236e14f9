/*
 * Builds and sends socket requests for the daily screening and return-to-work flow: retaking an
 * assessment, setting a return date or status, fetching the daily assessment information, and
 * submitting fast-track or consent choices. Each function wraps its fields in a JSON envelope with
 * a "message_type" key and, where there are arguments, an "info" object. It then passes the
 * envelope with the caller's callback to sendAndReceiveData, which reports the typed result. JSON
 * building errors are logged under TAG and passed to callback.onFailure.
 */
package life.league.health.api

import java.util.Date

import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

import org.json.JSONObject

/**
 * Log tag for every error written by the functions in this file.
 */
private const val TAG = "API_DailyScreener"

// Re-take the Health Assessment again
fun API.retakeHealthAssessment(moduleId: String, callback: RequestCallback<Empty>) {
    // Built outside the try so that it is still in scope for the send that follows the catch.
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "retake_health_assessment")
        val innerJson = JSONObject()
        innerJson.put("module_id", moduleId)
        wrapperJSON.put("info", innerJson)
    } catch (e: Exception) {
        Log.e(TAG, "Failed retakeHealthAssessment: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(wrapperJSON, callback)
}

fun API.setReturnToWorkDate(moduleId: String, date: Date, callback: RequestCallback<Empty>) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "set_return_to_work_date")
        val innerJSON = JSONObject()
        // The date is sent as the string produced by DateUtils.getISO8601DateString, not as a
        // numeric timestamp, alongside the module it applies to.
        innerJSON.put("date", DateUtils.getISO8601DateString(date))
        innerJSON.put("module_id", moduleId)
        wrapperJSON.put("info", innerJSON)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getCovidDailyAssessmentInformation: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(wrapperJSON, callback)
}

/**
 * Takes no arguments, so the envelope has only the message type and no "info" object.
 */
fun API.getCovidDailyAssessmentInformation(callback: RequestCallback<CovidHealthAssessmentInformation>) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "get_covid_daily_assessment_information")
    } catch (e: Exception) {
        Log.e(TAG, "Failed getCovidDailyAssessmentInformation: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(wrapperJSON, callback)
}

/// returningToWork - user is ready to go back to work
fun API.setReturnToWorkStatus(moduleId: String, returningToWork: Boolean, callback: RequestCallback<Empty>) {
    // Unlike the other functions here, the send is inside the try, so an exception thrown by
    // sendAndReceiveData is also logged and passed to callback.onFailure.
    try {
        val wrapperJSON = JSONObject()
        wrapperJSON.put("message_type", "set_return_to_work_status")
        val innerJSON = JSONObject()
        innerJSON.put("module_id", moduleId)
        innerJSON.put("returning_to_work", returningToWork)
        wrapperJSON.put("info", innerJSON)
        sendAndReceiveData(wrapperJSON, callback)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getCovidDailyAssessmentInformation: $e")
        callback.onFailure(e.message)
    }
}

/**
 * Builds the same module_id and consent_to_share body as setUserModuleConsent; the two requests
 * differ only in their message_type value.
 */
fun API.submitFastTrackForHealthProfileModule(
    moduleId: String,
    consentToShare: Boolean,
    callback: RequestCallback<Empty>
) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "submit_fast_track_health_profile_module")
        val innerJson = JSONObject()
        innerJson.put("module_id", moduleId)
        innerJson.put("consent_to_share", consentToShare)
        wrapperJSON.put("info", innerJson)
    } catch (e: Exception) {
        Log.e(TAG, "Failed submitFastTrackForHealthProfileModule: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(wrapperJSON, callback)
}

fun API.setUserModuleConsent(moduleId: String, consentToShare: Boolean, callback: RequestCallback<Empty>) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "set_user_module_consent")
        val innerJson = JSONObject()
        innerJson.put("module_id", moduleId)
        innerJson.put("consent_to_share", consentToShare)
        wrapperJSON.put("info", innerJson)
    } catch (e: Exception) {
        Log.e(TAG, "Failed setUserModuleConsent: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(wrapperJSON, callback)
}
