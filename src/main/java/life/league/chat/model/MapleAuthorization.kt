/*
 * Moshi-parsed reply whose redirect_url JSON field maps to redirectUrl.
 */
package life.league.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapleAuthorization(
    @Json(name = "redirect_url")
    val redirectUrl: String
)
