/*
 * Reads and writes PcInsider as a JSON object with one boolean field, "active", using a Boolean
 * adapter from Moshi. fromJson records in a one-bit mask whether "active" was present and builds
 * the instance through Kotlin's default-arguments constructor, cached after the first lookup;
 * toJson always writes the field.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PcInsiderJsonAdapter(moshi: Moshi) : JsonAdapter<PcInsider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  @Volatile
  private var constructorRef: Constructor<PcInsider>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "PcInsider" + ")"

  override fun fromJson(reader: JsonReader): PcInsider {
    var active: Boolean = false
    // Bit 0 stays set when "active" is missing, e.g. {} leaves mask0 = -1, so the constructor
    // applies the declared default of false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "active" throws rather than falling back to the default.
        0 -> {
                // active
                active = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("active", "active", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
      }
    }
    reader.endObject()
    // javaPrimitiveType selects the primitive boolean and int parameters, matching the synthetic
    // constructor's signature.
    val localConstructor: Constructor<PcInsider> = this.constructorRef ?:
        PcInsider::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(active, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PcInsider?) {
    // A null value is rejected here; wrap with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.endObject()
  }
}
