/*
 * Room entity holding one UserFlags value, stored as a JSON string through UserFlagsConverter and
 * defaulting to UserFlags().
 */
package life.league.core.cache.table

import androidx.room.Entity
import androidx.room.TypeConverters
import life.league.core.cache.typeconverter.UserFlagsConverter
import life.league.core.model.user.UserFlags

@Entity
@TypeConverters(UserFlagsConverter::class)
class UserFlagsTable(
    val userFlags: UserFlags = UserFlags()
) : SingleRowTable()
