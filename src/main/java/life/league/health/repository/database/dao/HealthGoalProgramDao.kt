/*
 * Declares cache access for health goal program rows: list all, clear all, or look one up by id.
 */
package life.league.health.repository.database.dao

import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.table.HealthGoalProgramTable

interface HealthGoalProgramDao : RootDao<HealthGoalProgramTable> {

    fun getTable(): List<HealthGoalProgramTable>

    override fun deleteAll()

    /**
     * The result is nullable, so callers must handle an id with no stored row.
     */
    fun getGoalById(id: String): HealthGoalProgramTable?
}
