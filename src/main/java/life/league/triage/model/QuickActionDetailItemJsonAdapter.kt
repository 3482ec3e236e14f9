/*
 * Reads and writes a QuickActionDetailItem: eight string fields plus a list of QuickActionMenuItem
 * under menu_items. fromJson walks the object once, parses each known key with the shared String
 * adapter or the list adapter, and clears that key's bit in a nine-bit mask. It then passes the
 * values and the mask to a cached reflected constructor, which substitutes the class defaults for
 * the keys that never appeared. The menu item elements come from the adapter Moshi holds for
 * QuickActionMenuItem, and that type can itself carry a QuickActionDetailItem, so detail pages
 * nest as deep as the JSON does. toJson writes every key back in table order.
 */
package life.league.triage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionDetailItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionDetailItem>() {
    /**
     * Positions 0 to 8 are both the when cases and the mask bits. Several keys differ from their
     * property names: disclaimer_icon_id fills disclaimerIconId, second_footer_text fills
     * footerDescriptionText and menu_items fills items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "disclaimer", "disclaimer_icon_id", "footer_text", "second_footer_text", "footer_action_text", "footer_url", "menu_items")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built from the parameterized List type, so each element is read by Moshi's adapter for
     * QuickActionMenuItem. An empty JSON array gives an empty list.
     */
    private val listOfQuickActionMenuItemAdapter: JsonAdapter<List<QuickActionMenuItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuickActionMenuItem::class.java), emptySet(), "items")
    /**
     * Looked up on the first parse and reused afterwards; a racing thread only repeats the lookup
     * and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionDetailItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"QuickActionDetailItem"})"

    override fun fromJson(reader: JsonReader): QuickActionDetailItem {
        var id: String? = null
        var title: String? = null
        var disclaimer: String? = null
        var disclaimerIconId: String? = null
        var footerText: String? = null
        var footerDescriptionText: String? = null
        var footerActionText: String? = null
        var footerUrl: String? = null
        var items: List<QuickActionMenuItem>? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                // Each case clears one bit, from 0xfffffffe for id through 0xfffffeff for
                // menu_items. With only id and title present, the mask ends as 0xfffffffc, so bits
                // 2 to 8 stay set and all seven remaining fields take their defaults.
                when (selectName(options)) {
                    0 -> {
                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        disclaimerIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimerIconId", "disclaimer_icon_id", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText", "footer_text", reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        footerDescriptionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerDescriptionText", "second_footer_text", reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        footerActionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerActionText", "footer_action_text", reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        footerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerUrl", "footer_url", reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        // A null menu_items or an element that fails to parse throws out of the
                        // whole fromJson, so no partial item is built.
                        items = listOfQuickActionMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "menu_items", reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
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
        // Nine value parameters (eight Strings and the List, looked up by its erased type), then
        // the int mask and the marker; any change to the class's parameter list or order has to be
        // mirrored here and in newInstance.
        val localConstructor: Constructor<QuickActionDetailItem> = this.constructorRef ?:
                QuickActionDetailItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Argument order must match the parameter types above. The trailing null fills only the
        // marker slot.
        return localConstructor.newInstance(
                id,
                title,
                disclaimer,
                disclaimerIconId,
                footerText,
                footerDescriptionText,
                footerActionText,
                footerUrl,
                items,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickActionDetailItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All nine keys are always written under their JSON names, not the property names, so
            // the output reads back through fromJson with every mask bit cleared.
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("disclaimer")
            stringAdapter.toJson(writer, value.disclaimer)
            name("disclaimer_icon_id")
            stringAdapter.toJson(writer, value.disclaimerIconId)
            name("footer_text")
            stringAdapter.toJson(writer, value.footerText)
            name("second_footer_text")
            stringAdapter.toJson(writer, value.footerDescriptionText)
            name("footer_action_text")
            stringAdapter.toJson(writer, value.footerActionText)
            name("footer_url")
            stringAdapter.toJson(writer, value.footerUrl)
            name("menu_items")
            listOfQuickActionMenuItemAdapter.toJson(writer, value.items)
            endObject()
        }
    }
}
