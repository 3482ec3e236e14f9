/*
 * Declares cache access for health goal program category rows, read back as a list or cleared
 * together.
 */
package life.league.health.repository.database.dao

import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.table.HealthGoalProgramCategoryTable

interface HealthGoalProgramCategoryDao : RootDao<HealthGoalProgramCategoryTable> {

    fun getTable(): List<HealthGoalProgramCategoryTable>

    override fun deleteAll()
}
