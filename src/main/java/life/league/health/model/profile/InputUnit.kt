/*
 * Unit option used by InputAnswer's defaultUnit and unitOptions.
 */
package life.league.health.model.profile

import java.io.Serializable

/**
 * type has no default, so every instance must supply it.
 */
data class InputUnit(
    val type: String,
    val name: String = ""
) : Serializable
