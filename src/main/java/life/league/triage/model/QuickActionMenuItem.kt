package life.league.triage.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle. Absent JSON fields fall back to empty strings, false or
 * a null detail page rather than failing.
 */
@Parcelize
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
) : Parcelable
