/*
 * Extension functions on AnalyticsTracker for the sign-in flow. Screen views go through viewScreen
 * with fixed names, and taps go through trackEvent under the "PCid" or "Sign-in Navigation"
 * category, while the sign-up view and sign-up close record nothing.
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewSignInIntro() = viewScreen("Sign in Intro")
fun AnalyticsTracker.viewSignIn() = viewScreen("Sign in PCid Sign in")
// Intentionally does nothing.
fun AnalyticsTracker.viewSignUp() {}
fun AnalyticsTracker.trackPcIdSignIn() = trackEvent("PCid", "PCid Sign In")
fun AnalyticsTracker.trackPcIdSignUp() = trackEvent("PCid", "PCid Sign up")
fun AnalyticsTracker.trackSignInClose() = trackEvent("Sign-in Navigation", "Sign in PCid Sign in  - Close")
// Intentionally does nothing.
fun AnalyticsTracker.trackSignUpClose() {}
