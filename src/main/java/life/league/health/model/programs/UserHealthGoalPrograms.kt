/*
 * Reads the user's programs from user_programs and, once at construction, finds the first
 * uncompleted one (null if none) and whether any is completed.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserHealthGoalPrograms(
    @Json(name = "user_programs")
    val programs: List<HealthGoalProgram> = ArrayList()
) {
    val currentProgram = programs.find { !it.completed }

    val hasCompletedAtLeastOneHealthGoalProgram = programs.any { it.completed }
}
