package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Drops the keys whose value is null from each JSON object before the next adapter reads it, so
 * the model's defaults apply to them.
 */
class StripNullJsonFactory : JsonAdapter.Factory {
    /**
     * Applies to every type. Tokens other than an object start pass straight to the next adapter.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
        val next = moshi.nextAdapter<Any?>(this, type, annotations)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    // Reads the whole object into a map and removes the entries whose value is
                    // null. For example, {"a":null,"b":1} reaches the next adapter as {"b":1}.
                    val value = reader.readJsonValue() as Map<*, *>
                    next.fromJsonValue(value.filterValues { it != null })
                } else {
                    next.fromJson(reader)
                }

            // Writing is unchanged.
            override fun toJson(writer: JsonWriter, value: Any?) = next.toJson(writer, value)
        }
    }
}
