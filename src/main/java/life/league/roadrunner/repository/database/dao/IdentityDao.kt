/*
 * Room access to cached identities. It reads every row, finds one by its id key, or deletes all
 * rows.
 */
package life.league.roadrunner.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.dao.RootDao
import life.league.roadrunner.repository.database.table.IdentityTable

@Dao
interface IdentityDao : RootDao<IdentityTable> {

    @get:Query("SELECT * FROM IdentityTable")
    val table: List<IdentityTable>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM IdentityTable WHERE id = :id")
    fun getIdentityWithId(id: String): IdentityTable?

    @Query("DELETE FROM IdentityTable")
    override fun deleteAll()
}
