/*
 * Reports a bottom navigation tap as a "Bottom Nav" event whose label is the chosen item's
 * itemName.
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackBottomNavItemSelection(item: BottomNavItem) {
    trackEvent(
        category = "Bottom Nav",
        action = "Select Menu Item",
        label = item.itemName
    )
}
