/*
 * Holds a button's label and icon id, parsed by Moshi and Serializable.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Button(
        val text: String = "",
        @Json(name = "icon_id") val iconId: String = ""
) : Serializable
