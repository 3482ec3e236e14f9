/*
 * Reads the single user-flags row (id 0), null if absent, and empties the whole table on
 * deleteAll.
 */
package life.league.core.cache.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.table.UserFlagsTable

@Dao
interface UserFlagsDao : RootDao<UserFlagsTable> {
    @Query("SELECT * FROM userflagstable WHERE id=0")
    fun getTable(): UserFlagsTable?

    @Query("DELETE FROM userflagstable")
    override fun deleteAll()
}
