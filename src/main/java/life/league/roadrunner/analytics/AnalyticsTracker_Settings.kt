/*
 * Records analytics for the settings area: five screen views through viewScreen, and taps and
 * toggles through trackEvent. Three private helpers each fix one category, "Settings", "Settings
 * Personal" or "Settings Notifications", and always pass null as the fourth argument to
 * trackEvent. The public wrappers add the action and, for the three toggle functions, an enabled
 * or disabled label.
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewSettingsScreen() = viewScreen("Settings Main")
fun AnalyticsTracker.viewSettingsPersonalInfo() = viewScreen("Settings Personal Info")
fun AnalyticsTracker.viewSettingsNotifications() = viewScreen("Settings Notifications")
fun AnalyticsTracker.viewAboutPCHealth() = viewScreen("About PC Health App")
fun AnalyticsTracker.viewChatWithUs() = viewScreen("Chat With Us")

/**
 * Arguments go to trackEvent by position as category, action, label, then null. The label stays
 * null for every caller of this helper except deviceAuthentication.
 */
private fun AnalyticsTracker.trackSettingsEvent(action: String, label: String? = null) {
    trackEvent("Settings", action, label, null)
}

/**
 * Only personalInfoBack and savePersonalInfo use this category, and neither passes a label, so
 * both events arrive unlabelled.
 */
private fun AnalyticsTracker.trackSettingsPersonalEvent(action: String, label: String? = null) {
    trackEvent("Settings Personal", action, label, null)
}

/**
 * Both callers are toggles, so every event in this category carries an enabled or disabled label.
 */
private fun AnalyticsTracker.trackSettingsNotificationsEvent(action: String, label: String? = null) {
    trackEvent("Settings Notifications", action, label, null)
}

fun AnalyticsTracker.closeSettings() = trackSettingsEvent("Settings - Close")
fun AnalyticsTracker.openSettingsPersonalInfo() = trackSettingsEvent("Personal Info")
fun AnalyticsTracker.openSettingsNotifications() = trackSettingsEvent("Notifications")
fun AnalyticsTracker.openSettingsChatHistory() = trackSettingsEvent("Chat history")
/**
 * The label is the state switched to: true gives "enabled", false or null gives "disabled".
 */
fun AnalyticsTracker.deviceAuthentication(isChecked: Boolean?) = trackSettingsEvent("Device Authentication", if (isChecked == true) "enabled" else "disabled")
fun AnalyticsTracker.openSettingsFAQ() = trackSettingsEvent("FAQ")
fun AnalyticsTracker.openChatWithUs() = trackSettingsEvent("Chat with us")
fun AnalyticsTracker.openAboutPCHealth() = trackSettingsEvent("About the app")
fun AnalyticsTracker.openSettingsPrivacyPolicy() = trackSettingsEvent("Privacy policy")
fun AnalyticsTracker.openTermsOfService() = trackSettingsEvent("Terms of service")
fun AnalyticsTracker.settingsRateUs() = trackSettingsEvent("Rate us")
fun AnalyticsTracker.signOut() = trackSettingsEvent("Sign out")

fun AnalyticsTracker.personalInfoBack() = trackSettingsPersonalEvent("Settings Personal - Back")
fun AnalyticsTracker.savePersonalInfo() = trackSettingsPersonalEvent("Settings Personal - Save")

/**
 * The same mapping as deviceAuthentication: true gives "enabled", false or null gives "disabled".
 */
fun AnalyticsTracker.enablePushNotifications(isChecked: Boolean?) = trackSettingsNotificationsEvent("Push Notifications", if (isChecked == true) "enabled" else "disabled")
/**
 * Only true gives "enabled", and false or null give "disabled".
 */
fun AnalyticsTracker.enableMarketingConsent(isOptIn: Boolean?) = trackSettingsNotificationsEvent("Marketing consent", if (isOptIn == true) "enabled" else "disabled")
