/*
 * Fans each tracking call out to the trackers given at construction, in the order passed, logging
 * events and e-commerce events first. setUserId, setUserCustomDimension and updateAPI are not
 * overridden, so the base versions run and those calls do not reach the wrapped trackers.
 */
package life.league.core.analytics

import life.league.core.util.Log

/**
 * With no trackers passed, every call only logs or does nothing.
 */
class CompositeAnalyticsTracker(vararg
                                private val analyticsTrackers: AnalyticsTracker) : AnalyticsTracker() {

    override fun viewScreen(screenName: String) {
        analyticsTrackers.forEach { it.viewScreen(screenName) }
    }

    override fun trackEvent(category: String, action: String?, label: String?, value: Long?, parameters: Map<String, *>?) {
        Log.i(TAG, "Tracking event - category: $category action: $action label: $label value: $value parameters: $parameters")
        analyticsTrackers.forEach { it.trackEvent(category, action, label, value, parameters) }
    }

    override fun trackMessageUrlClick(url: String?, conversationId: String?, messageId: String?) {
        analyticsTrackers.forEach {
            // Each tracker first gets a generic clicked URL event labelled with the conversation
            // id, then its own trackMessageUrlClick, so it sees both.
            it.trackEvent(Analytics.Categories.CONVERSATION_OPTION, Analytics.Actions.CLICKED_URL, conversationId)
            it.trackMessageUrlClick(url, conversationId, messageId)
        }
    }

    override fun trackDeepLinkUrl(url: String) {
        analyticsTrackers.forEach { it.trackDeepLinkUrl(url) }
    }

    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        analyticsTrackers.forEach { it.trackDebugEvent(eventName, params) }
    }

    override fun trackEcommerceEvent(transactionId: String, category: String?, action: String?, label: String?,
                                     id: String?, name: String?, list: String?, brand: String?,
                                     itemCategory: String?, variant: String?, price: Double?, currency: String?) {
        // The log leaves out id, list, brand, item category, variant and currency, but all of them
        // still go to each tracker.
        Log.i(TAG, "Tracking e-commerce event - category: $category action: $action label: $label " +
                "name: $name price: $price")
        analyticsTrackers.forEach {
            it.trackEcommerceEvent(transactionId, category, action, label, id, name, list, brand,
                itemCategory, variant, price, currency)
        }
    }

    companion object {
        private const val TAG = "CompositeAnalyticsTracker"
    }
}
