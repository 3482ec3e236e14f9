/*
 * JSON converter for User columns, supplied to Room as an instance.
 */
package life.league.core.cache.typeconverter

import androidx.room.ProvidedTypeConverter
import life.league.core.model.user.User

@ProvidedTypeConverter
class UserConverter : BaseTypeConverter<User>(User::class.java)
