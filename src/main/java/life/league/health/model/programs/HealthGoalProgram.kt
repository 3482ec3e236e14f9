/*
 * Describes one health goal program as parsed from JSON, mapping snake_case keys onto properties
 * that fall back to empty or zero defaults when absent. nextGoal and currentGoal are computed only
 * once, during construction, from goals and currentGoals. Reassigning those var lists later does
 * not refresh either derived value. findIndexOfGoal looks goals up by id within the goals list.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date
import life.league.health.model.profile.Modal

/**
 * Moshi generates the adapter, so the constructor defaults fill in any key missing from the
 * payload.
 */
@JsonClass(generateAdapter = true)
class HealthGoalProgram(
    @Json(name = "program_id")
    val programId: String = "",
    @Json(name = "user_id")
    val userId: String = "",
    @Json(name = "user_program_id")
    val userProgramId: String = "",
    var name: String = "",
    var description: String = "",
    @Json(name = "long_description")
    var longDescription: String = "",
    @Json(name = "icon_content_id")
    var iconContentId: String = "",
    @Json(name = "image_content_id")
    var imageContentId: String = "",
    var duration: Int = 0,
    @Json(name = "current_points")
    var currentPoints: Int = 0,
    @Json(name = "available_points")
    var availablePoints: Int = 0,
    @Json(name = "start_date")
    var startDate: Date? = null,
    @Json(name = "end_date")
    var endDate: Date? = null,
    @Json(name = "current_day")
    var currentDay: Int = 0,
    var completed: Boolean = false,
    var published: Boolean = false,
    var categories: List<String> = listOf(),
    @Json(name = "current_goals")
    var currentGoals: List<HealthGoal> = listOf(),
    var goals: List<HealthGoal> = listOf(),
    @Json(name = "program_goals_url")
    var programGoalsUrl: String = "",
    var featured: Boolean = false,
    @Json(name = "featured_sort_order")
    var featuredSortOrder: Int = Int.MAX_VALUE,
    var recommended: Boolean = false,
    @Json(name = "recommended_sort_order")
    var recommendedSortOrder: Int = Int.MAX_VALUE,
    @Json(name = "helpful_tips")
    var helpfulTips: List<HelpfulTip> = listOf(),
    var level: String = "",
    var theme: String = "",
    @Json(name = "content_provider")
    var contentProvider: String = "",
    @Json(name = "content_provider_logo_content_id")
    var contentProviderLogoContentId: String = "",
    @Json(name = "content_provider_modal")
    var contentProviderModal: Modal? = null,
    @Json(name = "sort_order")
    var sortOrder: Int = Int.MAX_VALUE,
    var categoryName: String = "",
    @Json(name = "weekly_themes")
    var weeklyThemes: List<WeeklyTheme> = listOf()
) : Serializable {

    val nextGoal: HealthGoal?

    init {
        // Picks the first goal in list order that is neither skipped nor completed, and gives null
        // when goals is empty or every goal is done.
        nextGoal = goals.firstOrNull { !it.isSkipped && !it.isCompleted }
    }

    // Kotlin runs initializers in declaration order, so this reads nextGoal only after the init
    // block has set it. Example: if currentGoals is empty and goals is [A skipped, B open], the
    // result is B.
    val currentGoal: HealthGoal? = if (currentGoals.isNotEmpty()) {
        currentGoals.first()
    } else {
        nextGoal
    }

    // Find a goal by its id and return the index
    fun findIndexOfGoal(goalToFind: HealthGoal?): Int {
        for ((i, goal) in goals.withIndex()) {
            // A null argument makes the safe call yield null, so it only matches a goal whose id
            // is also null.
            if (goalToFind?.id == goal.id) {
                // With duplicate ids, the lowest index wins.
                return i
            }
        }
        // No match, including an empty goals list.
        return -1
    }
}
