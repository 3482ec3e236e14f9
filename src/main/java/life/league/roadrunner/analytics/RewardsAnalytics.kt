/*
 * Holds the action, category and page strings for the points and rewards screens. Categories and
 * pages use the same text for the same screens, while actions describe what the user did there.
 */
package life.league.roadrunner.analytics

internal class RewardsAnalytics {
    object Action {
        const val NAVIGATE_TO_POINTS_ACTIVITY = "Navigate to Points Activity"
        const val EXIT_PCO_PROMPT = "Exit PCO Prompt"
        const val START_PCO_SIGN_UP = "Start PCO Sign Up"
        const val DISMISS_PCO_SIGN_UP = "Dismiss PCO Sign Up"
        const val NAVIGATE_TO_POINTS_BALANCE = "Navigate to Points Balance"
        const val OPEN_PCO_APP = "Open PCO App"
        const val START_HEALTH_PROGRAM = "Start a Health Program"
        /**
         * The text differs from START_HEALTH_PROGRAM, so the two constants produce separate action
         * values in reports.
         */
        const val START_HEALTH_PROGRAM_NO_ACTIVITY = "Start Health Program"
        const val VIEW_POINTS_INFO = "View Points Info"
        const val EXIT_POINTS_INFO = "Exit Points Info"
        const val PURCHASE = "Purchase Products or Services"
        const val EXIT_POINTS_BALANCE = "Exit Points Balance"
        const val GET_HELP = "Get Help"
    }

    object Categories {
        const val JOIN_PCO_PROMPT = "Join PCO Prompt"
        const val POINTS_ACTIVITY = "Points Activity"
        /**
         * As a tracker category the hyphen is dropped and both spaces around it become
         * underscores, which gives "event_points_activity__no_historical_activity".
         */
        const val POINTS_ACTIVITY_NO_HISTORY = "Points Activity - No Historical Activity"
        const val POINTS_INFO = "Points Info"
        const val POINTS_BALANCE = "Points Balance"
    }

    /**
     * These values match the Categories strings for the same screens.
     */
    object Pages {
        const val JOIN_PCO = "Join PCO Prompt"
        const val POINTS_ACTIVITY = "Points Activity"
        const val POINTS_ACTIVITY_NO_HISTORY = "Points Activity - No Historical Activity"
        const val POINTS_BALANCE = "Points Balance"
        const val POINTS_INFO = "Points Info"
    }
}
