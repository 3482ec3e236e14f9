/*
 * Serializable model that pairs link text with a URL.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equality is by reference.
 */
@JsonClass(generateAdapter = true)
class Link(
    val text: String = "",
    val url: String = ""
) : Serializable
