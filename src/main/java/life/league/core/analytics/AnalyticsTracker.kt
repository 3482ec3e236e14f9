package life.league.core.analytics

import java.util.UUID

import life.league.networking.socket.API

/**
 * Interface for all analytics trackers to implement.
 *
 * Each tracking method accepts categories, actions and labels as Strings to allow for an unknown number
 * of values web and mobile can add in the future. No current enums will be exposed via this interface.
 *
 * Try to keep our logical grouping of these criteria normalized as well to maintain quality analytics reporting.
 */
abstract class AnalyticsTracker {

    /**
     * Shared event names used by every tracker; changing a value splits reporting between the old
     * and new string.
     */
    protected object Analytics {

        /**
         * Category strings for events raised from the base class and its subclasses.
         */
        object Categories {
            const val DEEP_LINK = "Deep Link"
            const val CONVERSATION_OPTION = "Conversation Option"
        }

        /**
         * Action strings paired with the categories above.
         */
        object Actions {
            const val APP_LINK_OPENED = "App Link Opened"
            const val CLICKED_URL = "Clicked URL"
        }
    }

    /**
     * Mapping used to track User Scoped Custom Dimensions
     */
    protected val userCustomDimensions: MutableMap<Int, CustomDimension> = mutableMapOf()

    /**
     * Data class to store CustomDimension fields for tracking and updating
     *
     * @param id Custom Dimension ID as defined in tracking docs
     * @param name Friendly name identifying this dimension
     * @param value Value to update for this dimension
     */
    protected data class CustomDimension(val id : Int, val name: String, val value: String)

    /**
     * Writes User ID to the tracker
     *
     * @param id User's id to set
     */
    open fun setUserId(id: String) {}

    /**
     * Updates User Custom Dimension Mapping with values for a specific dimension
     *
     * @param id Dimension ID as defined in tracking docs
     * @param name Friendly name identifying this dimension
     * @param value Value to update for this dimension
     */
    open fun setUserCustomDimension(id: Int, name: String, value: String) {
        // Keyed by dimension id, so a second call with the same id replaces the earlier name and
        // value rather than adding an entry.
        userCustomDimensions[id] = CustomDimension(id, name, value)
    }

    /**
     * Fire an analytical view screen message
     *
     * @param screenName The name of the screen to track the view. Cannot be empty
     *
     */
    abstract fun viewScreen(screenName: String)

    /**
     * Fire an analytical event that represents a [category], [action], [label] and associated [value].
     *
     * @param category Specifies the event category. Must not be null.
     * @param action Specifies the event action.
     * @param label Specifices the event label.
     * @param value Specifies the event value. Values must be non-negative.
     * @param parameters Arbitrary set of additional parameter key/value pairs to be associated with the event.
     */
    abstract fun trackEvent(category: String, action: String? = null, label: String? = null, value: Long? = null, parameters: Map<String, *>? = null)

    /**
     * Track whether the user has pressed a hyperlink contained within a message.
     *
     * @param url The url the user has clicked. May be null if the user clicked a link the tracker was unable to analyze
     * @param conversationId The conversation ID that the user was viewing when the hyperlink was selected
     * @param messageId The message ID that contained the hyperlink
     */
    abstract fun trackMessageUrlClick(url: String?, conversationId: String?, messageId: String?)

    /**
     * Fire an analytical deep link event
     *
     * @param url The url string that was utilized to open
     *
     */
    abstract fun trackDeepLinkUrl(url: String)

    /**
     * Track a debugging event
     *
     * @param eventName Will be appended to the event as metadata
     * @param params Any parameters to append to the event as metadata
     */
    abstract fun trackDebugEvent(eventName: String, params: Map<String, String>)

    /**
     * Track a debugging event
     *
     * @param debugMessage Will be appended to the event as metadata
     */
    fun trackDebugEvent(debugMessage: String) {
        // Convenience form that routes a bare message through the map-based overload under a fixed
        // event name, with the text stored under the "message" key.
        trackDebugEvent("event_debug", mapOf("message" to debugMessage))
    }

    /**
     * Track an e-commerce event associated with one product / service
     *
     * @param transactionId Specifies an E-commerce transaction Id. This is a unique transaction identifier; if this
     * is omitted, a UUID string is generated to automatically group interactions of a user's session during the
     * e-commerce funnel. Must not be null.
     * @param category Specifies the event category.
     * @param action Specifies the event action.
     * @param label Specifies the event label.
     * @param id Item Id associated with this e-commerce event
     * @param name Item name associated with this e-commerce event
     * @param list List where product was added to the transaction
     * @param brand Item Brand associated with this e-commerce event
     * @param itemCategory Item Category associated with this e-commerce event
     * @param variant Item Variant associated with this e-commerce event
     * @param price Item unit price associated with this e-commerce event
     * @param currency The currency values are presented in
     */
    abstract fun trackEcommerceEvent(transactionId: String, category: String?, action: String?, label: String?,
                                     id: String?, name: String?, list: String?, brand: String?,
                                     itemCategory: String?, variant: String?, price: Double?, currency: String?)

    /**
     * Track an e-commerce event associated with one product or service
     *
     * @param category Specifies the event category.
     * @param action Specifies the event action.
     * @param label Specifices the event label.
     * @param id Item Id associated with this e-commerce event
     * @param name Item name associated with this e-commerce event
     * @param list List where product was added to the transaction
     * @param brand Item Brand associated with this e-commerce event
     * @param itemCategory Item Category associated with this e-commerce event
     * @param variant Item Variant associated with this e-commerce event
     * @param price Item unit price associated with this e-commerce event
     * @param currency The currency values are presented in
     */
    fun trackEcommerceEvent(category: String?, action: String?, label: String?, id: String?, name: String?,
                            list: String?, brand: String?, itemCategory: String?, variant: String?, price: Double?,
                            currency: String?) {
        // A fresh random UUID per call, so two calls through this overload never share a
        // transaction id and cannot be grouped as one purchase.
        val transactionId:String = UUID.randomUUID().toString()

        // Delegates to the abstract overload so subclasses only implement the form that takes an
        // explicit transaction id.
        trackEcommerceEvent(transactionId, category, action, label, id, name,
                                     list, brand, itemCategory, variant, price,
                                     currency)
    }

    /**
     * Update the API object to set header parameters if any analytical tracking providers need them.
     * @param api Networking API implementation to modify configuration
     */
    open fun updateAPI(api: API) {}
}
