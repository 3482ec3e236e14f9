/*
 * Records analytics for the points and PCO screens. Public one-line wrappers fix the category and
 * action strings and forward to AnalyticsTracker.trackEvent or viewScreen. Most of them go through
 * three private helpers that each pin a single category: "Points Balance", "Points Info" or "Join
 * PCO Prompt". Callers supply only the variable parts, such as a CTA label, button text or a URL.
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * PCO Screens.
 */

private fun AnalyticsTracker.trackPointsBalanceEvent(action: String, label: String? = null) {
    // The label defaults to null, so every public caller except trackStartHealthProgram sends no
    // label.
    trackEvent(category = "Points Balance", action = action, label = label)
}

private fun AnalyticsTracker.trackPointsInfoEvent(action: String) {
    trackEvent(category = "Points Info", action = action)
}

/**
 * Only this helper passes a parameters map, and trackStartPcoSignUp is the only caller that fills
 * it.
 */
private fun AnalyticsTracker.trackJoinPcoPromptEvent(
    action: String,
    label: String? = null,
    parameters: Map<String, Any>? = null
) {
    trackEvent(
        category = "Join PCO Prompt", action = action, label = label, parameters = parameters
    )
}

fun AnalyticsTracker.trackOpenPcoApp() = trackPointsBalanceEvent("Open PCO App")
fun AnalyticsTracker.trackStartHealthProgram(ctaLabel: String) = trackPointsBalanceEvent("Start a Health Program", ctaLabel)
fun AnalyticsTracker.trackPurchaseProductOrService() = trackPointsBalanceEvent("Purchase Products or Services")
fun AnalyticsTracker.trackViewPointsInfo() = trackPointsBalanceEvent("View Points Info")
fun AnalyticsTracker.trackNavigateToPointsActivity() = trackPointsBalanceEvent("Navigate to Points Activity")
fun AnalyticsTracker.trackExitPointsBalance() = trackPointsBalanceEvent("Exit Points Balance")

fun AnalyticsTracker.trackPointsInfoGetHelp() = trackPointsInfoEvent("Get Help")
fun AnalyticsTracker.trackPcoInfoExit() = trackPointsInfoEvent("Exit Points Info")

/**
 * No helper covers these two Points Activity categories, so category and action are passed to
 * trackEvent by position.
 */
fun AnalyticsTracker.trackNavigateToPointsBalance() = trackEvent("Points Activity", "Navigate to Points Balance")
fun AnalyticsTracker.trackStartHealthProgramNoActivity() = trackEvent(
    "Points Activity - No Historical Activity",
    "Start Health Program"
)

/**
 * The button text becomes the label and the URL goes into parameters under the key "url", so
 * ("Join", u) gives label "Join" and parameters {url=u}.
 */
fun AnalyticsTracker.trackStartPcoSignUp(buttonText: String, url: String) =
    trackJoinPcoPromptEvent("Start PCO Sign Up", buttonText, mapOf("url" to url))

fun AnalyticsTracker.trackDismissPcoSignUp(buttonText: String) =
    trackJoinPcoPromptEvent("Dismiss PCO Sign Up", buttonText)

fun AnalyticsTracker.trackExitPcoPrompt() = trackJoinPcoPromptEvent("Exit PCO Prompt")

fun AnalyticsTracker.viewPointsBalance() = viewScreen("Points Balance")

fun AnalyticsTracker.viewPointsInfo() = viewScreen("Points Info")

fun AnalyticsTracker.viewPointsActivity() = viewScreen("Points Activity")
fun AnalyticsTracker.viewPointsActivityNoHistory() = viewScreen("Points Activity - No Historical Activity")

fun AnalyticsTracker.viewJoinPcoPrompt() = viewScreen("Join PCO Prompt")
