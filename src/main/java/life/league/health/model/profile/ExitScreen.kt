/*
 * Holds the title, image key, description and two button labels for an exit prompt, decoded by
 * Moshi from snake_case keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only description is a var, so it can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class ExitScreen(
    val title: String = "",
    @Json(name = "image_id") val imageId: String = "",
    var description: String = "",
    @Json(name = "button_ok") val buttonOk: String = "",
    @Json(name = "button_no") val buttonNo: String = ""
): Serializable
