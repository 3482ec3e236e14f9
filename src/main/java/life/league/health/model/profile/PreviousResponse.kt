/*
 * Holds a previous assessment outcome: a status string, response summaries and an optional
 * completion date, read from JSON by Moshi and passed between Android components as a Parcelable.
 */
package life.league.health.model.profile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class PreviousResponse(
    @Json(name = "result_status")
    val resultStatus: String = "",
    @Json(name = "response_summary")
    val assessmentResponseSummaries: List<AssessmentResponseSummary> = emptyList(),
    @Json(name = "last_completed_date")
    val lastCompletedDate: Date? = null
) : Parcelable {

    /**
     * These checks compare the exact, case-sensitive string, so an empty or unknown status makes
     * all three false.
     */
    fun isCleared() = resultStatus == "cleared"
    fun isNotCleared() = resultStatus == "not_cleared"
    fun isNotGoingIntoWork() = resultStatus == "not_going_into_work"

}
