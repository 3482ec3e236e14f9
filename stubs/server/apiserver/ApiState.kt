// Stands in for the app's WebSocket API backend: users, sessions and their data in memory, seeded from seed.json.
package apiserver

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** An error answered as `fail` with info {code, message, reason}. */
class ApiError(val code: String, message: String) : Exception(message)

/** One WebSocket connection: who it is signed in as, and whose credentials it has shown. */
class ApiConnection(private val state: ApiState) : WebSocketListener() {
    var sessionId: String? = null
    var jwt: String? = null
    var credentialUserId: String? = null
    var locale: String? = null

    override fun onMessage(webSocket: WebSocket, text: String) {
        state.handle(this, text)?.let { webSocket.send(it) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }
}

class ApiState(seed: JSONObject) {

    class Content(val type: String, val bytes: ByteArray)
    private class Session(val userId: String, val deviceToken: String)
    private class Code(val userId: String, val countryCode: Int, val phoneNumber: String, val isChange: Boolean)
    class SentCode(val countryCode: Int, val phoneNumber: String, val code: String, val voiceCall: Boolean)

    private class Reply(val info: JSONObject, val type: String? = null)

    private val random = SecureRandom()
    private val catalog = seed
    private val users = mutableMapOf<String, JSONObject>()
    private val sessions = mutableMapOf<String, Session>()
    private val jwts = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, Code>()
    private val contents = mutableMapOf<String, Content>()
    private val chats = mutableMapOf<String, JSONObject>()

    val sentCodes = mutableListOf<SentCode>()
    val analyticsEvents = mutableListOf<JSONObject>()
    val offlineCases = mutableListOf<JSONObject>()
    val marketingSubscriptions = mutableListOf<JSONObject>()

    /** Every type the server answers, with what it does. */
    private val handlers: Map<String, (ApiConnection, JSONObject) -> Reply?> = mapOf(
        // connection and sign-in
        "configure_connection" to { c, info -> c.locale = info.optString("locale"); null },
        "authenticate" to ::authenticate,
        "authenticate_jwt" to ::authenticateJwt,
        "refresh_jwt" to ::refreshJwt,
        "authenticate_device" to ::authenticateDevice,
        "set_user_credentials" to ::setUserCredentials,
        "request_device_authorization_code" to { c, info -> sendCode(c, info, false) },
        "authorize_device" to ::authorizeDevice,
        "request_phone_number_change" to { c, info -> sendCode(c, info, true) },
        "confirm_phone_number_change" to ::confirmPhoneNumberChange,
        "sign_out" to { c, _ -> endSession(c); null },
        // user
        "get_user_profile" to ::getUserProfile,
        "set_user_profile" to ::setUserProfile,
        "get_user_config" to { c, _ -> Reply(user(c).getJSONObject("user_config")) },
        "set_push_notification_token" to { c, info -> user(c).put("push_notification_token", info.getString("push_notification_token")); null },
        "set_push_notification_opened" to { c, info -> list(user(c), "opened_notifications").put(info.getString("id")); null },
        "set_analytics_event" to { _, info -> info.getString("name"); analyticsEvents.add(info); null },
        "set_user_optimum_profile" to { c, info ->
            user(c).put("optimum_profile", JSONObject().put("member_id", info.getString("member_id"))
                .put("member_since_date", info.getString("member_since_date")))
            Reply(JSONObject())
        },
        "get_user_rewards_history" to { c, info ->
            val all = list(user(c), "rewards_history")
            Reply(JSONObject().put("transactions", slice(all, info.optInt("offset", 0), info.optInt("limit", all.length()))))
        },
        "get_pchealth_region_support" to { _, info ->
            val province = info.getString("province_code")
            Reply(JSONObject().put("supported", (0 until list(catalog, "supported_provinces").length())
                .any { catalog.getJSONArray("supported_provinces").getString(it) == province }))
        },
        "subscribe_to_marketing_list" to { _, info ->
            if (info.getString("email").isBlank()) throw ApiError("invalid_request", "email is blank")
            info.getString("list_type")
            marketingSubscriptions.add(info)
            Reply(JSONObject())
        },
        // triage and marketplace
        "get_quick_actions" to { c, _ -> user(c); Reply(copy(catalog.getJSONObject("quick_actions"))) },
        "get_lifemarket_merch_list" to ::getMerchList,
        // chat
        "get_chat_availability" to { c, _ -> user(c); Reply(JSONObject().put("availabilities", catalog.getJSONArray("chat_availability"))) },
        "get_salesforce_config" to { c, _ -> user(c); Reply(copy(catalog.getJSONObject("salesforce_config"))) },
        "create_salesforce_chat_map" to ::createChatMap,
        "cancel_salesforce_chat" to { c, info ->
            val chat = chats[info.getString("chat_token")] ?: throw ApiError("not_found", "no such chat")
            if (chat.getString("user_id") != userId(c)) throw ApiError("not_found", "no such chat")
            chats.remove(info.getString("chat_token"))
            Reply(JSONObject())
        },
        "create_salesforce_offline_case" to { c, info ->
            val case = JSONObject().put("case_id", "case-" + UUID.randomUUID()).put("user_id", userId(c))
                .put("subject", info.getString("subject")).put("agent_type", info.getString("agent_type"))
            offlineCases.add(case)
            Reply(JSONObject().put("case_id", case.getString("case_id")))
        },
        "get_user_salesforce_chat_transcripts" to { c, info ->
            val all = list(user(c), "chat_transcripts")
            val page = slice(all, info.optInt("offset", 0), info.optInt("limit", all.length()))
            for (i in 0 until page.length()) page.put(i, copy(page.getJSONObject(i)).apply { remove("messages") })
            Reply(JSONObject().put("transcripts", page))
        },
        "get_user_salesforce_chat_transcript" to { c, info ->
            val transcripts = list(user(c), "chat_transcripts")
            val chatId = info.getString("chat_id")
            Reply((0 until transcripts.length()).map { transcripts.getJSONObject(it) }
                .firstOrNull { it.getString("chat_id") == chatId } ?: throw ApiError("not_found", "no transcript $chatId"))
        },
        "get_typeform_url" to { c, info ->
            user(c)
            Reply(JSONObject().put("typeform_url", catalog.getString("typeform_url") +
                "#chat_token=${info.getString("chat_token")}&user_id=${info.getString("user_id")}"))
        },
        "request_maple_authorization" to { c, info ->
            user(c)
            info.getString("signature")
            Reply(JSONObject().put("redirect_url", catalog.getString("maple_url") +
                "?intent=${info.getString("user_intent")}&token=${token()}"))
        },
        // health profile
        "get_health_profile" to { c, _ -> Reply(JSONObject().put("health_profile", healthProfile(c))) },
        "get_health_profile_module" to { c, info -> Reply(copy(module(c, info.getString("id"))).apply { previousResponse(c, this)?.let { put("previous_response", it) } }) },
        "get_health_need" to { c, info -> user(c); Reply(bySlug("health_needs", info.getString("url_slug"))) },
        "get_health_solution_category" to { c, info -> user(c); Reply(bySlug("health_solution_categories", info.getString("url_slug"))) },
        "complete_health_profile_question" to ::completeQuestion,
        "set_health_profile_module_onboarding_complete" to { c, info ->
            module(c, info.getString("module_id")).put("onboarding_completion_date", now())
            Reply(JSONObject())
        },
        "retake_health_assessment" to { c, info ->
            val module = module(c, info.getString("module_id"))
            val questions = module.getJSONArray("questions")
            for (i in 0 until questions.length()) questions.getJSONObject(i).remove("user_answers")
            module.put("current_question_index", 0)
            covid(c).put("assessment_complete", false)
            Reply(JSONObject())
        },
        "get_covid_daily_assessment_information" to { c, _ -> Reply(copy(covid(c))) },
        "set_user_module_consent" to { c, info -> Reply(setCovid(c, info) { it.put("consent_to_share", info.getBoolean("consent_to_share")) }) },
        "submit_fast_track_health_profile_module" to { c, info ->
            Reply(setCovid(c, info) {
                it.put("consent_to_share", info.getBoolean("consent_to_share")).put("assessment_complete", true)
                    .put("last_completed_date", now())
                it.getJSONObject("result").put("result_status", "cleared")
            })
        },
        "set_return_to_work_status" to { c, info ->
            Reply(setCovid(c, info) {
                if (!info.getBoolean("returning_to_work")) {
                    it.getJSONObject("result").put("result_status", "not_going_into_work")
                    it.put("assessment_complete", true).put("last_completed_date", now())
                }
            })
        },
        "set_return_to_work_date" to { c, info -> Reply(setCovid(c, info) { it.put("return_to_work_date", info.getString("date")) }) },
        // health goal programs
        "get_health_goal_programs" to { c, _ -> user(c); Reply(copy(catalog.getJSONObject("health_goal_programs"))) },
        "get_user_health_goal_programs" to { c, info ->
            val programs = list(user(c), "user_programs")
            val exclude = info.optBoolean("exclude_complete", false)
            Reply(JSONObject().put("user_programs", JSONArray((0 until programs.length()).map { programs.getJSONObject(it) }
                .filter { !exclude || !it.optBoolean("completed") })))
        },
        "start_health_goal_program" to ::startProgram,
        "set_health_goal_complete" to ::completeGoal,
        "set_health_goal_skipped" to { c, info ->
            goal(userProgram(c, info.getString("user_program_id")), info.getString("goal_id")).put("skipped_date", now())
            finishIfDone(userProgram(c, info.getString("user_program_id")))
            Reply(JSONObject().put("user_programs", list(user(c), "user_programs")))
        },
        "quit_health_goal_program" to { c, info ->
            val programs = list(user(c), "user_programs")
            val index = (0 until programs.length()).firstOrNull {
                programs.getJSONObject(it).getString("user_program_id") == info.getString("user_program_id")
            } ?: throw ApiError("not_found", "no such user program")
            programs.remove(index)
            Reply(JSONObject())
        }
    )

    init {
        val seededUsers = seed.getJSONArray("users")
        for (i in 0 until seededUsers.length()) seededUsers.getJSONObject(i).let { users[it.getString("user_id")] = it }
        val seededSessions = seed.getJSONArray("sessions")
        for (i in 0 until seededSessions.length()) seededSessions.getJSONObject(i).let {
            sessions[it.getString("session_id")] = Session(it.getString("user_id"), it.getString("device_token"))
        }
        val seededContent = seed.getJSONObject("content")
        for (id in seededContent.keys()) seededContent.getJSONObject(id).let {
            contents[id] = Content(it.getString("type"), Base64.getDecoder().decode(it.getString("base64")))
        }
    }

    /** Answers one frame; null when nothing goes back. */
    @Synchronized
    fun handle(connection: ApiConnection, frame: String): String? {
        val request = try {
            JSONObject(frame)
        } catch (e: JSONException) {
            return error(null, "invalid_request", "frame is not a JSON object")
        }
        val type = request.optString("message_type")
        val messageId = request.optString("message_id").ifEmpty { null }
        val info = request.optJSONObject("info") ?: JSONObject()
        val handler = handlers[type] ?: return error(messageId, "unknown_message_type", "unknown message_type '$type'")
        return try {
            val reply = handler(connection, info) ?: return null
            // Sign-in answers go back even without an id; other replies only to requests that wait for one.
            if (messageId == null && reply.type == null) return null
            JSONObject().put("message_type", reply.type ?: type).apply { messageId?.let { put("message_id", it) } }
                .put("info", reply.info).toString()
        } catch (e: ApiError) {
            error(messageId, e.code, e.message ?: "")
        } catch (e: JSONException) {
            error(messageId, "invalid_request", e.message ?: "")
        } catch (e: Exception) {
            JSONObject().put("message_type", "server_error").apply { messageId?.let { put("message_id", it) } }
                .put("info", JSONObject().put("code", "internal_error").put("message", e.toString()).put("reason", "")).toString()
        }
    }

    private fun error(messageId: String?, code: String, message: String) =
        JSONObject().put("message_type", "fail").apply { messageId?.let { put("message_id", it) } }
            .put("info", JSONObject().put("code", code).put("message", message).put("reason", message)).toString()

    // ---- credentials ----

    @Synchronized
    fun userForJwt(jwt: String): String? = jwts[jwt]?.let { sessions[it]?.userId }

    @Synchronized
    fun userForSession(sessionId: String?, deviceToken: String?): String? =
        sessionId?.let { sessions[it] }?.takeIf { deviceToken == null || it.deviceToken == deviceToken }?.userId

    /** Makes every JWT issued so far expire, as time would. */
    @Synchronized
    fun expireJwts() = jwts.clear()

    /** Ends a session, as signing out elsewhere would. */
    @Synchronized
    fun endSession(sessionId: String) {
        sessions.remove(sessionId)
        jwts.values.removeAll { it == sessionId }
    }

    @Synchronized
    fun lastCode(): String? = sentCodes.lastOrNull()?.code

    @Synchronized
    fun user(userId: String): JSONObject? = users[userId]?.let { copy(it) }

    private fun token() = ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun newJwt(sessionId: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(JSONObject().put("sub", sessions.getValue(sessionId).userId)
            .put("sid", sessionId).put("iat", System.currentTimeMillis() / 1000).toString().toByteArray())
        return "$header.$payload.${token()}".also { jwts[it] = sessionId }
    }

    private fun newSession(connection: ApiConnection, userId: String, deviceToken: String): JSONObject {
        val sessionId = "session-" + UUID.randomUUID()
        sessions[sessionId] = Session(userId, deviceToken)
        connection.sessionId = sessionId
        connection.jwt = newJwt(sessionId)
        val user = users.getValue(userId)
        return JSONObject().put("session_id", sessionId).put("device_token", deviceToken).put("jwt", connection.jwt)
            .put("user_id", userId).put("role", user.optString("role")).put("flags", user.optJSONObject("flags") ?: JSONObject())
    }

    private fun endSession(connection: ApiConnection) {
        connection.sessionId?.let { endSession(it) }
        connection.sessionId = null
        connection.jwt = null
    }

    private fun userId(connection: ApiConnection): String {
        // A connection signed in with a JWT stays signed in only while that JWT is valid.
        if (connection.jwt != null && jwts[connection.jwt] == null) throw ApiError("unauthorized", "JWT expired")
        return connection.sessionId?.let { sessions[it]?.userId } ?: throw ApiError("unauthorized", "not signed in")
    }

    private fun user(connection: ApiConnection): JSONObject = users.getValue(userId(connection))

    private fun authenticate(connection: ApiConnection, info: JSONObject): Reply {
        val sessionId = info.optString("session_id")
        if (sessionId.isEmpty()) return Reply(JSONObject().put("flags", JSONObject()), "authenticated")
        val session = sessions[sessionId]?.takeIf { it.deviceToken == info.optString("device_token") }
            ?: throw ApiError("signed_out", "session has ended")
        connection.sessionId = sessionId
        connection.jwt = null
        return Reply(JSONObject().put("user_id", session.userId).put("flags", users.getValue(session.userId).optJSONObject("flags")), "authenticated")
    }

    private fun authenticateJwt(connection: ApiConnection, info: JSONObject): Reply {
        val sessionId = jwts[info.getString("jwt")] ?: throw ApiError("unauthorized", "JWT expired")
        connection.sessionId = sessionId
        connection.jwt = info.getString("jwt")
        val userId = sessions.getValue(sessionId).userId
        return Reply(JSONObject().put("user_id", userId).put("flags", users.getValue(userId).optJSONObject("flags")), "authenticated_jwt")
    }

    private fun refreshJwt(connection: ApiConnection, info: JSONObject): Reply {
        val sessionId = info.getString("session_id")
        if (userForSession(sessionId, info.getString("device_token")) == null) throw ApiError("invalid_session", "session has ended")
        jwts.values.removeAll { it == sessionId }
        return Reply(JSONObject().put("session_id", sessionId).put("jwt", newJwt(sessionId)))
    }

    private fun authenticateDevice(connection: ApiConnection, info: JSONObject): Reply {
        val deviceToken = info.getString("device_token")
        val owner = sessions.values.firstOrNull { it.deviceToken == deviceToken }?.userId
            ?: users.values.firstOrNull { list(it, "device_tokens").toString().contains("\"$deviceToken\"") }?.getString("user_id")
        if (owner == null || (connection.credentialUserId != null && connection.credentialUserId != owner)) {
            throw ApiError("invalid_device", "device is not authorized for this user")
        }
        return Reply(newSession(connection, owner, deviceToken), "device_authenticated")
    }

    private fun setUserCredentials(connection: ApiConnection, info: JSONObject): Reply {
        val claims = try {
            JSONObject(String(Base64.getUrlDecoder().decode(info.getString("id_token").split(".")[1])))
        } catch (e: Exception) {
            throw ApiError("invalid_credentials", "id_token is not a JWT")
        }
        val pcid = claims.optString("pcid").ifEmpty { claims.optString("sub") }
        if (pcid.isEmpty()) throw ApiError("invalid_credentials", "id_token names no user")
        val user = users.values.firstOrNull { it.optString("pcid") == pcid } ?: newUser(pcid, claims.optString("sub"))
        connection.credentialUserId = user.getString("user_id")
        return Reply(JSONObject().put("user_id", user.getString("user_id")).put("phone_set", user.has("phone_number")))
    }

    private fun newUser(pcid: String, email: String): JSONObject {
        val userId = "user-" + UUID.randomUUID()
        return copy(catalog.getJSONObject("new_user")).put("user_id", userId).put("pcid", pcid).put("email", email)
            .also { users[userId] = it }
    }

    private fun sendCode(connection: ApiConnection, info: JSONObject, isChange: Boolean): Reply {
        val userId = if (isChange) userId(connection)
        else connection.credentialUserId ?: connection.sessionId?.let { sessions[it]?.userId }
        ?: throw ApiError("unauthorized", "no user credentials on this connection")
        val user = users.getValue(userId)
        val countryCode = if (info.has("phone_number")) info.getInt("phone_country_code") else user.optInt("phone_country_code")
        val phoneNumber = if (info.has("phone_number")) info.getString("phone_number")
        else user.optString("phone_number").ifEmpty { throw ApiError("no_phone_number", "no phone number on file") }
        if (phoneNumber.isBlank() || countryCode <= 0) throw ApiError("invalid_phone_number", "invalid phone number")
        val code = (100000 + random.nextInt(900000)).toString()
        codes[code] = Code(userId, countryCode, phoneNumber, isChange)
        sentCodes.add(SentCode(countryCode, phoneNumber, code, info.optBoolean("voice_call")))
        return Reply(JSONObject())
    }

    private fun takeCode(info: JSONObject, isChange: Boolean, userId: String?): Code {
        val code = codes[info.getString("device_authorization_code")]
        if (code == null || code.isChange != isChange || (userId != null && code.userId != userId)) {
            throw ApiError("invalid_code", "verification code is not valid")
        }
        codes.remove(info.getString("device_authorization_code"))
        users.getValue(code.userId).put("phone_country_code", code.countryCode).put("phone_number", code.phoneNumber)
        return code
    }

    private fun authorizeDevice(connection: ApiConnection, info: JSONObject): Reply {
        val code = takeCode(info, false, connection.credentialUserId)
        val deviceToken = "device-" + UUID.randomUUID()
        list(users.getValue(code.userId), "device_tokens").put(deviceToken)
        return Reply(newSession(connection, code.userId, deviceToken), "device_authenticated")
    }

    private fun confirmPhoneNumberChange(connection: ApiConnection, info: JSONObject): Reply {
        takeCode(info, true, userId(connection))
        return Reply(JSONObject())
    }

    // ---- user ----

    private fun getUserProfile(connection: ApiConnection, info: JSONObject): Reply {
        val userId = info.optString("user_id").ifEmpty { userId(connection) }
        userId(connection)
        val user = users[userId] ?: throw ApiError("not_found", "no user $userId")
        val profile = JSONObject()
        for (key in listOf("user_id", "role", "email", "phone_country_code", "phone_number", "health_goal_points", "user_profile", "groups")) {
            user.opt(key)?.let { profile.put(key, it) }
        }
        return Reply(copy(profile))
    }

    private fun setUserProfile(connection: ApiConnection, info: JSONObject): Reply {
        val profile = user(connection).getJSONObject("user_profile")
        for (key in info.keys()) profile.put(key, info.get(key))
        return Reply(JSONObject())
    }

    // ---- marketplace and chat ----

    private fun getMerchList(connection: ApiConnection, info: JSONObject): Reply {
        user(connection)
        val listId = info.getString("list_id")
        val lists = catalog.getJSONArray("merch_lists")
        val list = (0 until lists.length()).map { lists.getJSONObject(it) }.firstOrNull { it.getString("id") == listId }
            ?: throw ApiError("not_found", "no merch list $listId")
        val result = copy(list)
        if (info.has("max_list_size")) result.put("items", slice(result.getJSONArray("items"), 0, info.getInt("max_list_size")))
        return Reply(result)
    }

    /** Agents of [agentType] go online or offline: later availability and chat map answers say so. */
    @Synchronized
    fun setAgentAvailable(agentType: String, available: Boolean) {
        val availabilities = catalog.getJSONArray("chat_availability")
        (0 until availabilities.length()).map { availabilities.getJSONObject(it) }
            .filter { it.getString("agent_type") == agentType }.forEach { it.put("agent_is_available", available) }
    }

    private fun createChatMap(connection: ApiConnection, info: JSONObject): Reply {
        val agentType = info.getString("agent_type")
        val availabilities = catalog.getJSONArray("chat_availability")
        val availability = (0 until availabilities.length()).map { availabilities.getJSONObject(it) }
            .firstOrNull { it.getString("agent_type") == agentType } ?: throw ApiError("not_found", "no agent type $agentType")
        val chatToken = token()
        chats[chatToken] = JSONObject().put("user_id", userId(connection)).put("agent_type", agentType)
        return Reply(JSONObject().put("contact_id", "contact-" + userId(connection)).put("chat_token", chatToken)
            .put("signature", token()).put("agent_is_available", availability.getBoolean("agent_is_available"))
            .put("chat_availability", availability.getJSONArray("chat_availability")))
    }

    // ---- health ----

    private fun bySlug(key: String, slug: String): JSONObject {
        val items = catalog.getJSONArray(key)
        return (0 until items.length()).map { items.getJSONObject(it) }.firstOrNull { it.getString("url_slug") == slug }
            ?.let { copy(it) } ?: throw ApiError("not_found", "no $key '$slug'")
    }

    private fun module(connection: ApiConnection, moduleId: String): JSONObject =
        user(connection).getJSONObject("health_profile_modules").optJSONObject(moduleId)
            ?: throw ApiError("not_found", "no module $moduleId")

    /** The profile, with its empty state until the user has answered every question of the profile's modules. */
    private fun healthProfile(connection: ApiConnection): JSONObject {
        val modules = user(connection).optJSONObject("health_profile_modules") ?: JSONObject()
        val built = modules.keys().asSequence().map { modules.getJSONObject(it) }.filter { it.optString("type") != "covid_daily_assessment" }
            .all { module -> module.getJSONArray("questions").let { q -> (0 until q.length()).all { q.getJSONObject(it).has("user_answers") } } }
        return copy(catalog.getJSONObject("health_profile")).apply { if (built) remove("empty_state") }
    }

    /** The daily assessment's last result and answers, once the user has finished it, for the screener's fast track. */
    private fun previousResponse(connection: ApiConnection, module: JSONObject): JSONObject? {
        val covid = user(connection).optJSONObject("covid_daily_assessment") ?: return null
        if (covid.getString("module_id") != module.getString("id") || !covid.has("last_completed_date")) return null
        val result = covid.getJSONObject("result")
        return JSONObject().put("result_status", result.getString("result_status")).put("last_completed_date", covid.getString("last_completed_date"))
            .put("response_summary", result.optJSONArray("assessment_response_summaries") ?: JSONArray())
    }

    private fun covid(connection: ApiConnection): JSONObject =
        user(connection).optJSONObject("covid_daily_assessment") ?: throw ApiError("not_found", "no daily assessment")

    private fun setCovid(connection: ApiConnection, info: JSONObject, change: (JSONObject) -> Unit): JSONObject {
        val covid = covid(connection)
        if (covid.getString("module_id") != info.getString("module_id")) throw ApiError("not_found", "no module ${info.getString("module_id")}")
        change(covid)
        return JSONObject()
    }

    private fun completeQuestion(connection: ApiConnection, info: JSONObject): Reply {
        val questionId = info.getString("question_id")
        val answers = info.getJSONObject("answers")
        val modules = user(connection).getJSONObject("health_profile_modules")
        val moduleIds = if (info.has("module_id")) listOf(info.getString("module_id")) else modules.keys().asSequence().toList()
        for (moduleId in moduleIds) {
            val module = modules.optJSONObject(moduleId) ?: continue
            val questions = module.getJSONArray("questions")
            for (i in 0 until questions.length()) {
                val question = questions.getJSONObject(i)
                if (question.getString("id") != questionId) continue
                question.put("user_answers", answers)
                module.put("current_question_index", minOf(i + 1, questions.length() - 1))
                if (i == questions.length() - 1 && module.optString("type") == "covid_daily_assessment") {
                    val cleared = answers.optJSONArray("multiple_choice_answers")?.toString()?.contains("\"yes\"") != true
                    val summaries = (0 until questions.length()).map { questions.getJSONObject(it) }.filter { it.has("user_answers") }.map { q ->
                        val chosen = q.getJSONObject("user_answers").optJSONArray("multiple_choice_answers") ?: JSONArray()
                        JSONObject().put("response_text", q.getString("text"))
                            .put("response_status", (0 until chosen.length()).joinToString { chosen.getJSONObject(it).optString("text") })
                    }
                    covid(connection).put("assessment_complete", true).put("last_completed_date", now())
                        .getJSONObject("result").put("result_status", if (cleared) "cleared" else "not_cleared")
                        .put("assessment_response_summaries", JSONArray(summaries))
                }
                return Reply(JSONObject().put("user_question", copy(question)))
            }
        }
        throw ApiError("not_found", "no question $questionId")
    }

    private fun startProgram(connection: ApiConnection, info: JSONObject): Reply {
        val programId = info.getString("program_id")
        val catalogPrograms = catalog.getJSONObject("health_goal_programs").getJSONArray("programs")
        val program = (0 until catalogPrograms.length()).map { catalogPrograms.getJSONObject(it) }
            .firstOrNull { it.getString("program_id") == programId }?.let { copy(it) }
            ?: throw ApiError("not_found", "no program $programId")
        val userPrograms = list(user(connection), "user_programs")
        if ((0 until userPrograms.length()).any { !userPrograms.getJSONObject(it).optBoolean("completed") }) {
            throw ApiError("program_in_progress", "another program is in progress")
        }
        val start = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        program.put("user_program_id", "user-program-" + UUID.randomUUID()).put("user_id", userId(connection))
            .put("start_date", iso(start)).put("end_date", iso(start + program.optInt("duration") * day))
            .put("current_day", 1).put("current_points", 0).put("completed", false)
        val goals = program.getJSONArray("goals")
        for (i in 0 until goals.length()) goals.getJSONObject(i).let {
            it.put("start_date", iso(start + (it.optInt("start_day", 1) - 1) * day))
            it.put("end_date", iso(start + it.optInt("end_day", 1) * day))
        }
        userPrograms.put(program)
        val reply = JSONObject().put("program", copy(program))
        // no goal starts today and the first starts tomorrow: the answer says so, for the user's full-screen notice
        val first = (0 until goals.length()).map { goals.getJSONObject(it) }.minByOrNull { it.optInt("start_day", 1) }
        if (first?.optInt("start_day", 1) == 2) reply.put("content_for_users_state", JSONObject().put("image_id", first.optString("icon_content_id"))
            .put("title", "Your first goal is tomorrow").put("description", "Come back tomorrow for \"${first.optString("name")}\"."))
        return Reply(reply)
    }

    private fun completeGoal(connection: ApiConnection, info: JSONObject): Reply {
        val program = userProgram(connection, info.getString("user_program_id"))
        val goal = goal(program, info.getString("goal_id"))
        if (goal.has("completed_date")) throw ApiError("already_completed", "goal already completed")
        val points = goal.optInt("goal_points")
        goal.put("completed_date", now()).put("points_earned", points)
        program.put("current_points", program.optInt("current_points") + points)
        val user = user(connection)
        user.put("health_goal_points", user.optInt("health_goal_points") + points)
        finishIfDone(program)
        return Reply(JSONObject().put("health_points_earned", points).put("user_health_points", user.getInt("health_goal_points")))
    }

    private fun userProgram(connection: ApiConnection, userProgramId: String): JSONObject {
        val programs = list(user(connection), "user_programs")
        return (0 until programs.length()).map { programs.getJSONObject(it) }
            .firstOrNull { it.getString("user_program_id") == userProgramId } ?: throw ApiError("not_found", "no user program $userProgramId")
    }

    private fun goal(program: JSONObject, goalId: String): JSONObject {
        val goals = program.getJSONArray("goals")
        return (0 until goals.length()).map { goals.getJSONObject(it) }.firstOrNull { it.getString("goal_id") == goalId }
            ?: throw ApiError("not_found", "no goal $goalId")
    }

    private fun finishIfDone(program: JSONObject) {
        val goals = program.getJSONArray("goals")
        if ((0 until goals.length()).all { goals.getJSONObject(it).let { g -> g.has("completed_date") || g.has("skipped_date") } }) {
            program.put("completed", true)
        }
    }

    // ---- content ----

    @Synchronized
    fun content(contentId: String): Content? = contents[contentId]

    @Synchronized
    fun saveContent(userId: String, content: Content, contentType: String?): String {
        val id = "content-" + UUID.randomUUID()
        contents[id] = content
        if (contentType == "avatar_image") {
            users.getValue(userId).getJSONObject("user_profile").put("avatar", JSONObject().put("placeholder", false).put("image_id", id))
        }
        return id
    }

    // ---- helpers ----

    private fun list(owner: JSONObject, key: String): JSONArray =
        owner.optJSONArray(key) ?: JSONArray().also { owner.put(key, it) }

    private fun slice(array: JSONArray, offset: Int, limit: Int) =
        JSONArray((offset until minOf(array.length(), offset + maxOf(limit, 0))).map { array.get(it) })

    private fun copy(json: JSONObject) = JSONObject(json.toString())

    private fun now() = iso(System.currentTimeMillis())

    private fun iso(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
