/*
 * Builds the Salesforce chat socket messages. Each function puts its arguments into an info object
 * under a fixed message_type. It then hands that envelope and the caller's own callback straight
 * to sendAndReceiveData, so responses reach the caller without any wrapping. Unlike the Maple
 * request, nothing here switches threads, so the JSON is built on whichever thread calls in. None
 * of the functions check their arguments; strings and integers are put into info exactly as given.
 */
package life.league.chat.api

import life.league.chat.api.response.ChatAvailabilityResponse
import life.league.chat.api.response.ChatTranscriptMessagesResponse
import life.league.chat.api.response.ChatTranscriptResponse
import life.league.chat.api.response.OfflineCaseResponse
import life.league.chat.api.response.SalesforceChatMapResponse
import life.league.chat.api.response.SalesforceConfigResponse
import life.league.chat.api.response.TypeformUrlResponse
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

private const val TAG = "API_Salesforce"

/**
 * Requests a chat map for the given agent type, with info.version set to 1.
 */
fun API.createSalesforceChatMap(
    agentType: String,
    callback: RequestCallback<SalesforceChatMapResponse>
) {

    val json = JSONObject()

    try {
        json.put("message_type", "create_salesforce_chat_map")

        val info = JSONObject()
        info.put("agent_type", agentType)
        // Version 1 here and in the offline case request, while the config and availability
        // requests send version 2.
        info.put("version", 1)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed createSalesforceChatMap: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Opens an offline case. subject and agentType go into info unchanged, alongside version 1.
 */
fun API.createSalesforceOfflineCase(
    subject: String,
    agentType: String,
    callback: RequestCallback<OfflineCaseResponse>
) {

    val json = JSONObject()

    try {
        json.put("message_type", "create_salesforce_offline_case")

        val info = JSONObject()
        info.put("subject", subject)
        info.put("agent_type", agentType)
        info.put("version", 1)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed createSalesforceOfflineCase: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Cancels the chat named by chatToken. The reply is delivered as Empty rather than a response
 * model.
 */
fun API.cancelSalesforceChat(
    chatToken: String,
    callback: RequestCallback<Empty>
) {

    val json = JSONObject()

    try {
        json.put("message_type", "cancel_salesforce_chat")

        val info = JSONObject()
        info.put("chat_token", chatToken)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed cancelSalesforceChat: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Carries no parameters besides version 2, the same shape as getChatAvailability.
 */
fun API.getSalesforceConfig(
    callback: RequestCallback<SalesforceConfigResponse>
) {

    val json = JSONObject()

    try {
        json.put("message_type", "get_salesforce_config")

        val info = JSONObject()
        info.put("version", 2)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed getSalesforceConfig: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Differs from getSalesforceConfig only in message_type and response type.
 */
fun API.getChatAvailability(
    callback: RequestCallback<ChatAvailabilityResponse>
) {

    val json = JSONObject()

    try {
        json.put("message_type", "get_chat_availability")

        val info = JSONObject()
        info.put("version", 2)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed getChatAvailability: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Paging values pass through untouched. For example, limit 20 with offset 40 produces info
 * {"limit":20,"offset":40}, and negative or zero values are sent as they are.
 */
fun API.getChatTranscripts(
    limit: Int,
    offset: Int,
    callback: RequestCallback<ChatTranscriptResponse>
) {
    val json = JSONObject()

    try {
        json.put("message_type", "get_user_salesforce_chat_transcripts")

        val info = JSONObject()
        info.put("limit", limit)
        info.put("offset", offset)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed getChatTranscripts: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Fetches one transcript by chatId. Its message_type differs from the list request only by the
 * missing plural s, so the two are easy to confuse.
 */
fun API.getChatTranscriptById(
    chatId: String,
    callback: RequestCallback<ChatTranscriptMessagesResponse>
) {
    val json = JSONObject()

    try {
        json.put("message_type", "get_user_salesforce_chat_transcript")

        val info = JSONObject()
        info.put("chat_id", chatId)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed getChatTranscriptById: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}

/**
 * Sends chatToken and userId together under get_typeform_url. Both are required strings and are
 * not checked for emptiness.
 */
fun API.getTypeformUrl(
    chatToken: String,
    userId: String,
    callback: RequestCallback<TypeformUrlResponse>
) {
    val json = JSONObject()

    try {
        json.put("message_type", "get_typeform_url")

        val info = JSONObject()
        info.put("chat_token", chatToken)
        info.put("user_id", userId)

        json.put("info", info)
    } catch (exception: Exception) {
        Log.e(TAG, "Failed getTypeformUrl: $exception")
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback)
}
