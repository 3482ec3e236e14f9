/*
 * Holds a Moshi-decoded topic whose omitted JSON fields fall back to defaults, and derives colors
 * from the hex strings; questions is a mutable var that can change after decoding.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.extension.toColor
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Topic(
  val id: String,

  val name: String = "",
  val description: String = "",
  @Json(name = "image_id") val imageId: String = "",
  val url: String = "",

  @Json(name = "color") val hexColor: String = "#00000000",
  @Json(name = "light_color") val hexLightColor: String = "#00000000",

  var questions: MutableList<Question> = mutableListOf()
) : Serializable {

  @Transient
  val color = hexColor.toColor()

  @Transient
  val lightColor = hexLightColor.toColor()
}
