/*
 * Moshi model for a heading, its content and an image reference.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON key image_id fills imageId, and missing keys stay empty.
 */
@JsonClass(generateAdapter = true)
data class Info(
    val heading: String = "",
    val content: String = "",
    @Json(name = "image_id") val imageId: String = ""
): Serializable
