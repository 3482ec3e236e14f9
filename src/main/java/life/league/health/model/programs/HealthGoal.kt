/*
 * Holds a Moshi-decoded program goal and derives its status from its dates. isCompleted and
 * isSkipped are fixed when the object is built, while canCompleteToday reads the clock on every
 * access.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class HealthGoal(
  @Json(name = "goal_id") val id: String = "",
  val name: String = "",
  val description: String = "",
  @Json(name = "long_description_why") val longDescriptionWhy: String = "",
  @Json(name = "long_description_how") val longDescriptionHow: String = "",
  @Json(name = "completion_message") val completionMessage: String = "",
  @Json(name = "icon_content_id") val iconId: String = "",

  @Json(name = "start_day") val startDay: Int = 0,
  @Json(name = "end_day") val endDay: Int = 0,

  @Json(name = "start_date") val startDate: Date? = null,
  @Json(name = "end_date") val endDate: Date? = null,
  @Json(name = "completed_date") val completedDate: Date? = null,
  @Json(name = "goal_points") val points: Int = 0,
  @Json(name = "points_earned") val pointsEarned: Int = 0,
  @Json(name = "skipped_date") val skippedDate: Date? = null,

  @Json(name = "helpful_tips") val helpfulTips: List<HelpfulTip> = listOf(),
  @Json(name = "week_number") val weekNumber: Int = 0
) : Serializable {
  /**
   * A goal with a completedDate is completed even if it also has a skippedDate, and it is then
   * also skipped when endDate is set.
   */
  val isCompleted = completedDate != null

  // Skipped explicitly, or the end date has passed without completion
  val isSkipped = endDate != null && (skippedDate != null || completedDate == null && Date().after(endDate))

  /**
   * False when startDate is null, and also at the exact start instant, because before is strict.
   */
  val canCompleteToday: Boolean
    get() = startDate?.before(Date()) ?: false
}
