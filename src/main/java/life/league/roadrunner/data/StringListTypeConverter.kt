/*
 * Room uses these two functions to save a List<String> column as JSON array text and read it back
 * by index; a null value stays null in both directions.
 */
package life.league.roadrunner.data

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Stores string lists as a JSON array.
 */
class StringListTypeConverter {

    @TypeConverter
    fun fromJson(value: String?): List<String>? = value?.let { json ->
        JSONArray(json).let { array -> (0 until array.length()).map { array.getString(it) } }
    }

    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { JSONArray(it).toString() }
}
