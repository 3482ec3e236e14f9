/*
 * A Moshi factory that wraps the next adapter for every type. A JSON object is read whole into a
 * map, keys whose value is null are dropped, and the map is passed to the next adapter, which then
 * sees those keys as missing. Input other than an object, and all writing, pass straight through.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Drops the keys whose value is null from each JSON object before the next adapter reads it, so
 * the model's defaults apply to them.
 */
class StripNullJsonFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
        val next = moshi.nextAdapter<Any?>(this, type, annotations)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    val value = readValue(reader) as Map<*, *>
                    next.fromJsonValue(value.filterValues { it != null })
                } else {
                    next.fromJson(reader)
                }

            // Serialising is unchanged, so nulls are still written wherever the next adapter
            // writes them.
            override fun toJson(writer: JsonWriter, value: Any?) = next.toJson(writer, value)
        }
    }

    private fun readValue(reader: JsonReader): Any? = when (reader.peek()) {
        JsonReader.Token.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = readValue(reader)
            reader.endObject()
            map
        }
        JsonReader.Token.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) list.add(readValue(reader))
            reader.endArray()
            list
        }
        // Numbers are kept as BigDecimal built from their text; reading them through readJsonValue
        // would turn them into Double and lose digits of large integers.
        JsonReader.Token.NUMBER -> BigDecimal(reader.nextString())
        else -> reader.readJsonValue()
    }
}
