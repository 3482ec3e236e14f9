/*
 * Moshi model of a chat quick action, where JSON keys that are missing decode to empty strings or
 * zero.
 */
package life.league.triage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionChatItem(
    val title: String = "",
    val description: String = "",
    val imageId: String = "",
    val url: String = "",
    val imageRes: Int = 0,
)
