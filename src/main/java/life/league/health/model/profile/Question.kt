/*
 * Models one profile question read from JSON by Moshi, where absent fields take their defaults. On
 * construction it prunes stored user selections against the current selection options, then
 * derives a question type from whichever answer field is filled.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Question(
    val id: String,
    val text: String = "",
    val description:String = "",
    @Json(name = "topic_id") val topicId: String = "",
    val url: String = "",
    @Json(name = "additional_info") val additionalInfo: String = "",
    @Json(name = "is_skippable") val isSkippable: Boolean = false,
    @Json(name = "answer_title") val answerTitle: String = "",
    @Json(name = "learn_more_title") val learnMoreTitle: String = "Learn more!",
    @Json(name = "learn_more_content") val learnMoreContent: String = "This is content!",
    @Json(name = "multiple_choice_answers") val multipleChoiceAnswers: List<MultipleChoiceAnswer> = emptyList(),
    @Json(name = "multiple_selection_answers") val multipleSelectionAnswers: List<MultipleSelectionAnswer> = emptyList(),
    @Json(name = "drop_down_answers") val dropDownAnswers: List<DropDownAnswer> = emptyList(),
    @Json(name = "input_answer") val inputAnswer: InputAnswer? = null,
    @Json(name = "user_answers") var userAnswers: Answers? = null
) : Serializable {
    /**
     * This runs before the type initializer below, because Kotlin runs initializers in declaration
     * order; looping over an array copy lets items be removed from the list during the loop.
     */
    init {
        // Drop user selections that no longer match any of the question's selection answers
        userAnswers?.multipleSelectionAnswers?.toTypedArray()?.forEach {
            // Matching is by id only, so a selection whose id is still offered is kept even if its
            // other fields differ.
            if (!multipleSelectionAnswers.any { selectionAnswer -> selectionAnswer.id == it.id }) {
                userAnswers?.multipleSelectionAnswers?.remove(it)
            }
        }
    }
    enum class Type {
        MULTIPLE_CHOICE,
        MULTIPLE_SELECTION,
        DROPDOWN,
        INPUT_DATE,
        INPUT_NUMBER,
        INPUT_STRING,
        UNKNOWN
    }

    /**
     * This is kept out of the serialized form and is computed once from the answer fields.
     */
    @Transient
    val type =
        when {
            // The first match wins: a question with both choice and dropdown answers becomes
            // MULTIPLE_CHOICE, and one with no answer lists and no input answer becomes UNKNOWN.
            multipleChoiceAnswers.isNotEmpty() -> Type.MULTIPLE_CHOICE
            multipleSelectionAnswers.isNotEmpty() -> Type.MULTIPLE_SELECTION
            dropDownAnswers.isNotEmpty() -> Type.DROPDOWN
            inputAnswer?.type == InputAnswer.Type.DATE -> Type.INPUT_DATE
            inputAnswer?.type == InputAnswer.Type.NUMBER -> Type.INPUT_NUMBER
            inputAnswer?.type == InputAnswer.Type.STRING -> Type.INPUT_STRING
            else -> Type.UNKNOWN
        }
}
