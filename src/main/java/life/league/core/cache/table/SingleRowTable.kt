package life.league.core.cache.table

import androidx.room.PrimaryKey

/**
 * Base of the tables that hold one row: every row gets id 0, so an insert replaces it.
 */
open class SingleRowTable {
    /**
     * No autoGenerate, so the id stays 0 unless set and each insert targets the same row.
     */
    @PrimaryKey
    var id: Int = 0
}
