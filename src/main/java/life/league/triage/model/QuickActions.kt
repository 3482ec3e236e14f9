/*
 * Top-level JSON wrapper whose one field has no default, so the JSON must contain it.
 */
package life.league.triage.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActions(
    @Json(name = "quick_actions_main_page")
    val quickActionMainPage: QuickActionMainPage,
)
