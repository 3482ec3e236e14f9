/*
 * Summary block of health needs, with snake_case JSON keys mapped to camelCase through @Json
 * names.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedSummary(
    @Json(name = "hero_image_id") val heroImageId: String = "",
    val title: String = "",
    val content: String = "",
    @Json(name = "health_needs") val healthNeeds: MutableList<HealthNeed> = mutableListOf()
) : Serializable {
    /**
     * Sorts the list passed in, in place, by ascending rank at construction, copy() included;
     * sortBy is stable, so equal ranks keep their JSON order.
     */
    init {
        if (healthNeeds.size > 1) {
            healthNeeds.sortBy { it.rank }
        }
    }
}
