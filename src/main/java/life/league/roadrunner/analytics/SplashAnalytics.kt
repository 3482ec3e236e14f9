/*
 * Holds the page name for the sign-in launch screen.
 */
package life.league.roadrunner.analytics

internal class SplashAnalytics {
    object Pages {
        const val SIGN_IN_LAUNCH = "Sign in Launch"
    }
}
