package life.league.roadrunner.environment

import ca.allelin.pcid.login.internal.Environment

/**
 * All values point at production, so any build using this object talks to live services, unless
 * the system property app.server.url names another server (its base URL, e.g. a local stand-in):
 * then the content, WebSocket and web endpoints point there.
 */
object EnvironmentConfiguration {
    private val serverUrl: String? = System.getProperty("app.server.url")

    // App-wide environment for service and content endpoints
    val environment = life.league.core.model.Environment(
        "prod",
        "Production",
        serverUrl ?: "https://content.service-host.example/",
        serverUrl ?: "https://origin-content.service-host.example/",
        serverUrl?.replaceFirst("http", "ws")?.plus("ws") ?: "wss://api.service-host.example/ws",
        serverUrl ?: "https://app.service-host.example/"
    )

    // Login environment for the loyalty services
    val PCO_ENVIRONMENT = Environment.PRODUCTION
    // The system property pco.api.url names another loyalty server (e.g. a local stand-in), read when the API is made
    val PCO_API_ENDPOINT: String get() = System.getProperty("pco.api.url") ?: "https://api.rewards-host.example/loyalty/"
    const val PCO_API_KEY = "YOUR_PCO_API_KEY"
    const val PC_HEALTH_AUDIENCE = "api.audience-host.example"
}
