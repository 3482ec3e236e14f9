/*
 * Adapts the AnalyticsTracker interface to Firebase Analytics. Each tracking call logs an info
 * line, builds a String-keyed map, turns it into a Bundle through BundleUtils and hands it to
 * FirebaseAnalytics.logEvent under a name built by strip. Screen views become "screen_<name>"
 * events and categorised events become "event_<category>" events, so every category gets its own
 * Firebase event name. User id and custom dimensions go straight to Firebase's user id and user
 * properties.
 */
package life.league.roadrunner.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.roadrunner.util.BundleUtils

class FirebaseAnalyticsTracker(
    val tracker: FirebaseAnalytics,
    val logger: Log.Companion,
    val bundleUtils: BundleUtils) : AnalyticsTracker() {
    /**
     * Built on the first strip call; it matches every character that is not an ASCII letter, digit
     * or space.
     */
    val nonAlphaNumericRegex: Regex by lazy { Regex("[^A-Za-z0-9 ]") }

    override fun viewScreen(screenName: String) {
        logger.i(TAG, "Setting firebase screen name: $screenName", true)
        tracker.logEvent("screen_${strip(screenName)}", bundleUtils.toBundle(mapOf("screen_name" to screenName)))
    }

    override fun trackEvent(category: String, action: String?, label: String?, value: Long?, parameters: Map<String, *>?) {
        logger.i(TAG, "Tracking firebase event - category: $category action: $action label: $label value: $value params: $parameters", true)

        val params = mutableMapOf<String, Any?>()

        params["category"] = category
        // Label and value are only sent when the preceding field is present
        if (action != null && action.isNotEmpty()) {
            params["action"] = action
            // For example, action "Open" with a null label and value 5 sends only category and
            // action, and the value is dropped.
            if (label != null && label.isNotEmpty()) {
                params["label"] = label
                value?.let { params["value"] = it }
            }
        }

        // Caller parameters go in last, so a key such as "category" in them overwrites the value
        // set above.
        params.putAll(parameters.orEmpty())

        tracker.logEvent("event_${strip(category)}", bundleUtils.toBundle(params))
    }

    override fun trackEcommerceEvent(transactionId: String, category: String?, action: String?, label: String?, id: String?, name: String?, list: String?, brand: String?, itemCategory: String?, variant: String?, price: Double?, currency: String?) {}

    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        val strippedParams = mutableMapOf<String, String>()
        strippedParams.putAll(params)

        // Debug events get no "screen_" or "event_" prefix, only the stripped name.
        tracker.logEvent(strip(eventName), bundleUtils.toBundle(strippedParams))
    }

    override fun trackMessageUrlClick(url: String?, conversationId: String?, messageId: String?) {
        logger.i(TAG, "Tracking firebase event - category: %1\$s action: %2\$s label: %3\$s".format("Conversation Option",
            "Clicked URL",
            conversationId), true)

        val params = mapOf("category" to "Conversation Option",
            "action" to "Clicked URL",
            "label" to conversationId)

        // Resolves to the event name "event_conversation_option"; the label carries the
        // conversation id.
        tracker.logEvent("event_${strip("Conversation Option")}", bundleUtils.toBundle(params))
    }

    override fun trackDeepLinkUrl(url: String) {
        logger.i(TAG, "Tracking event - Url: $url", true)
        val params = mapOf(
            "category" to "Deep Link",
            "action" to "App Link Opened",
            "label" to url)

        // Resolves to the event name "event_deep_link", with the full URL as the label.
        tracker.logEvent("event_${strip("Deep Link")}", bundleUtils.toBundle(params))
    }

    override fun setUserId(id: String) {
        tracker.setUserId(id)
    }

    override fun setUserCustomDimension(id: Int, name: String, value: String) {
        tracker.setUserProperty(name, value)
    }

    /**
     * Drops punctuation, then turns spaces into underscores and lowercases: "Sign-in Navigation"
     * becomes "Signin Navigation", then "signin_navigation".
     */
    private fun strip(string: String): String {
        return nonAlphaNumericRegex.replace(string, "").replace(" ", "_").lowercase()
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsTracker"
    }
}
