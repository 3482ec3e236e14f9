/*
 * Wraps a Question read from user_question; with no default, a missing key fails parsing.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteQuestionResponse(
        @Json( name = "user_question" ) val userQuestion: Question
)
