/*
 * Groups the three credential strings that the PCO points system is given.
 */
package life.league.health.settings

data class OptimumTokens(
    val memberId: String,
    val deviceFingerprint: String,
    val authorization: String
)
