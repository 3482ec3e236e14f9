/*
 * Holds one recommendation read from JSON by a Moshi-generated adapter; every field has a default
 * (empty strings, a default Image), so keys missing from the JSON never leave nulls.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.health.model.common.Image

@JsonClass(generateAdapter = true)
data class HealthNeedRecommendation(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val image: Image = Image(),
    val link: String =  "",
    val type: String = "",
    val cta: String = ""
) : Serializable {
    /**
     * Three fixed string values; nothing in this class checks that type matches any of them.
     */
    companion object {
        const val MARKETPLACE_TYPE = "marketplace_service"
        const val HEALTH_PROGRAM_TYPE = "health_program"
        const val BENEFIT_TYPE = "benefit"
    }
}
