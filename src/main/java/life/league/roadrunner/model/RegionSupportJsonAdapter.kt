/*
 * Reads and writes RegionSupport as a JSON object with the single boolean field "supported", using
 * a Boolean adapter from Moshi. Parsing skips unknown names and notes in a one-bit mask whether
 * "supported" appeared, then calls Kotlin's default-arguments constructor, which is looked up by
 * reflection once and cached. Writing always emits the field.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionSupportJsonAdapter(moshi: Moshi) : JsonAdapter<RegionSupport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supported")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "supported")

  @Volatile
  private var constructorRef: Constructor<RegionSupport>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "RegionSupport" + ")"

  override fun fromJson(reader: JsonReader): RegionSupport {
    var supported: Boolean = false
    // For {"supported":true} bit 0 is cleared, giving mask0 = -2, so the parsed true is used; with
    // the key absent the mask stays -1 and the declared default false applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                // supported
                supported = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("supported", "supported", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unknown names are dropped with their entire value.
                reader.skipValue()
            }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<RegionSupport> = this.constructorRef ?:
        RegionSupport::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(supported, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: RegionSupport?) {
    // Null input is rejected; wrap with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported")
    booleanAdapter.toJson(writer, value.supported)
    writer.endObject()
  }
}
