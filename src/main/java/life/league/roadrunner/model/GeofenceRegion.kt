/*
 * Pairs a province code with a flag saying whether it is supported.
 */
package life.league.roadrunner.model

data class GeofenceRegion(
    val provinceCode: String,
    val isSupported: Boolean
)
