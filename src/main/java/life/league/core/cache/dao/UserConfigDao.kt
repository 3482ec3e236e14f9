/*
 * Reads the single user-config row (id 0), null if absent, and empties the table on deleteAll.
 */
package life.league.core.cache.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.table.UserConfigTable

@Dao
interface UserConfigDao : RootDao<UserConfigTable> {
    @Query("SELECT * FROM userconfigtable WHERE id=0")
    fun getTable(): UserConfigTable?

    @Query("DELETE FROM userconfigtable")
    override fun deleteAll()
}
