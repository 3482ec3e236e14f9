/*
 * Converts a RequestError to and from a JSON object with the string keys "error" and
 * "error_description", using one string adapter taken from the supplied Moshi. Reading walks the
 * object once, matches each key against a prebuilt options table and skips unknown keys. Both
 * fields are required, and a missing or null value throws. Writing emits both keys in a fixed
 * order and rejects a null value.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RequestError>() {
    /**
     * selectName returns the position in this list, so index 0 is "error" and index 1 is
     * "error_description"; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")
    override fun toString(): String = "GeneratedJsonAdapter(${"RequestError"})"
    override fun fromJson(reader: JsonReader): RequestError = reader.run {
        var error: String? = null
        var description: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "error_description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Presence is checked only after the whole object is read, so keys may come in any order;
        // if a key repeats, the last value wins.
        RequestError(
                error = error ?: throw Util.missingProperty("error", "error", reader),
                description = description ?: throw Util.missingProperty("description", "error_description",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("error")
            stringAdapter.toJson(writer, value.error)
            name("error_description")
            stringAdapter.toJson(writer, value.description)
            endObject()
        }
    }
}
