/*
 * Groups programs under a named, sortable category parsed from JSON.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class HealthGoalProgramCategory(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    @Json(name = "sort_order")
    var sortOrder: Int = Int.MAX_VALUE
) : Serializable {

    /**
     * Starts empty because it is not a constructor parameter, and callers fill it.
     */
    val programs: MutableList<HealthGoalProgram> = mutableListOf()
}
