/*
 * Describes a banner with a title, description, speech bubble and link; every field has a default,
 * so missing JSON keys still yield a banner.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleBanner(
    val title: String = "",
    val description: String = "",
    @Json(name = "speech_bubble_component") val speechBubble: SpeechBubbleComponent = SpeechBubbleComponent(),
    val link: Link = Link()
) : Serializable
