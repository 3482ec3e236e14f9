/*
 * Room queries for the table that caches merch lists. They read every row, look up one row by its
 * id, or clear the whole table.
 */
package life.league.marketplace.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import life.league.core.cache.dao.RootDao
import life.league.marketplace.repository.database.table.LifemarketMerchListTable

@Dao
interface LifemarketMerchListDao : RootDao<LifemarketMerchListTable> {

    @Query("SELECT * from sq_sco_table")
    fun getTable(): List<LifemarketMerchListTable>

    /**
     * Returns null when no row has this id, which makes the repository return null.
     */
    @Query("SELECT * FROM sq_sco_table WHERE id=:id")
    fun getLifemarketMerchListWithId(id: String): LifemarketMerchListTable?

    @Query("DELETE FROM sq_sco_table")
    override fun deleteAll()
}
