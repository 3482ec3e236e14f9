/*
 * Holds the category, action and page strings for the settings screens. Categories become Firebase
 * event names once stripped by FirebaseAnalyticsTracker, while actions and pages are kept as
 * written.
 */
package life.league.roadrunner.analytics

internal class SettingsAnalytics {
    object Categories {
        const val SETTINGS = "Settings"
        /**
         * As a tracker category this gives the event "event_settings_notifications".
         */
        const val SETTINGS_NOTIFICATIONS = "Settings Notifications"
        const val SETTINGS_PERSONAL = "Settings Personal"
    }

    /**
     * Several values are single words such as "FAQ" or "Sign out", so the category is what tells
     * them apart from other screens' actions.
     */
    object Actions {
        /**
         * The hyphen stays in the sent value, because strip applies only to event names.
         */
        const val SETTINGS_CLOSE = "Settings - Close"
        const val SETTINGS_OPEN_PERSONAL_INFO = "Personal Info"
        const val SETTINGS_OPEN_NOTIFICATIONS = "Notifications"
        const val SETTINGS_MARKETING_CONSENT = "Marketing consent"
        const val SETTINGS_AUTHENTICATION_DEVICE = "Device Authentication"
        const val SETTINGS_PERSONAL_SAVE = "Settings Personal - Save"
        const val SETTINGS_PERSONAL_BACK = "Settings Personal - Back"
        const val SETTINGS_OPEN_ABOUT_PC = "About the app"
        const val SETTINGS_OPEN_FAQ = "FAQ"
        const val SETTINGS_OPEN_TOS = "Terms of service"
        const val SETTINGS_OPEN_PRIVACY_POLICY = "Privacy policy"
        const val SETTINGS_RATE_US = "Rate us"
        const val SETTINGS_OPEN_CHAT_WITH_US = "Chat with us"
        const val SETTINGS_OPEN_CHAT_HISTORY = "Chat history"
        const val SETTINGS_PUSH_NOTIFICATIONS = "Push Notifications"
        const val SETTINGS_SIGN_OUT = "Sign out"
    }

    /**
     * SETTINGS_NOTIFICATIONS has the same text as Categories.SETTINGS_NOTIFICATIONS.
     */
    object Pages {
        const val CHAT_WITH_US = "Chat With Us"
        const val SETTINGS_PERSONAL_INFO = "Settings Personal Info"
        const val SETTINGS_NOTIFICATIONS = "Settings Notifications"
        const val ABOUT_PC_HEALTH_APP = "About PC Health App"
        const val SETTINGS_MAIN = "Settings Main"
    }
}
