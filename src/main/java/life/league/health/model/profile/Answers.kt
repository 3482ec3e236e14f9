/*
 * Groups answers by question kind for Moshi parsing and Java serialization.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Answers(
        @Json(name = "multiple_choice_answers") val multipleChoiceAnswers: List<MultipleChoiceAnswer> = emptyList(),
        @Json(name = "multiple_selection_answers") val multipleSelectionAnswers: MutableList<MultipleSelectionAnswer> = mutableListOf(),
        @Json(name = "drop_down_answers") val dropDownAnswers: List<DropDownAnswer> = emptyList(),
        @Json(name = "input_answer") var inputAnswer: InputAnswer? = null,
) : Serializable {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it; each instance
     * starts false.
     */
    var pendingSubmission: Boolean = false
}
