/*
 * Helpers for error retries and error screen views; an errorType of "Timeout" gives the screen
 * name "Error - Timeout", and null gives just "Error".
 */
package life.league.core.analytics

fun AnalyticsTracker.trackRetryLoad(errorType: String? = null) =
    trackEvent(GlobalAnalytics.Categories.ERROR, GlobalAnalytics.Actions.RETRY_LOAD, errorType)

fun AnalyticsTracker.viewErrorScreen(errorType: String? = null) =
    viewScreen("${GlobalAnalytics.Pages.ERROR}${errorType?.let { " - $it" } ?: ""}")
