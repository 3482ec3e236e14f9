/*
 * Builds JSON request messages for the marketplace config and for Lifemarket merchandise lists.
 * Each one goes through API.sendAndReceiveData with the supplied RequestCallback. A private helper
 * builds the list request and returns null on a JSONException, so the caller can report the
 * failure and skip sending.
 */
package life.league.marketplace.api

import life.league.core.util.Log
import life.league.marketplace.lifemarket.LifemarketMerchList
import life.league.marketplace.model.MarketplaceConfig
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "API_Lifemarket"

fun API.getMarketplaceConfig(callback: RequestCallback<MarketplaceConfig>) {
    val requestData = JSONObject().apply {
        try {
            put("message_type", "get_user_config")
        } catch (e: Exception) {
            Log.e(TAG, "Failed getMarketplaceConfig: $e")
            callback.onFailure(e.message)
        }
    }

    sendAndReceiveData(requestData, callback)
}


fun API.getLifemarketMerchList(listId: String, maxListSize: Int?, maxImageHeightInPixels: Int?, callback: RequestCallback<LifemarketMerchList>) {
    val requestData = createLifemarketListLocationJson(listId = listId, maxSize = maxListSize, maxImageHeightInPixels = maxImageHeightInPixels)
        ?: callback.onFailure("Error building JSON in createLifemarketListLocationJson(").run { return }
    sendAndReceiveData(requestData, callback)
}

private fun createLifemarketListLocationJson(listId: String, maxImageHeightInPixels: Int?, maxSize: Int?): JSONObject? {

    return try {
        JSONObject().apply {
            put("message_type", "get_lifemarket_merch_list")
            put("client_platform", "android")

            val info = JSONObject().apply {
                put("list_id", listId)
                // Optional limits are added only when they are non-null: maxSize = 20 adds
                // "max_list_size": 20, and null leaves the key out entirely.
                maxSize?.also { put("max_list_size", maxSize)  }
                maxImageHeightInPixels?.also { put("max_image_height_px", maxImageHeightInPixels) }
            }
            put("info", info)
        }
    } catch (e: JSONException) {
        null
    }
}
