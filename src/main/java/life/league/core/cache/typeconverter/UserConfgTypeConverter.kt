/*
 * Room JSON converter for UserConfig, supplied to the database builder as an instance.
 */
package life.league.core.cache.typeconverter

import androidx.room.ProvidedTypeConverter
import life.league.core.model.user.UserConfig

@ProvidedTypeConverter
class UserConfgTypeConverter : BaseTypeConverter<UserConfig>(UserConfig::class.java)
