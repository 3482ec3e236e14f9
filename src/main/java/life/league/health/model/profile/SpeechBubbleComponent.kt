/*
 * Holds the text and profile details shown in a speech bubble, mapping snake_case JSON keys, and
 * is Serializable like the banner holding it.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleComponent(
    val text: String = "",
    @Json(name = "profile_image_id") val profileImageId: String = "",
    @Json(name = "profile_name") val profileName: String = ""
) : Serializable
