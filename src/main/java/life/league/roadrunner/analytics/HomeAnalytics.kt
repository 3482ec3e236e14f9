/*
 * Holds the display strings for home screen analytics: actions, the one category and page names.
 * If passed to FirebaseAnalyticsTracker.trackEvent, the category is stripped into the event name,
 * so "Homescreen" gives "event_homescreen".
 */
package life.league.roadrunner.analytics

internal class HomeAnalytics {
    /**
     * Actions keep their spacing and case, because the tracker sends them unstripped as the
     * "action" parameter.
     */
    object Actions {
        const val MARK_GOAL_AS_COMPLETE = "Mark Goal as Complete"
        const val MARK_GOAL_AS_SKIPPED  = "Mark Goal as Skipped"
        const val SELECT_ACTIVE_HEALTH_GOAL  = "Select Active Health Goal"
        const val SELECT_RECOMMENDED_HEALTH_PROGRAM = "Select Recommended Health Program"
        const val GET_CARE = "Get Care"
        const val VIEW_FEATURED_PRODUCT = "View Featured Product"
        const val VIEW_POINTS_BALANCE = "View Points Balance"
        const val VIEW_EARN_POINTS = "View Earn Points"
        const val VIEW_RECOMMENDED_PRODUCT = "View Recommended Product"
        const val PROMPT_FOR_APP_STORE_REVIEW = "Prompt for App Store Review"
        const val DISMISS_APP_STORE_REVIEW = "Dismiss App Store Review"
    }

    object Categories {
        const val HOME_SCREEN = "Homescreen"
    }

    object Pages {
        const val HOME = "Home"
        const val SHOP = "Shop"
    }
}
