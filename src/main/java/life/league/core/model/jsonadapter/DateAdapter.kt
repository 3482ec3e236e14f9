package life.league.core.model.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date
import org.joda.time.format.ISODateTimeFormat

/**
 * Moshi adapter for [Date] as an ISO-8601 string; writes UTC with milliseconds, so a written date
 * reads back unchanged.
 */
class DateAdapter : JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? {
        // A JSON null is consumed and returned as a null Date.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Takes any ISO-8601 date or date-time. A string without an offset is read in the default
        // zone, and an unparsable string throws.
        return ISODateTimeFormat.dateTimeParser().parseDateTime(reader.nextString()).toDate()
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(ISODateTimeFormat.dateTime().withZoneUTC().print(value.time))
        }
    }
}
