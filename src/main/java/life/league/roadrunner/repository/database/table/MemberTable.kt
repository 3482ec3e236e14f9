/*
 * Room entity that wraps one Member. MemberTypeConverter turns the Member into a storable column
 * value, and MemberDao reads the row back with LIMIT 1.
 */
package life.league.roadrunner.repository.database.table

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.TypeConverters
import life.league.core.cache.table.SingleRowTable
import life.league.roadrunner.model.Member
import life.league.roadrunner.repository.database.typeconverter.MemberTypeConverter

@Entity
@TypeConverters(
        MemberTypeConverter::class
)
class MemberTable(@NonNull val member: Member) : SingleRowTable()
