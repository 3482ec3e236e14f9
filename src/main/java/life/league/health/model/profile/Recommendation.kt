/*
 * Holds one recommendation's text and link read from JSON, with every field defaulting to empty.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommendation(
    val name: String = "",
    val title: String = "",
    val description: String = "",
    val url: String = "",
    @Json(name = "url_text") val urlText: String = ""
)
