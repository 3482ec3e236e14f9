package life.league.roadrunner.environment

import ca.allelin.pcid.login.internal.Environment

/**
 * All values point at production, so any build using this object talks to live services.
 */
object EnvironmentConfiguration {
    // App-wide environment for service and content endpoints
    val environment = life.league.core.model.Environment(
        "prod",
        "Production",
        "https://content.service-host.example/",
        "https://origin-content.service-host.example/",
        "wss://api.service-host.example/ws",
        "https://app.service-host.example/"
    )

    // Login environment for the loyalty services
    val PCO_ENVIRONMENT = Environment.PRODUCTION
    const val PCO_API_ENDPOINT = "https://api.rewards-host.example/loyalty/"
    const val PC_HEALTH_AUDIENCE = "api.audience-host.example"
}
