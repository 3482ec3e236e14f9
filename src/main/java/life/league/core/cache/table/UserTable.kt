/*
 * Room entity storing one User as JSON text through UserConverter, defaulting to User().
 */
package life.league.core.cache.table

import androidx.room.Entity
import androidx.room.TypeConverters
import life.league.core.cache.typeconverter.UserConverter
import life.league.core.model.user.User

@Entity
@TypeConverters(UserConverter::class)
class UserTable(
    val user: User = User()
) : SingleRowTable()
