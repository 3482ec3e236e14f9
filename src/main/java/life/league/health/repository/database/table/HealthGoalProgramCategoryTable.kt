/*
 * Wraps a health goal program category as a cache row keyed by the category's id.
 */
package life.league.health.repository.database.table

import life.league.health.model.programs.HealthGoalProgramCategory

class HealthGoalProgramCategoryTable(
        val healthGoalProgramCategory: HealthGoalProgramCategory
) {
    /**
     * Copied once at construction, so reassigning it leaves the wrapped category unchanged.
     */
    var id = healthGoalProgramCategory.id
}
