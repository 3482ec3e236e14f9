/*
 * Holds one menu entry of the quick-actions page, decoded from JSON by Moshi and written to a
 * Parcel in a fixed field order. The parcel constructor reads that data back in the same order. An
 * optional detail page travels behind a 1/0 marker.
 */
package life.league.triage.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parcelable (written by hand, like [QuickActionDetailItem], which reads it) so it can travel in a Bundle. Absent JSON fields fall back to empty strings, false or
 * a null detail page rather than failing.
 */
@JsonClass(generateAdapter = true)
data class QuickActionMenuItem(
    val title: String = "",
    @Json(name = "icon_id")
    val iconId: String = "",
    @Json(name = "icon_content_id")
    val iconContentId: String = "",
    @Json(name = "action_icon_id")
    val actionIconId: String = "",
    @Json(name = "detail_page")
    val detailItem: QuickActionDetailItem? = null,
    @Json(name = "url")
    val targetUrl: String = "",
    @Json(name = "should_terminate")
    val shouldTerminate: Boolean = false
) : Parcelable {
    /**
     * The reads must match the writeToParcel order exactly. Each string field is non-null, so the
     * !! holds for any parcel written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 1) QuickActionDetailItem.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconId)
        parcel.writeString(iconContentId)
        parcel.writeString(actionIconId)
        // The marker tells the reader whether a nested detail body follows. A null detail writes
        // only 0, so the next value read is targetUrl.
        parcel.writeInt(if (detailItem != null) 1 else 0)
        // The detail body is written inline into this same parcel, where the constructor reads it
        // with QuickActionDetailItem.createFromParcel.
        detailItem?.writeToParcel(parcel, 0)
        parcel.writeString(targetUrl)
        // The Boolean is stored as an int, and the constructor treats only 1 as true.
        parcel.writeInt(if (shouldTerminate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<QuickActionMenuItem> {
        override fun createFromParcel(parcel: Parcel): QuickActionMenuItem {
            return QuickActionMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<QuickActionMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
