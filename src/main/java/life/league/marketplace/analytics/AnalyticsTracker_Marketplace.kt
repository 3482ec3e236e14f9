/*
 * Extension functions on AnalyticsTracker that log marketplace screen views and events under the
 * "Marketplace" name.
 */
package life.league.marketplace.analytics

import life.league.core.analytics.AnalyticsTracker

private fun AnalyticsTracker.trackMarketplaceEvent(action: String, label: String? = null) {
    trackEvent("Marketplace", action, label, null)
}

fun AnalyticsTracker.viewMarketplace() {
    viewScreen("Marketplace")
}
