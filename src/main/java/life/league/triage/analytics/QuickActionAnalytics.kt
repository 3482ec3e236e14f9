/*
 * Holds the fixed page, category and action strings that the quick action tracking extensions pass
 * to AnalyticsTracker, grouped into three nested objects. Pages and Categories reuse the same menu
 * and detail texts, so a screen view and an event on that screen carry matching names.
 */
package life.league.triage.analytics

/**
 * Quick action tracking constants
 */
internal class QuickActionAnalytics {
    object Pages {
        /**
         * Format pattern taking an integer and then a string: formatting with 2 and "Symptoms"
         * yields "Quick Action Menu - Step 2 - Symptoms".
         */
        const val QUICK_ACTION_MENU_STEP = "Quick Action Menu - Step %d - %s"
        const val QUICK_ACTION_MENU = "Quick Action Menu"
        const val QUICK_ACTION_DETAIL = "Quick Action Detail"
    }

    object Categories {
        const val QUICK_ACTION_MENU = "Quick Action Menu"
        const val QUICK_ACTION_DETAIL = "Quick Action Detail"
        const val CHAT_WITH_YOUR_CARE_TEAM = "Chat With Your Care Team"
    }

    object Actions {
        const val CLOSE_QUICK_ACTION_MENU = "Close"
        const val OPEN_QUICK_ACTION_MENU = "Open Menu"
        const val SELECT_QUICK_ACTION = "Select Quick Action"
        const val SELECT_QUICK_ACTION_QUESTION = "Select Question"
        const val QUICK_ACTION_REGISTERED_NURSE_CHAT = "Registered Nurse Chat"
        const val QUICK_ACTION_CUST_CARE_CHAT = "Customer Care Chat"
        const val FOOTER_ACTION_BUTTON = "Footer Action Button"
        const val TRIAGE_BACK = "Triage - Back"
        const val CHAT_WITH_AN_AGENT = "Chat With An Agent"
    }
}
