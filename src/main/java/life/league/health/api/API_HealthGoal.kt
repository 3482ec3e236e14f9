/*
 * Builds socket requests for health goal programs: listing the available and the user's programs,
 * starting or quitting one, and completing or skipping a single goal. Each function puts a
 * "message_type" and, where needed, an "info" object into a JSON envelope. It hands the envelope
 * with the callback to sendAndReceiveData, whose typed response reaches the caller. If building
 * the JSON throws a JSONException, the callback gets onFailure and the function returns before
 * anything is sent. Completing a goal also attaches reward credentials through addPointsSystem and
 * OptimumTokens.toJSON when the PCO points system has tokens.
 */
package life.league.health.api

import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.HealthPointsEarned
import life.league.health.model.programs.HealthProgramStart
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.settings.OptimumTokens
import life.league.health.settings.PointsSystem
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

import org.json.JSONException
import org.json.JSONObject

fun API.getHealthGoalPrograms(callback: RequestCallback<HealthGoalPrograms>) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "get_health_goal_programs")
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        // Returning here means no request is sent after the failure has been reported to the
        // callback.
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}

fun API.getUserHealthGoalProgram(filterCompleted: Boolean, callback: RequestCallback<UserHealthGoalPrograms>) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "get_user_health_goal_programs")
        val innerJSON = JSONObject()
        // The filterCompleted flag is sent under the key exclude_complete.
        innerJSON.put("exclude_complete", filterCompleted)
        wrapperJSON.put("info", innerJSON)
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}

fun API.startHealthGoalProgram(
    id: String,
    callback: RequestCallback<HealthProgramStart>
) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "start_health_goal_program")
        val innerJSON = JSONObject()
        innerJSON.put("program_id", id)
        // A fixed version of 1 is sent with every start request; it does not depend on the program
        // id.
        innerJSON.put("version", 1)
        wrapperJSON.put("info", innerJSON)
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}

fun API.setHealthGoalComplete(
    userProgramId: String,
    goalId: String,
    pointsSystem: PointsSystem,
    callback: RequestCallback<HealthPointsEarned>
) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "set_health_goal_complete")
        val innerJSON = JSONObject()
        innerJSON.put("user_program_id", userProgramId)
        innerJSON.put("goal_id", goalId)
        // Called before info is attached to the envelope; for the League system it adds nothing,
        // so the request then carries only user_program_id and goal_id.
        innerJSON.addPointsSystem(pointsSystem)
        wrapperJSON.put("info", innerJSON)
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}

/**
 * Adds keys to the receiver in place and returns nothing. League adds no fields; PCO adds
 * rewards_token only when optimumTokens is present, so a PCO user without tokens sends the same
 * body as a League user.
 */
private fun JSONObject.addPointsSystem(pointsSystem: PointsSystem) {
    when (pointsSystem) {
        is PointsSystem.League -> {}
        is PointsSystem.PCO -> {
            val token = pointsSystem.optimumTokens?.toJSON()
            if (token != null) {
                put("rewards_token", token)
            }
        }
    }
}

/**
 * Nests the three credential fields one level down, producing {"token": {"device_fingerprint":
 * ..., "member_id": ..., "authorization": ...}} as the rewards_token value.
 */
private fun OptimumTokens.toJSON(): JSONObject = JSONObject().apply {
    put("token", JSONObject().also { token ->
        token.put("device_fingerprint", deviceFingerprint)
        token.put("member_id", memberId)
        token.put("authorization", authorization)
    })
}

fun API.quitHealthGoalProgram(
    userProgramId: String,
    callback: RequestCallback<Empty>
) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "quit_health_goal_program")
        val innerJSON = JSONObject()
        innerJSON.put("user_program_id", userProgramId)
        wrapperJSON.put("info", innerJSON)
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}

/**
 * Unlike quitHealthGoalProgram, whose callback expects Empty, this callback is typed for
 * UserHealthGoalPrograms, so the response is read as the user's program list.
 */
fun API.skipHealthGoal(
    userProgramId: String,
    goalId: String,
    callback: RequestCallback<UserHealthGoalPrograms>
) {
    val wrapperJSON = JSONObject()
    try {
        wrapperJSON.put("message_type", "set_health_goal_skipped")
        val innerJSON = JSONObject()
        innerJSON.put("goal_id", goalId)
        innerJSON.put("user_program_id", userProgramId)
        wrapperJSON.put("info", innerJSON)
    } catch (e: JSONException) {
        callback.onFailure(e.message)
        return
    }

    sendAndReceiveData(wrapperJSON, callback)
}
