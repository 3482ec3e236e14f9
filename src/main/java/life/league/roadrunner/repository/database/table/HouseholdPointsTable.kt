/*
 * Room entity that wraps one HouseholdPoints value. The value is stored as a column through
 * HouseholdPointsTypeConverter, and HouseholdPointsDao reads it back with LIMIT 1.
 */
package life.league.roadrunner.repository.database.table

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.TypeConverters
import life.league.core.cache.table.SingleRowTable
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.repository.database.typeconverter.HouseholdPointsTypeConverter

@Entity
@TypeConverters(
        HouseholdPointsTypeConverter::class
)
class HouseholdPointsTable(@NonNull val householdPoints: HouseholdPoints) : SingleRowTable()
