/*
 * Moshi-decoded image id, title and description, each empty when the JSON omits it.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FullScreenContent(
  @Json(name = "image_id") val imageId: String = "",
  val title: String = "",
  val description: String = ""
) : Serializable
