/*
 * Holds mutable, process-wide flags for program browsing, profile settings and points, plus the
 * active points system.
 */
package life.league.health.settings

@Suppress("MemberVisibilityCanBePrivate")
object HealthSettings {
    var browseHealthProgramsShowHeader = false
    var browseHealthProgramsShowRewards = true

    var healthProfileShowSettings = false
    var earnPointsFromProfileBuilder = true
    var buildProfilePointsEarned = false

    /**
     * Defaults to League, which can always earn points.
     */
    var pointsSystem: PointsSystem = PointsSystem.League
    var internalBaseUrl: String = "https://app.internal.example"
}
