/*
 * Turns each tracker call into a flat key-value map and sends it through the League socket API as
 * one event named ga_event, so the kind of event is carried only by category, action and the other
 * parameters. Every send also reads the app version and name fresh through the getters below and
 * passes them with the map. The public methods share no mutable state, so they can be called in
 * any order, and each one builds its own map and makes exactly one sendAnalyticsEvent call.
 */
package life.league.core.analytics

import android.content.Context
import android.content.pm.PackageManager
import life.league.core.R
import life.league.core.api.sendAnalyticsEvent
import life.league.networking.socket.API

/**
 * Implementation of [AnalyticsTracker] that sends events through the League API.
 */
class LeagueAnalyticsTracker constructor(
    private val applicationContext: Context,
    private val leagueAPI: API
) : AnalyticsTracker() {

    private object Events {
        const val GA_EVENT = "ga_event"
    }

    /**
     * Keys of the parameter map; sendAnalyticsEvent copies them unchanged into the event's params
     * object, so renaming one changes the key that is sent.
     */
    private object Parameters {
        const val SCREEN_NAME = "screen_name"
        const val CATEGORY = "category"
        const val ACTION = "action"
        const val LABEL = "label"
        const val VALUE = "value"
        const val URL = "URL"
        const val MESSAGE_ID = "message_id"
        const val NAME = "name"
        const val LIST = "list"
        const val BRAND = "brand"
        const val ITEM_CATEGORY = "itemCategory"
        const val VARIANT = "variant"
        const val POSITION = "position"
        const val PRICE = "price"
        const val TRANSACTION_ID = "transaction_id"
        const val ID = "id"
        const val CURRENCY = "currency"
    }

    /**
     * Looked up on every read; when the package lookup throws NameNotFoundException the trace is
     * printed and an empty string is sent as the version instead.
     */
    private val version: String
        get() {
            try {
                return applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }

    private val appName: String
        get() {
            return applicationContext.getString(R.string.app_name)
        }

    override fun viewScreen(screenName: String) {
        val params = mapOf(
            Pair(Parameters.SCREEN_NAME, screenName)
        )

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, params)
    }

    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any?>?
    ) {
        // Null action, label or value stay in this map as null entries, and JSONObject.put with a
        // null value later leaves that key out of the sent params.
        val params = mutableMapOf<String, Any?>(
            Pair(Parameters.CATEGORY, category),
            Pair(Parameters.ACTION, action),
            Pair(Parameters.LABEL, label),
            Pair(Parameters.VALUE, value),
        )
        // Caller parameters are added after the four standard keys, so a caller key such as
        // "category" replaces the standard value.
        parameters?.let { params.putAll(it) }

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, params)
    }

    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        val eventParams = mutableMapOf<String, Any?>(
            Pair("event_name", eventName)
        )
        // Adding params after event_name lets a params entry with that same key overwrite the
        // event name.
        eventParams.putAll(params)

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, eventParams)
    }

    override fun trackDeepLinkUrl(url: String) {
        val params = HashMap<String, Any?>(1)

        params[Parameters.CATEGORY] = "Deep Link"

        params[Parameters.ACTION] = "App Link Opened"

        // Use the URL as the label
        params[Parameters.LABEL] = url

        // The url is sent twice, under both the label and the URL keys.
        params[Parameters.URL] = url

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, params)
    }

    override fun trackMessageUrlClick(url: String?, conversationId: String?, messageId: String?) {
        val params = HashMap<String, Any?>(1)

        params[Parameters.CATEGORY] = "Conversation Option"
        params[Parameters.ACTION] = "Clicked URL"
        // The conversation id, not the url, fills the label slot here, and any of the three inputs
        // may be null.
        params[Parameters.LABEL] = conversationId
        params[Parameters.URL] = url
        params[Parameters.MESSAGE_ID] = messageId

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, params)
    }

    override fun trackEcommerceEvent(
        transactionId: String, category: String?, action: String?, label: String?,
        id: String?, name: String?, list: String?, brand: String?,
        itemCategory: String?, variant: String?, price: Double?, currency: String?
    ) {
        // transactionId is the only non-null input here, and every other field may be null.
        val params = HashMap<String, Any?>()
        params[Parameters.CATEGORY] = category
        params[Parameters.ACTION] = action
        params[Parameters.LABEL] = label
        params[Parameters.ID] = id
        params[Parameters.NAME] = name
        params[Parameters.LIST] = list
        params[Parameters.BRAND] = brand
        params[Parameters.ITEM_CATEGORY] = itemCategory
        params[Parameters.VARIANT] = variant
        params[Parameters.PRICE] = price
        params[Parameters.CURRENCY] = currency
        params[Parameters.TRANSACTION_ID] = transactionId

        leagueAPI.sendAnalyticsEvent(Events.GA_EVENT, version, appName, params)
    }
}
