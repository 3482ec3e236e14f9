/*
 * Reads the single cached user row (id 0), null if absent, and empties the table on deleteAll.
 */
package life.league.core.cache.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.table.UserTable

@Dao
interface UserDao : RootDao<UserTable> {
    @Query("SELECT * FROM usertable WHERE id=0")
    fun getTable(): UserTable?

    @Query("DELETE FROM usertable")
    override fun deleteAll()
}
