/*
 * Holds a user's COVID health assessment state, read by a Moshi-generated adapter that maps
 * snake_case keys; the defaults let an instance be built even when keys are missing.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CovidHealthAssessmentInformation(
    val result: CovidHealthAssessmentResult = CovidHealthAssessmentResult(),
    @Json(name = "module_enabled_for_user")
    val moduleEnabledForUser: Boolean = false,
    @Json(name = "assessment_complete")
    val assessmentComplete: Boolean = false,
    @Json(name = "consent_to_share")
    val consentToShare: Boolean = false,
    @Json(name = "module_id")
    val moduleId: String = "",
    @Json(name = "module_type")
    val moduleType: String = "",
    @Json(name = "last_completed_date")
    val lastCompletedDate: Date? = null,
    @Json(name = "return_to_work_date")
    val returnToWorkDate: Date? = null
) {
  /**
   * Computed once at construction: a complete assessment shows results when the user consented, or
   * without consent when the status is not_going_into_work.
   */
  val canShowResults = assessmentComplete && (consentToShare || result.isNotGoingIntoWork)
}
