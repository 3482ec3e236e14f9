/*
 * Builds the socket requests for the health profile feature. Each of the six functions puts a
 * "message_type" string and an "info" object into one JSONObject. It then passes that object,
 * together with the caller's callback, to the API extension sendAndReceiveData. The functions
 * share no state apart from the TAG used for logging, and they need no call order. The response
 * type each one expects is set by the RequestCallback type parameter.
 */
package life.league.health.api

import life.league.core.util.Log
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.HealthNeed
import life.league.health.model.profile.HealthProfileResponse
import life.league.health.model.profile.HealthSolutionCategory
import life.league.health.model.profile.Module
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Every catch block in this file logs with this tag before it reports the exception message to the
 * callback.
 */
private const val TAG = "LeagueAPI_HealthProfile"

/**
 * Return the contents of a health profile module for the given ID.
 * @param id The identifier of the module to get.
 */
fun API.getHealthProfileModule(id: String, callback: RequestCallback<Module>) {
    // For id "abc" the request is
    // {"message_type":"get_health_profile_module","info":{"id":"abc"}}.
    val data = JSONObject()
    try {
        data.put(
            "message_type", "get_health_profile_module"
        )
        val info = JSONObject()
        info.put("id", id)
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthProfileModule: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}

fun API.getHealthNeed(urlSlug: String, callback: RequestCallback<HealthNeed>) {
    val data = JSONObject()
    try {
        data.put("message_type", "get_health_need")
        val info = JSONObject()
        // The key is "url_slug", not "id", so the caller passes a slug string here.
        info.put("url_slug", urlSlug)
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthNeed: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}

fun API.getHealthProfile(callback: RequestCallback<HealthProfileResponse>) {
    val data = JSONObject()
    try {
        data.put("message_type", "get_health_profile")
        val info = JSONObject()
        // The info object carries only a fixed version of 2; this request sends no input from the
        // caller.
        info.put("version", 2)
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthProfile: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}

fun API.getHealthSolutionCategory(
    slug: String, callback: RequestCallback<HealthSolutionCategory>
) {
    val data = JSONObject()
    try {
        data.put("message_type", "get_health_solution_category")
        val info = JSONObject()
        // This uses the same "url_slug" key as getHealthNeed, and the response is parsed as a
        // HealthSolutionCategory.
        info.put("url_slug", slug)
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthSolutionCategory: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}

/**
 * Send the selected answers to a question in the Health Profile.
 * @param questionId The identifier of the question being answered.
 * @param moduleId Optional module identifier. If null, indicates a question from the root of Health Profile, not
 * inside a module.
 * @param answers The selected answer or answers.
 * @param callback The callback to invoke on success or failure.
 */
fun API.completeHealthProfileQuestion(
    questionId: String,
    moduleId: String? = null,
    answers: Answers,
    callback: RequestCallback<CompleteQuestionResponse>
) {
    val data = JSONObject()
    try {
        data.put(
            "message_type", "complete_health_profile_question"
        )
        val info = JSONObject()
        info.put("question_id", questionId)
        // A null moduleId and an empty string both leave "module_id" out, which marks a question
        // from the root of the profile; "m1" adds "module_id":"m1".
        if (moduleId.isNullOrEmpty().not()) {
            info.put("module_id", moduleId)
        }
        // The JsonAdapter comes from the global Koin container at call time, so Koin must be able
        // to supply one. If that lookup fails, the exception is caught below.
        info.put(
            "answers", KoinJavaComponent.getKoin().get<JsonAdapter>().toJSONObject(Answers::class.java, answers)
        )
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthProfileModule: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}

fun API.setHealthProfileModuleOnboardingComplete(
    moduleId: String,
    callback: RequestCallback<Empty>
) {
    val data = JSONObject()
    try {
        data.put(
            "message_type",
            "set_health_profile_module_onboarding_complete"
        )
        val info = JSONObject()
        // The callback is typed Empty, so the request only signals completion and no response body
        // is modelled.
        info.put("module_id", moduleId)
        data.put("info", info)
    } catch (e: Exception) {
        Log.e(TAG, "Failed getHealthProfileModule: $e")
        callback.onFailure(e.message)
    }
    sendAndReceiveData(data, callback)
}
