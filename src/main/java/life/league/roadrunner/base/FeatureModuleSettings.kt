package life.league.roadrunner.base

import android.content.Context
import android.net.Uri
import life.league.core.settings.CoreSettings
import life.league.health.settings.HealthSettings
import life.league.health.settings.PointsSystem
import life.league.roadrunner.environment.EnvironmentConfiguration

/**
 * Applies the app's settings for the feature modules from its environment; run at start and again
 * when the rewards account is cleared.
 */
fun Context.resetFeatureModuleSettings() {
    val webEndpoint = EnvironmentConfiguration.environment.webEndpoint
    // Only the host is kept. A string with no scheme yields a null host.
    CoreSettings.appHost = Uri.parse(webEndpoint).host
    // All trailing slashes are removed, so an endpoint ending in "/" and one without give the same
    // base URL.
    HealthSettings.internalBaseUrl = webEndpoint.trimEnd('/')
    HealthSettings.pointsSystem = PointsSystem.League
    HealthSettings.healthProfileShowSettings = true
}
