/*
 * Holds health goal programs and their categories. At construction it sorts both by sortOrder,
 * links each program into the categories whose ids it lists, and derives the recommended and
 * featured lists. Lookups then search these linked lists by program id.
 */
package life.league.health.model.programs

import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.health.model.profile.Modal

@JsonClass(generateAdapter = true)
class HealthGoalPrograms(
    val programs: MutableList<HealthGoalProgram> = ArrayList(),
    val categories: MutableList<HealthGoalProgramCategory> = ArrayList(),
    val description: String = "",
    var disclaimer: Modal? = null
) : Serializable {

    /**
     * This runs before init, so it filters the unsorted input. sortedBy is stable, so ties keep
     * the input order.
     */
    val recommendedPrograms: List<HealthGoalProgram> =
        programs.filter { it.recommended }.sortedBy { it.recommendedSortOrder }

    val featuredPrograms: List<HealthGoalProgram> =
        programs.filter { it.featured }.sortedBy { it.featuredSortOrder }

    init {
        if (programs.size > 1) {
            programs.sortBy { it.sortOrder }
        }

        if (categories.size > 1) {
            categories.sortBy { it.sortOrder }
        }

        // If two categories share an id, the later one in sorted order owns the map entry.
        val categoryMap = categories.associateBy { it.id }

        // Attach each program to its categories and record the category name on the program
        programs.forEach { program ->
            program.categories.forEach { categoryId ->

                val category = categoryMap[categoryId]
                category?.programs?.add(program)
                // For a program with several category ids, the name set by the last id is kept.
                program.categoryName = category?.name ?: ""
            }
        }

        categories.forEach { category ->
            if (category.programs.size > 1) {
                category.programs.sortBy { it.sortOrder }
            }
        }
    }

    fun getCategoryNameForProgram(programId: String?): String {
        return if (programId != null) {
            // Returns the name of the first category, in sortOrder, whose linked programs contain
            // the id. A null id or no match gives an empty string.
            categories.forEach { category ->
                category.programs.forEach { program ->
                    if (program.programId == programId) return category.name
                }
            }
            ""
        } else {
            ""
        }
    }

    fun getProgram(programId: String) = programs.find { it.programId == programId }
}
