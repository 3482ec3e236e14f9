/*
 * Room entity that caches a QuickActionMainPage as one row, keyed on the id column from
 * SingleRowTable.
 */
package life.league.triage.data.database.table

import androidx.room.Entity

import life.league.core.cache.table.SingleRowTable
import life.league.triage.model.QuickActionMainPage

@Entity(primaryKeys = ["id"])
class QuickActionMainPageTable(val quickactionmainpage: QuickActionMainPage = QuickActionMainPage()) : SingleRowTable()
