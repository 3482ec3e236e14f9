/*
 * Reads and writes the QuickActions wrapper, whose only key, quick_actions_main_page, holds a
 * QuickActionMainPage object. The page is parsed by Moshi's adapter for that type, and unknown
 * keys are skipped.
 */
package life.league.triage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickActionsJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quick_actions_main_page")
    private val quickActionMainPageAdapter: JsonAdapter<QuickActionMainPage> =
            moshi.adapter(QuickActionMainPage::class.java, emptySet(), "quickActionMainPage")
    override fun toString(): String = "GeneratedJsonAdapter(${"QuickActions"})"

    override fun fromJson(reader: JsonReader): QuickActions {
        var quickActionMainPage: QuickActionMainPage? = null
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A JSON null here throws at once, naming the property and the JSON key.
                        quickActionMainPage = quickActionMainPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quickActionMainPage", "quick_actions_main_page", reader)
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
        // The page is required and has no default, so it is passed directly rather than through a
        // mask. An object without the key throws a missing-property error after the whole object
        // has been read.
        return QuickActions(
                quickActionMainPage = quickActionMainPage ?: throw Util.missingProperty("quickActionMainPage", "quick_actions_main_page", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickActions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("quick_actions_main_page")
            quickActionMainPageAdapter.toJson(writer, value.quickActionMainPage)
            endObject()
        }
    }
}
