/*
 * Reads and writes one QuickActionMenuItem: six string or nested-object fields and a
 * should_terminate flag. fromJson reads each known key with the String, detail or Boolean adapter
 * and clears that key's bit in a seven-bit mask. It then builds the item through a cached
 * constructor that applies class defaults for unset bits. detail_page is the one field that
 * accepts JSON null. Because a QuickActionDetailItem holds a list of these items, parsing a menu
 * can recurse into detail pages and back. toJson writes every key in table order.
 */
package life.league.triage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionMenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionMenuItem>() {
    /**
     * Positions 0 to 6 are the when cases and mask bits. The key url fills targetUrl and
     * detail_page fills detailItem.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_id", "icon_content_id", "action_icon_id", "detail_page", "url", "should_terminate")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The only nullable adapter here: a JSON null for detail_page is accepted rather than thrown.
     */
    private val nullableQuickActionDetailItemAdapter: JsonAdapter<QuickActionDetailItem?> =
            moshi.adapter(QuickActionDetailItem::class.java, emptySet(), "detailItem")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "shouldTerminate")
    /**
     * Filled on first use; a concurrent first parse stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionMenuItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"QuickActionMenuItem"})"

    override fun fromJson(reader: JsonReader): QuickActionMenuItem {
        var title: String? = null
        var iconId: String? = null
        var iconContentId: String? = null
        var actionIconId: String? = null
        var detailItem: QuickActionDetailItem? = null
        var targetUrl: String? = null
        // This false is not used: the flag only reaches the constructor if should_terminate was
        // read, otherwise bit 6 selects the class default.
        var shouldTerminate: Boolean? = false
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // For title, icon_id and a detail_page of null, the mask ends as 0xffffffec.
                    // Bits 2, 3, 5 and 6 stay set, so iconContentId, actionIconId, targetUrl and
                    // shouldTerminate take defaults.
                    0 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        iconContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconContentId", "icon_content_id", reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        actionIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionIconId", "action_icon_id", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // reaches the constructor as null instead of the class default.
                        detailItem = nullableQuickActionDetailItemAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "url", reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        shouldTerminate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldTerminate", "should_terminate", reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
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
        // Four Strings, the detail item, a String, a primitive boolean, the int mask and the
        // marker, in the order passed to newInstance below.
        val localConstructor: Constructor<QuickActionMenuItem> = this.constructorRef ?:
                QuickActionMenuItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, QuickActionDetailItem::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // shouldTerminate is boxed here and unboxed by reflection into the boolean parameter; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
                title,
                iconId,
                iconContentId,
                actionIconId,
                detailItem,
                targetUrl,
                shouldTerminate,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickActionMenuItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every key is written, including detail_page when the item has none, which the
            // nullable adapter handles.
            beginObject()
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("icon_id")
            stringAdapter.toJson(writer, value.iconId)
            name("icon_content_id")
            stringAdapter.toJson(writer, value.iconContentId)
            name("action_icon_id")
            stringAdapter.toJson(writer, value.actionIconId)
            name("detail_page")
            nullableQuickActionDetailItemAdapter.toJson(writer, value.detailItem)
            name("url")
            stringAdapter.toJson(writer, value.targetUrl)
            name("should_terminate")
            booleanAdapter.toJson(writer, value.shouldTerminate)
            endObject()
        }
    }
}
