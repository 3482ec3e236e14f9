/*
 * Extension functions on AnalyticsTracker that report the authentication flow's screen views and
 * user actions, naming each one with constants from AuthAnalytics. Screen functions pass a page
 * name to viewScreen. Event functions go through two private helpers, one fixing the 2FA setup
 * category and the other the sign-in navigation category, so each public function supplies only
 * its action and sometimes a label or parameters.
 */
package life.league.authentication.analytics

import life.league.core.analytics.AnalyticsTracker

// region Pages
fun AnalyticsTracker.viewPhoneNumberScreen() {
    viewScreen(AuthAnalytics.Pages.ENTER_PHONE_NUMBER)
}

fun AnalyticsTracker.viewVerificationCodeScreen() {
    viewScreen(AuthAnalytics.Pages.ENTER_VERIFICATION_CODE)
}
// endregion

// region Events
private fun AnalyticsTracker.track2FAEvent(action: String, label: String? = null, parameters: Map<String, Any>? = null) {
    // Label and parameters default to null, so most events send only a category and an action.
    trackEvent(AuthAnalytics.Categories.LEAGUE_2FA_SETUP, action, label, parameters = parameters)
}

private fun AnalyticsTracker.trackSignInNavigationEvent(action: String) {
    trackEvent(AuthAnalytics.Categories.SIGN_IN_NAVIGATION, action)
}

fun AnalyticsTracker.trackSendVerificationCode() {
    track2FAEvent(AuthAnalytics.Actions.SEND_VERIFICATION_CODE)
}

fun AnalyticsTracker.trackCallMeInstead() {
    track2FAEvent(AuthAnalytics.Actions.CALL_ME_INSTEAD)
}

fun AnalyticsTracker.trackCountrySelection(countryCode: String) {
    // The country code is sent as the event label, the only event here that carries one.
    track2FAEvent(AuthAnalytics.Actions.COUNTRY_SELECT, countryCode)
}

fun AnalyticsTracker.trackPhoneNumberInput() {
    track2FAEvent(AuthAnalytics.Actions.PHONE_NUMBER_FIELD_INPUT)
}

fun AnalyticsTracker.trackInvalidPhoneNumber() {
    // Only the two invalid-input events send parameters, each a single non_interaction flag set to
    // true.
    track2FAEvent(AuthAnalytics.Actions.INVALID_PHONE_NUMBER, parameters = mapOf("non_interaction" to true))
}


/**
 * Back and continue on the code screen use the sign-in navigation category, not the 2FA setup
 * category.
 */
fun AnalyticsTracker.trackVerificationCodeBackClick() {
    trackSignInNavigationEvent(AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_BACK)
}

fun AnalyticsTracker.trackVerificationCodeContinueClick() {
    trackSignInNavigationEvent(AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_CONTINUE)
}

fun AnalyticsTracker.trackSendCodeAgain() {
    track2FAEvent(AuthAnalytics.Actions.SEND_ME_THE_CODE_AGAIN)
}

fun AnalyticsTracker.trackVerificationCodeInput() {
    track2FAEvent(AuthAnalytics.Actions.FIVE_DIGIT_CODE_INPUT)
}

fun AnalyticsTracker.trackInvalidVerificationCode() {
    track2FAEvent(AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_INVALID, parameters = mapOf("non_interaction" to true))
}
// endregion
