package life.league.triage.data.database.dao

import androidx.room.Dao
import androidx.room.Query

import life.league.core.cache.dao.RootDao
import life.league.triage.data.database.table.QuickActionMainPageTable

@Dao
interface QuickActionMainPageDao : RootDao<QuickActionMainPageTable> {
    @Query("DELETE FROM QuickActionMainPageTable") override fun deleteAll()
    /**
     * Null until a row has been stored, as on the first launch.
     */
    @Query("select * from QuickActionMainPageTable") fun getTable(): QuickActionMainPageTable?
}
