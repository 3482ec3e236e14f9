/*
 * Moshi model for the main quick-actions page, holding action, menu and chat lists; a list missing
 * from the JSON stays empty, and only the chat list can be changed in place.
 */
package life.league.triage.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionMainPage(
    @Json(name = "action_items")
    var actionItems: List<QuickActionsItem> = listOf(),
    @Json(name = "menu_items")
    var menuItems: List<QuickActionMenuItem> = listOf(),
    @Json(name = "chat_items")
    var chatItems: MutableList<QuickActionChatItem> = mutableListOf()
)
