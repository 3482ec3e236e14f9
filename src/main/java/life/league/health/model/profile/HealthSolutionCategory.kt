/*
 * Holds one health solution category decoded by Moshi, along with its recommendation resources.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so missing JSON keys give empty strings or an empty list.
 */
@JsonClass(generateAdapter = true)
data class HealthSolutionCategory(
    val id: String = "",
    @Json(name = "url_slug") val urlSlug: String = "",
    val title: String = "",
    val description: String = "",
    val resources: List<HealthNeedRecommendation> = emptyList()
): Serializable
