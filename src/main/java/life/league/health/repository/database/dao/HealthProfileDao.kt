/*
 * Declares cache access for the health profile, read as one nullable row rather than a list.
 */
package life.league.health.repository.database.dao

import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.table.HealthProfileTable

interface HealthProfileDao : RootDao<HealthProfileTable> {

    fun getTable(): HealthProfileTable?

    override fun deleteAll()
}
