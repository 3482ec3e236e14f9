/*
 * Holds one process-wide mutable app host string, initially null.
 */
package life.league.core.settings

object CoreSettings {
    var appHost: String? = null
}
