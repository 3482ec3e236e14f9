/*
 * Holds a quick action's detail page. Moshi decodes it from snake_case JSON, and it moves between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must use one order:
 * eight strings, the menu item count, then each item in QuickActionMenuItem's own parcel format.
 * Reordering either side shifts every later read.
 */
package life.league.triage.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionDetailItem(
    val id: String = "",
    val title: String = "",
    val disclaimer: String = "",
    @Json(name="disclaimer_icon_id") val disclaimerIconId: String = "",
    @Json(name="footer_text") val footerText: String = "",
    @Json(name="second_footer_text") val footerDescriptionText: String = "",
    @Json(name="footer_action_text") val footerActionText: String = "",
    @Json(name="footer_url") val footerUrl: String = "",
    @Json(name="menu_items") val items: List<QuickActionMenuItem> = listOf(),
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. Each !! throws on a null string, but every field here
     * is a non-null String, so writeToParcel never writes one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<QuickActionMenuItem>().also { items ->
            (0 until parcel.readInt()).forEach {
                // Reads each item straight after the one before it, in the order they were
                // written. For example, a count of 2 reads two items back to back.
                items.add(QuickActionMenuItem.CREATOR.createFromParcel(parcel))
            }
        }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(disclaimer)
        parcel.writeString(disclaimerIconId)
        parcel.writeString(footerText)
        parcel.writeString(footerDescriptionText)
        parcel.writeString(footerActionText)
        parcel.writeString(footerUrl)
        // This count tells the constructor how many items to read back. An empty list writes 0 and
        // comes back empty.
        parcel.writeInt(items.size)
        items.onEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuickActionDetailItem> {
        override fun createFromParcel(parcel: Parcel): QuickActionDetailItem {
            return QuickActionDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<QuickActionDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
