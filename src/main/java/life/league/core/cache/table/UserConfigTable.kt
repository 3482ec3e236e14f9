/*
 * Room entity holding one UserConfig, stored as JSON text through UserConfgTypeConverter and
 * defaulting to UserConfig().
 */
package life.league.core.cache.table

import androidx.room.Entity
import androidx.room.TypeConverters
import life.league.core.cache.typeconverter.UserConfgTypeConverter
import life.league.core.model.user.UserConfig

@Entity
@TypeConverters(UserConfgTypeConverter::class)
class UserConfigTable(
    val userConfig: UserConfig = UserConfig()
) : SingleRowTable()
