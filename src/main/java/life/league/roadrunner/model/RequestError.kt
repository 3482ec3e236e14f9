/*
 * Maps the JSON keys "error" and "error_description" onto two required strings.
 */
package life.league.roadrunner.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestError(
  @Json(name = "error") val error: String,
  @Json(name = "error_description") val description: String
)
