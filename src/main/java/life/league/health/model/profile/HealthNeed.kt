/*
 * Describes one health need with its topics, recommendations and optional nudge banner, decoded by
 * Moshi from snake_case keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * rank defaults to Int.MAX_VALUE, so an unranked need comes after every ranked one when sorted
 * ascending by rank.
 */
@JsonClass(generateAdapter = true)
data class HealthNeed(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val rank: Int = Int.MAX_VALUE,
    @Json(name = "url_slug") val urlSlug: String = "",
    @Json(name = "health_concierge_nudge") val healthConciergeNudge: SpeechBubbleBanner? = null,
    val topics: List<Topic> = emptyList(),
    val recommendations: List<HealthNeedRecommendation> = emptyList()
) : Serializable
