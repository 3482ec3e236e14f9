/*
 * Holds an image reference parsed by Moshi; a missing field becomes an empty string.
 */
package life.league.health.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
        val url: String = "",
        @Json(name = "content_id") val contentId: String = ""
)
