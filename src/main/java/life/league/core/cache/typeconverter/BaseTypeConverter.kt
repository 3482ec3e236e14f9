/*
 * Converts values of one class to and from JSON strings for Room columns, using a JsonAdapter
 * fetched from Koin on each call. Null passes through both ways as null without touching the
 * adapter.
 */
package life.league.core.cache.typeconverter

import androidx.room.TypeConverter
import life.league.networking.json.JsonAdapter
import org.koin.core.KoinComponent
import org.koin.core.get

abstract class BaseTypeConverter<T>(
    private val type: Class<T>
) : KoinComponent {

    @TypeConverter
    fun fromJson(value: String?): T? {
        if (value != null) {
            val adapter = get<JsonAdapter>()
            return adapter.fromStandardJson(type, value)
        }

        return null
    }

    @TypeConverter
    fun toJson(value: T?): String?{
        if (value != null) {
            val adapter = get<JsonAdapter>()
            return adapter.toJson(type, value)
        }

        return null
    }
}
