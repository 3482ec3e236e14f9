/*
 * Declares cache access for the user's health goal program data, read as one nullable row.
 */
package life.league.health.repository.database.dao

import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.table.UserHealthGoalProgramTable

interface UserHealthGoalProgramDao: RootDao<UserHealthGoalProgramTable> {

    fun getTable(): UserHealthGoalProgramTable?

    override fun deleteAll()
}
