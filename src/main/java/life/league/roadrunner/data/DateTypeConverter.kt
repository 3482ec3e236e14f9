/*
 * Converts dates for Room to and from epoch milliseconds; null maps to null in both directions.
 */
package life.league.roadrunner.data

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as epoch milliseconds.
 */
class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
