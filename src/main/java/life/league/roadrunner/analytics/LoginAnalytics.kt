/*
 * Holds the action, category and page strings for sign-in analytics.
 */
package life.league.roadrunner.analytics

internal class LoginAnalytics {
    object Actions {
        const val CLOSE_SIGN_IN = "Sign in PCid Sign in  - Close"
        const val PCID_SIGN_IN = "PCid Sign In"
        const val PCID_SIGN_UP = "PCid Sign up"
    }

    object Categories {
        const val PCID = "PCid"
        /**
         * As a tracker category the hyphen is removed, which gives the event
         * "event_signin_navigation".
         */
        const val SIGN_IN_NAVIGATION = "Sign-in Navigation"
    }

    object Pages {
        const val SIGN_IN_INTRO = "Sign in Intro"
        const val SIGN_IN_PCID = "Sign in PCid Sign in"
    }
}
