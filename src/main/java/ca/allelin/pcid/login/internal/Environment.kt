package ca.allelin.pcid.login.internal

/**
 * Endpoints of the identity service; the system properties pcid.baseUrl and pcid.audienceUrl point
 * them elsewhere (e.g. a server on this machine).
 */
enum class Environment(private val givenBaseUrl: String, private val givenAudienceUrl: String) {
    PRODUCTION("https://accounts.identity-host.example", "https://api.identity-host.example/");

    /**
     * The property is read on every access, so setting it later still takes effect. When it is
     * unset, the given URL is used.
     */
    val baseUrl: String
        get() = System.getProperty("pcid.baseUrl") ?: givenBaseUrl

    val audienceUrl: String
        get() = System.getProperty("pcid.audienceUrl") ?: givenAudienceUrl
}
