package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewAccountSetupIntro() {
    viewScreen(AccountSetupAnalytics.Pages.INTRO)
}

fun AnalyticsTracker.viewAccountSetupLegalName() {
    viewScreen(AccountSetupAnalytics.Pages.LEGAL_NAME)
}

fun AnalyticsTracker.viewAccountSetupGender() {
    viewScreen(AccountSetupAnalytics.Pages.GENDER)
}

fun AnalyticsTracker.viewAccountSetupAddress() {
    viewScreen(AccountSetupAnalytics.Pages.ADDRESS)
}

fun AnalyticsTracker.viewAccountSetupAllSet() {
    viewScreen(AccountSetupAnalytics.Pages.ALL_SET)
}

/**
 * All field-level and completion events go through here. The label is optional and defaults to
 * null, so callers without a value send no label.
 */
private fun AnalyticsTracker.trackCompleteAccountSetupEvent(action: String, label: String? = null) {
    trackEvent(AccountSetupAnalytics.Categories.COMPLETE_ACCOUNT_SETUP, action, label)
}

/**
 * Continue and Back taps go through here. They take no label, because the action string already
 * names both the screen and the button.
 */
private fun AnalyticsTracker.trackSignInNavigationEvent(action: String) {
    trackEvent(AccountSetupAnalytics.Categories.SIGN_IN_NAVIGATION, action)
}

//region Introduction navigation
/**
 * Track tap on the "Continue" button while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupIntroContinue() {
    // Filed under the sign-in navigation category, not the complete account setup category that
    // the field inputs use.
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.INTRO_CONTINUE)
}

/**
 * Track tap on the "Back" button while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupIntroBack() {
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.INTRO_BACK)
}
//endregion

//region Legal Name events
/**
 * Track tap on the "Continue & Accept" button while on Public: Journey: Account Setup: Legal Name screen
 */
fun AnalyticsTracker.trackAccountSetupLegalNameAccept() {
    // Counted as navigation even though it also accepts the legal terms. It shares the category
    // with the other Continue taps.
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.LEGAL_ACCEPT)
}


/**
 * Track text in the "first name" input while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupFirstNameInput() {
    // Only sends that the field was used. No label is passed, so the typed name is never part of
    // the event.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.FIRST_NAME_INPUT)
}

/**
 * Track text in the "last name" input while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupLastNameInput() {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.LAST_NAME_INPUT)
}

/**
 * Track text in the "date of birth" input while on Public: Journey: Account setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupDOBInput() {
    // Like the name inputs, this sends no label, so the date itself is not reported.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.DOB_INPUT)
}

/**
 * Track toggle of the "Marketing consent" check box while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupMarketingConsent() {
    // Logs that the checkbox was toggled, not its new state. Both checking and unchecking produce
    // the same event.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.MARKETING_CONSENT)
}

/**
 * Track selection of the "Privacy Policy" while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupPrivacyPolicy() {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.PRIVACY_POLICY)
}

/**
 * Track selection of the "Terms and Services" while on Public: Journey: Account Setup: Introduction screen
 */
fun AnalyticsTracker.trackAccountSetupTermsAndServices() {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.TOS)
}
//endregion

//region Gender Details events
/**
 * Track tap on the "Continue" button while on Public: Journey: Account Setup: Gender screen
 */
fun AnalyticsTracker.trackAccountSetupGenderContinue() {
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.GENDER_CONTINUE)
}

/**
 * Track tap on the "Back" button while on Public: Journey: Account Setup: Gender screen
 */
fun AnalyticsTracker.trackAccountSetupGenderBack() {
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.GENDER_BACK)
}

/**
 * Track selection from the "Sex at birth" input while on Public: Journey: Account Setup: Gender screen
 */
fun AnalyticsTracker.trackAccountSetupSelectSex(sex: String) {
    // The chosen value becomes the event label, so each distinct selection shows up as its own
    // label in reports.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.SEX_SELECT, sex)
}

/**
 * Track text in the "Gender identity" input while on Public: Journey: Account Setup: Gender screen
 */
fun AnalyticsTracker.trackAccountSetupSelectGenderIdentity(genderIdentities: String) {
    // The whole string given by the caller is sent as a single label. Any joining of several
    // identities has to happen before this call.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.GENDER_SELECT, genderIdentities)
}

/**
 * Track text in the "Pronouns" input while on Public: Journey: Account Setup: Gender screen
 */
fun AnalyticsTracker.trackAccountSetupPronounsInput(pronouns: String) {
    // The caller's text is sent unchanged as the label.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.PRONOUNS_INPUT, pronouns)
}
//endregion

//region Address events
/**
 * Track tap on the "Back" button while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupAddressBack() {
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.ADDRESS_BACK)
}

/**
 * Track tap on the "Continue" button while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupAddressContinue() {
    trackSignInNavigationEvent(AccountSetupAnalytics.Actions.ADDRESS_CONTINUE)
}

/**
 * Track input of the "Street Address 1" while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupAddressOneInput() {
    // Sends no label, so the street address text is not reported. The same applies to the second
    // line below.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.ADDRESS_ONE_INPUT)
}

/**
 * Track input of the "Street Address 2" while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupAddressTwoInput() {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.ADDRESS_TWO_INPUT)
}

/**
 * Track input of the "City" while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupCityInput(city: String) {
    // Unlike the street lines, city, province and postal code carry the entered value as the
    // label.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.CITY_INPUT, city)
}

/**
 * Track input of the "Province" while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupProvinceInput(province: String) {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.PROVINCE_INPUT, province)
}

/**
 * Track input of the "Postal code" while on Public: Journey: Account Setup: Address screen
 */
fun AnalyticsTracker.trackAccountSetupPostalCodeInput(postalCode: String) {
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.POSTAL_CODE_INPUT, postalCode)
}
//endregion

//region All Set events
/**
 * Track tap on the "Continue" button while on Public: Journey: Account Setup: All Set screen
 */
fun AnalyticsTracker.trackAccountSetupAllSet() {
    // Filed under the complete account setup category, not navigation, even though the action is a
    // Continue tap.
    trackCompleteAccountSetupEvent(AccountSetupAnalytics.Actions.ALL_SET)
}
//endregion
