/*
 * Holds the action and category strings for bottom navigation analytics.
 */
package life.league.roadrunner.analytics

internal class NavigationAnalytics {
    object Actions {
        const val SELECT_MENU_ITEM = "Select Menu Item"
    }

    object Categories {
        const val BOTTOM_NAV = "Bottom Nav"
    }
}
