/*
 * Reads and writes a QuickActionMainPage made of three lists: action_items, menu_items and
 * chat_items. fromJson parses each list with its own Moshi list adapter and clears one mask bit
 * per key seen. It then builds the page through a cached reflected constructor, which uses the
 * class defaults for the lists that were absent. The chat items list is read as a MutableList, and
 * the other two as read-only lists. toJson always writes all three keys.
 */
package life.league.triage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionMainPageJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionMainPage>() {
    /**
     * Index 0, 1 and 2 here are the when cases and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_items", "menu_items", "chat_items")
    private val listOfQuickActionsItemAdapter: JsonAdapter<List<QuickActionsItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuickActionsItem::class.java), emptySet(), "actionItems")
    private val listOfQuickActionMenuItemAdapter: JsonAdapter<List<QuickActionMenuItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuickActionMenuItem::class.java), emptySet(), "menuItems")
    /**
     * Built for a MutableList element type so the chatItems property receives a MutableList.
     */
    private val listOfQuickActionChatItemAdapter: JsonAdapter<MutableList<QuickActionChatItem>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuickActionChatItem::class.java), emptySet(), "chatItems")
    /**
     * Filled by the first parse; a concurrent first parse only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionMainPage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"QuickActionMainPage"})"

    override fun fromJson(reader: JsonReader): QuickActionMainPage {
        var actionItems: List<QuickActionsItem>? = null
        var menuItems: List<QuickActionMenuItem>? = null
        var chatItems: MutableList<QuickActionChatItem>? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        actionItems = listOfQuickActionsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionItems", "action_items", reader)
                        // JSON with only action_items leaves the mask at 0xfffffffe, so bits 1 and
                        // 2 stay set and menuItems and chatItems take their defaults. A null list
                        // for any of the three keys throws instead.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        menuItems = listOfQuickActionMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItems", "menu_items", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        chatItems = listOfQuickActionChatItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatItems", "chat_items", reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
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
        // Kotlin's List and MutableList both map to java.util.List, so this asks for three List
        // parameters, the int mask and the marker.
        val localConstructor: Constructor<QuickActionMainPage> = this.constructorRef ?:
                QuickActionMainPage::class.java.getDeclaredConstructor(List::class.java, List::class.java, MutableList::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Arguments go in constructor order; the null fills only the marker parameter.
        return localConstructor.newInstance(
                actionItems,
                menuItems,
                chatItems,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickActionMainPage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All three lists are written even when empty, so a round trip leaves no key to a
            // default.
            beginObject()
            name("action_items")
            listOfQuickActionsItemAdapter.toJson(writer, value.actionItems)
            name("menu_items")
            listOfQuickActionMenuItemAdapter.toJson(writer, value.menuItems)
            name("chat_items")
            listOfQuickActionChatItemAdapter.toJson(writer, value.chatItems)
            endObject()
        }
    }
}
