/*
 * Moshi-mapped points result, read from snake_case keys, with each count zero when missing.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HealthPointsEarned(
    @Json(name = "health_points_earned") val pointsEarned: Int = 0,
    @Json(name = "user_health_points") val userHealthPoints: Int = 0
)
