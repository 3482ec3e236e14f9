/*
 * Adds geofencing screen-view and event helpers to AnalyticsTracker. Each helper passes fixed
 * names from GeofenceAnalytics, so callers never repeat the strings.
 */
package life.league.roadrunner.geofencing

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewGeoFenceIntro() {
    viewScreen(GeofenceAnalytics.Pages.INTRO)
}

fun AnalyticsTracker.viewGeoFenceProvinceNotAvailable() {
    viewScreen(GeofenceAnalytics.Pages.PROVINCE_NOT_AVAILABLE)
}

fun AnalyticsTracker.viewGeoFenceEmailOptIn() {
    viewScreen(GeofenceAnalytics.Pages.EMAIL_OPT_IN)
}

/**
 * A null province records nothing. Otherwise the name is sent as the event's third argument.
 */
fun AnalyticsTracker.trackGeoFenceProvinceInput(provinceName: String?) {
    if (provinceName == null) return
    trackEvent(GeofenceAnalytics.Categories.GEO_FENCE, GeofenceAnalytics.Actions.PROVINCE_INPUT, provinceName)
}

fun AnalyticsTracker.trackGeoFenceEmailOptIn() {
    trackEvent(GeofenceAnalytics.Categories.GEO_FENCE, GeofenceAnalytics.Actions.JOIN_MAILING_LIST)
}
