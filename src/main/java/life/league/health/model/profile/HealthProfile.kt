/*
 * Top-level health profile content parsed by Moshi codegen, where snake_case keys map through
 * @Json names. Optional sections are nullable and default to null when absent, so callers must
 * null-check them. Text fields default to empty strings. healthGoalPrograms instead always falls
 * back to a default instance.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.health.model.programs.HealthGoalPrograms

@JsonClass(generateAdapter = true)
data class HealthProfile(
    val disclaimer: String = "",
    val title: String = "",
    val content: String = "",
    @Json(name = "health_need_summary") val healthNeedSummary: HealthNeedSummary? = null,
    @Json(name = "health_concierge_nudge") val healthConciergeNudge: SpeechBubbleBanner? = null,
    val feedback: Feedback? = null,
    @Json(name = "health_goal_programs") val healthGoalPrograms: HealthGoalPrograms = HealthGoalPrograms(),
    @Json(name = "empty_state") val emptyState: EmptyState? = null,
    @Json(name = "dimensions_of_health") val dimensionsOfHealth: DimensionsOfHealth? = null,
    @Json(name = "content_provider") val contentProvider: Modal? = null,
    @Json(name = "disclaimer_modal") val disclaimerModal: Modal? = null
) : Serializable
