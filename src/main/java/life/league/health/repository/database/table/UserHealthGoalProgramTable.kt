/*
 * Wraps the user's health goal program data as a row of a single-row cache table.
 */
package life.league.health.repository.database.table

import life.league.core.cache.table.SingleRowTable
import life.league.health.model.programs.UserHealthGoalPrograms

class UserHealthGoalProgramTable(
        val userHealthGoalProgramData: UserHealthGoalPrograms
) : SingleRowTable()
