/*
 * Privacy lock and device authentication helpers, each firing one event or screen view with fixed
 * category, action and label strings, so reports group them by these literal texts.
 */
package life.league.core.analytics

fun AnalyticsTracker.trackSessionTimeout(reason: TimeoutReason) =
    trackEvent("Privacy Lock Alert", "Session Timeout", reason.description)

fun AnalyticsTracker.trackAuthFailedClose() = trackEvent("Privacy Lock Alert", "Auth Failed - Close")

/**
 * The non_interaction flag travels to each tracker in parameters; what it does depends on that
 * tracker's trackEvent.
 */
fun AnalyticsTracker.trackDeviceAuthSucceeded() = trackEvent("Device Authentication", "Succeeded", "Android",
    parameters = mapOf("non_interaction" to true))

fun AnalyticsTracker.trackDeviceAuthFailed() = trackEvent("Device Authentication", "Failed", "Android",
    parameters = mapOf("non_interaction" to true))

/**
 * The label is Cancelled when device security is on and Forced when it is off.
 */
fun AnalyticsTracker.trackDeviceAuthSignedOut(isDeviceSecurityEnabled: Boolean) =
    trackEvent("Device Authentication", "Signed Out", if (isDeviceSecurityEnabled) "Cancelled" else "Forced",
        parameters = mapOf("non_interaction" to true))

fun AnalyticsTracker.viewSignedOutAlert() = viewScreen("Signed Out Alert")

fun AnalyticsTracker.viewAuthDialog() = viewScreen("Auth Dialog")

fun AnalyticsTracker.viewPermissionBiometrics() = viewScreen("Permission Biometrics")

/**
 * Granting sends the label Android; skipping sends no label.
 */
fun AnalyticsTracker.trackDeviceAuthPermission(isGranted: Boolean) =
    trackEvent("Device Authentication Permission", if (isGranted) "Allow Biometrics" else "Skip Biometrics", if (isGranted) "Android" else null)
