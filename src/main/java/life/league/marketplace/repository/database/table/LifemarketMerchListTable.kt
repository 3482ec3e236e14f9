/*
 * Room entity that stores one merch list per row, with its fields flattened into columns and keyed
 * by the list's id.
 */
package life.league.marketplace.repository.database.table

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import life.league.marketplace.lifemarket.LifemarketMerchList

@Entity(tableName = "sq_sco_table")
class LifemarketMerchListTable(@Embedded val lifemarketMerchList: LifemarketMerchList) {
    @PrimaryKey(autoGenerate = false)
    var id: String = lifemarketMerchList.id
}
