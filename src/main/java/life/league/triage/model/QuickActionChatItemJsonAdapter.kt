/*
 * Reads and writes a QuickActionChatItem as a JSON object with the keys title, description,
 * imageId, url and imageRes. fromJson matches each key against the options table and parses its
 * value with the shared String or Int adapter. Each key it reads clears one bit of a mask. The
 * object is then built through a reflected constructor that takes the five values, the mask and a
 * marker, so any key left out falls back to the class's own default. toJson writes all five keys
 * back, and the constructor lookup is cached in constructorRef after the first parse.
 */
package life.league.triage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionChatItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionChatItem>() {
    /**
     * A name's position in this list is its case number in fromJson and its bit in the mask, so
     * reordering the names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "imageId", "url", "imageRes")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "imageRes")
    /**
     * Set on the first fromJson call and read on later ones. Two threads racing here each look up
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionChatItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"QuickActionChatItem"})"

    override fun fromJson(reader: JsonReader): QuickActionChatItem {
        var title: String? = null
        var description: String? = null
        var imageId: String? = null
        var url: String? = null
        // This 0 is never used as a value: unless the imageRes key is read, bit 4 stays set and
        // the constructor uses the class default instead.
        var imageRes: Int? = 0
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                        // The keys clear bits 0 to 4 in table order. For JSON with only title and
                        // url, the mask ends as 0xfffffff6, leaving bits 1, 2 and 4 set, so
                        // description, imageId and imageRes take their defaults. A JSON null
                        // throws rather than clearing a bit, and a repeated key just overwrites
                        // the earlier value.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageId", reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        imageRes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageRes", "imageRes", reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // This is the Kotlin constructor for default arguments: four Strings, imageRes as an int,
        // then the mask as an int and the marker. getDeclaredConstructor throws
        // NoSuchMethodException if the class has no constructor of exactly this shape.
        val localConstructor: Constructor<QuickActionChatItem> = this.constructorRef ?:
                QuickActionChatItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The null last argument only matches the marker parameter's type; the mask decides which
        // arguments are replaced by defaults.
        return localConstructor.newInstance(
                title,
                description,
                imageId,
                url,
                imageRes,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickActionChatItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every property is written, even ones equal to their defaults, so reading this output
            // back clears every mask bit.
            beginObject()
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("description")
            stringAdapter.toJson(writer, value.description)
            name("imageId")
            stringAdapter.toJson(writer, value.imageId)
            name("url")
            stringAdapter.toJson(writer, value.url)
            name("imageRes")
            intAdapter.toJson(writer, value.imageRes)
            endObject()
        }
    }
}
