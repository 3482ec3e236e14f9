/*
 * Serializable Moshi model pairing an optional program with full-screen content from
 * content_for_users_state; both default to null.
 */
package life.league.health.model.programs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramStart(
    val program: HealthGoalProgram? = null,

    @Json(name = "content_for_users_state")
    val contentForUsersState: FullScreenContent? = null
): Serializable
