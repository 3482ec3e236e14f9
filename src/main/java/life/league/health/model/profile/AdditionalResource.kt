/*
 * Holds a resource entry parsed by Moshi, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalResource(
    val title: String = "",
    val description: String = "",
    @Json(name = "image_id") val imageId: String = "",
    @Json(name = "resource_url") val resourceUrl: String = ""
    )
