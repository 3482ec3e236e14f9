/*
 * Records the launch screen view under the screen name "Sign in Launch".
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewSplashScreen() = viewScreen("Sign in Launch")
