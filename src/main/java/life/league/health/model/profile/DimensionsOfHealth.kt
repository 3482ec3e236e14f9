/*
 * Moshi-parsed group of health dimensions: a title, a subtitle and a topic list, all defaulting to
 * empty, and Java-Serializable.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DimensionsOfHealth(
    val title: String = "",
    val subtitle: String = "",
    val topics: List<Topic> = listOf()
) : Serializable
