/*
 * Rating prompt helpers: each records one event under the app store rating category through a
 * private helper that passes its action and an optional label to trackEvent.
 */
package life.league.core.analytics

/**
 * The condition becomes the event label, so a null condition sends no label.
 */
fun AnalyticsTracker.trackRatingPromptShown(condition: String?) =
    trackAppStoreRatingEvent(AppRatingAnalytics.Actions.SHOW_RATING_PROMPT, condition)

fun AnalyticsTracker.trackRatingPromptDismissed() =
    trackAppStoreRatingEvent(AppRatingAnalytics.Actions.RATING_PROMPT_DISMISSED)

fun AnalyticsTracker.trackRatingPromptAccepted() =
    trackAppStoreRatingEvent(AppRatingAnalytics.Actions.RATING_PROMPT_ACCEPTED)


private fun AnalyticsTracker.trackAppStoreRatingEvent(action: String?, label: String? = null) =
    trackEvent(AppRatingAnalytics.Categories.APP_STORE_RATING, action, label)
