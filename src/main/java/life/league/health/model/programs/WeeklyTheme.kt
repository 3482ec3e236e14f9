/*
 * Serializable Moshi-mapped weekly theme; text fields default to empty and week_number to zero
 * when absent.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class WeeklyTheme(
    val name: String = "",
    val description: String = "",
    val details: String = "",
    @Json(name = "week_number")
    val weekNumber: Int = 0
) : Serializable
