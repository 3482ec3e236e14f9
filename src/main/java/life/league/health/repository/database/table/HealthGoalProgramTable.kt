/*
 * Wraps a health goal program as a cache row keyed by its programId.
 */
package life.league.health.repository.database.table

import life.league.health.model.programs.HealthGoalProgram

class HealthGoalProgramTable(
        val healthGoalProgram: HealthGoalProgram
) {
    var id = healthGoalProgram.programId
}
