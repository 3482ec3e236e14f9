/*
 * Describes one server environment as a name, friendly name, endpoint strings and a domain, each
 * defaulting to empty, and it implements java.io.Serializable.
 */
package life.league.core.model

import java.io.Serializable

data class Environment(
        val name: String = "",
        val friendlyName: String = "",
        val contentReadEndpoint: String = "",
        val contentSaveEndpoint: String = "",
        val wsEndpoint: String = "",
        val webEndpoint: String = "",
        val leagueDomain: String = ""
) : Serializable
