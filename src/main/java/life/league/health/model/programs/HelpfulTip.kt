/*
 * Mutable Moshi-mapped tip with text, a link and image references; any field missing from the JSON
 * becomes an empty string.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HelpfulTip(
    var type: String = "",
    var title: String = "",
    var description: String = "",
    var url: String = "",
    @Json(name = "image_content_id")
    var imageContentId: String = "",
    @Json(name = "image_url")
    var imageUrl: String = ""
)
