/*
 * Room access to the stored member row. It reads at most one row or deletes every row.
 */
package life.league.roadrunner.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.dao.RootDao
import life.league.roadrunner.repository.database.table.MemberTable

@Dao
interface MemberDao : RootDao<MemberTable> {

    /**
     * Null when nothing is stored.
     */
    @get:Query("SELECT * FROM MemberTable LIMIT 1")
    val table: MemberTable?

    @Query("DELETE FROM MemberTable")
    override fun deleteAll()
}
