/*
 * Holds the text, links, image key and point value for an empty-state panel, decoded by Moshi from
 * snake_case JSON keys and open to Java serialization as a whole object.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field has a default, so JSON that lacks any key still decodes, giving empty strings and
 * zero completion points.
 */
@JsonClass(generateAdapter = true)
data class EmptyState(
    val title: String = "",
    val content: String = "",
    @Json(name = "content_two") val contentTwo: String = "",
    val caption: String = "",
    @Json(name = "sub_title") val subTitle: String = "",
    @Json(name = "action_title") val actionTitle: String = "",
    @Json(name = "action_url") val actionUrl: String = "",
    @Json(name = "learn_more_title") val learnMoreTitle: String = "",
    @Json(name = "learn_more_url") val learnMoreUrl: String = "",
    @Json(name = "image_id") val imageId: String = "",
    @Json(name = "completion_points") val completionPoints: Int = 0
) : Serializable
