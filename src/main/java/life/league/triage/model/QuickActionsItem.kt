/*
 * Open base model for a quick action, where a missing title or url becomes empty and
 * should_terminate becomes false.
 */
package life.league.triage.model

import com.squareup.moshi.Json

open class QuickActionsItem(
    val title: String = "",
    @Json(name = "url")
    val targetUrl: String = "",
    @Json(name = "should_terminate")
    val shouldTerminate: Boolean = false
)
