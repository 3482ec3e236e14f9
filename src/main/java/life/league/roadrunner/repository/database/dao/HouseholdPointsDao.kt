/*
 * Room access to the household points table. It reads back at most one stored row and clears the
 * table through the shared deleteAll contract.
 */
package life.league.roadrunner.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.dao.RootDao
import life.league.roadrunner.repository.database.table.HouseholdPointsTable

@Dao
interface HouseholdPointsDao : RootDao<HouseholdPointsTable> {

    /**
     * LIMIT 1 makes this null when the table is empty.
     */
    @get:Query("SELECT * FROM HouseholdPointsTable LIMIT 1")
    val table: HouseholdPointsTable?

    @Query("DELETE FROM HouseholdPointsTable")
    override fun deleteAll()
}
