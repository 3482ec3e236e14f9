package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for serializing/deserializing DependentKeyValuePair data classes between Kotlin and JSON
 */
class DependentKeyValuePairJsonAdapter(moshi: Moshi) : JsonAdapter<DependentKeyValuePair>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    /**
     * Cached across threads; at worst two threads look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<DependentKeyValuePair>? = null

    /**
     * Converts the specified JsonReader to a DependentKeyValuePair object
     *
     * @param reader The JsonReader to deserialize
     * @return the deserialized DependentKeyValuePair object
     * @throws com.squareup.moshi.JsonDataException if the JSON contains a null key
     */
    override fun fromJson(reader: JsonReader): DependentKeyValuePair {
        // Every bit starts set, meaning each constructor argument falls back to its default until
        // the field is read.
        var mask = -1
        var keyObject: String? = null
        var valueObject: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "key" is rejected, but an absent "key" keeps the
                    // empty-string default.
                    keyObject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    // Clears bit 0, for example -1 becomes -2, so the "key" default is skipped.
                    mask = mask and -2 // argument present, don't use its default (bitmask)
                }
                1 -> {
                    valueObject = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1; an explicit JSON null is stored as null rather than replaced
                    // by the empty-string default.
                    mask = mask and -3 // argument present, don't use its default (bitmask)
                }
                -1 -> { //name not recognised, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Synthetic constructor that applies the defaults for arguments whose mask bit is still set
        val localConstructor: Constructor<DependentKeyValuePair> = constructorRef ?: DependentKeyValuePair::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the default-constructor marker parameter; mask bits still set
        // select the defaults.
        return localConstructor.newInstance(keyObject, valueObject, mask, null)
    }

    /**
     * Converts the specified DependentKeyValuePair into a JSON object and writes to the specified JsonWriter
     *
     * @param writer JsonWriter to serialise to
     * @param value  The DependentKeyValuePair object to serialize
     * @throws java.lang.NullPointerException if the DependentKeyValuePair is null
     */
    override fun toJson(writer: JsonWriter, value: DependentKeyValuePair?) {
        writer.run {
            if (value !=null) {
                beginObject()
                name("key")
                stringAdapter.toJson(writer, value.key)
                name("value")
                nullableStringAdapter.toJson(writer, value.value)
                endObject()
            } else {
                // Only non-null values are written; nullable callers must use nullSafe().
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }

        }
    }

    override fun toString(): String {
        // The capacity is only a sizing hint for the builder.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DependentKeyValuePair").append(')')
        }
    }
}
