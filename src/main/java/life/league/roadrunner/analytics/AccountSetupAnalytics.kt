/*
 * Holds the fixed strings that the account setup analytics helpers in this package send to
 * AnalyticsTracker. Pages are passed to viewScreen, and Categories and Actions are passed to
 * trackEvent. Every value is sent exactly as written, so editing any string changes the name
 * reported for that screen or event.
 */
package life.league.roadrunner.analytics

internal class AccountSetupAnalytics {
    /**
     * The account setup helpers use SIGN_IN_NAVIGATION for Continue, Back and Accept taps. They
     * use COMPLETE_ACCOUNT_SETUP for field inputs, link selections and the All Set tap.
     */
    object Categories {
        const val SIGN_IN_NAVIGATION = "Sign-in Navigation"
        const val COMPLETE_ACCOUNT_SETUP = "Complete Account Setup"
    }

    /**
     * There is one screen name for each step of the setup flow.
     */
    object Pages {
        const val INTRO = "Account Setup Intro"
        const val LEGAL_NAME = "Account Setup Legal Name"
        const val GENDER = "Account Setup Gender"
        const val ADDRESS = "Account Setup Address"
        const val ALL_SET = "Account Setup All Set"
    }

    /**
     * Each action belongs to one category, picked by the helper that sends it rather than stored
     * here.
     */
    object Actions {
        const val INTRO_CONTINUE = "Account Setup Intro - Continue"
        const val INTRO_BACK = "Account Setup Intro - Back"
        const val LEGAL_ACCEPT = "Account Setup Legal Name - Continue & Accept"
        const val FIRST_NAME_INPUT = "First Name Input"
        const val LAST_NAME_INPUT = "Last Name Input"
        const val DOB_INPUT = "DOB Input"
        const val MARKETING_CONSENT = "Marketing consent"
        const val PRIVACY_POLICY = "Privacy Policy"
        const val TOS = "ToS"
        const val GENDER_CONTINUE = "Account Setup Gender - Continue"
        const val GENDER_BACK = "Account Setup Gender - Back"
        const val SEX_SELECT = "Sex at birth Select"
        const val GENDER_SELECT = "Gender identity Select"
        const val PRONOUNS_INPUT = "Pronouns Input"
        const val ADDRESS_BACK = "Account Setup Address  - Back"
        const val ADDRESS_CONTINUE = "Account Setup Address  - Continue"
        const val ADDRESS_ONE_INPUT = "Street address 1 Input"
        const val ADDRESS_TWO_INPUT = "Street address 2 Input"
        const val CITY_INPUT = "City Input"
        const val PROVINCE_INPUT = "Province Input"
        const val POSTAL_CODE_INPUT = "Postal code Input"
        const val ALL_SET = "Account Setup - All Set"
    }
}
