/*
 * Holds the fixed strings that the authentication tracking extensions send, grouped by role: event
 * categories, event actions and screen names. Each value goes to the tracker unchanged, so editing
 * one changes the name that is recorded for that event or screen.
 */
package life.league.authentication.analytics

/**
 * Instances carry no state; callers read only the nested objects.
 */
class AuthAnalytics {
    object Categories {
        const val LEAGUE_2FA_SETUP = "League 2FA Setup"
        const val SIGN_IN_NAVIGATION = "Sign-in Navigation"
    }

    object Actions {
        const val PHONE_NUMBER_FIELD_INPUT = "Phone Number Field Input"
        const val COUNTRY_SELECT = "Country Select"
        const val SEND_VERIFICATION_CODE = "Send Verification Code"
        const val CALL_ME_INSTEAD = "Call me instead"
        const val INVALID_PHONE_NUMBER = "Invalid phone number"
        const val ENTER_VERIFICATION_CODE_BACK = "League 2FA Enter Verification Code - Back"
        const val ENTER_VERIFICATION_CODE_CONTINUE = "League 2FA Enter Verification Code - Continue"
        const val SEND_ME_THE_CODE_AGAIN = "Send me the code again"
        /**
         * This text is sent unchanged; nothing here checks the length of the entered code.
         */
        const val FIVE_DIGIT_CODE_INPUT = "5-digit code Input"
        const val ENTER_VERIFICATION_CODE_INVALID = "League 2FA Enter Verification Code - Invalid code"
    }

    object Pages {
        const val ENTER_PHONE_NUMBER = "League 2FA Enter Phone Number"
        const val ENTER_VERIFICATION_CODE = "League 2FA Enter Verification Code"
    }
}
