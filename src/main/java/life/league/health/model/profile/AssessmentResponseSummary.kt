/*
 * Carries a response's text and status; Moshi parses it and @Parcelize generates the Parcelable
 * code for passing it in a Bundle.
 */
package life.league.health.model.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssessmentResponseSummary(
        @Json(name = "response_text") val responseText: String = "",
        @Json(name = "response_status") val responseStatus: String = ""
) : Parcelable
