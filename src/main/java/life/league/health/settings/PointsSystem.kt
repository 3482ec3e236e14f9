/*
 * Models the points systems; PCO can earn points only when it holds tokens, and League always can.
 */
package life.league.health.settings

sealed class PointsSystem {
    class PCO(
        val optimumTokens: OptimumTokens?
    ) : PointsSystem() {
        override fun canEarnPoints(): Boolean =
            optimumTokens != null
    }

    object League : PointsSystem() {
        override fun canEarnPoints(): Boolean =
            true
    }

    abstract fun canEarnPoints(): Boolean
}
