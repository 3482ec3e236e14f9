/*
 * Describes an assessment outcome parsed by Moshi: a free-text status plus resources, response
 * summaries and recommendations, with each list defaulting to empty when its key is missing.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CovidHealthAssessmentResult(
    val description: String = "",
    @Json(name = "result_status")
    val resultStatus: String = "",
    @Json(name = "additional_resources")
    val additionalResources: List<AdditionalResource> = listOf(),
    @Json(name = "assessment_response_summaries")
    val assessmentResponseSummaries: List<AssessmentResponseSummary> = listOf(),
    val recommendations: List<Recommendation> = listOf()
) {
  /**
   * Each flag is an exact, case-sensitive string match, so an empty or unknown status makes all
   * three false.
   */
  val isNotCleared: Boolean
    get() = resultStatus == RESULT_NOT_CLEARED
  val isCleared: Boolean
    get() = resultStatus == RESULT_CLEARED
  val isNotGoingIntoWork: Boolean
    get() = resultStatus == RESULT_NOT_GOING_INTO_WORK

  private companion object {
    const val RESULT_CLEARED = "cleared"
    const val RESULT_NOT_CLEARED = "not_cleared"
    const val RESULT_NOT_GOING_INTO_WORK = "not_going_into_work"
  }
}
