/*
 * Moshi-decoded model of one profile module: its topics, questions, onboarding pages, exit screen
 * and previous response. JSON snake_case keys map to camelCase properties, and defaults fill any
 * absent field. On construction, each question is filed under the topic whose id matches the
 * question's topicId.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Module(
        val id: String,
        val name: String = "",
        val description: String = "",
        val topics: List<Topic> = emptyList(),
        @Json(name = "sort_order")
        val sortOrder: Int = Int.MAX_VALUE,
        val questions: List<Question> = emptyList(),
        @Json(name = "completion_points")
        val completionPoints: Int = 0,
        @Json(name = "current_question_index")
        val currentQuestionIndex: Int = 0,
        @Json(name = "onboarding_completion_date")
        val onboardingCompletionDate: Date? = null,
        @Json(name = "onboarding_pages")
        val onboardingPages: List<OnboardingPage> = emptyList(),
        val type: String = "",
        @Json(name = "exit_screen")
        val exitScreen: ExitScreen? = null,
        @Json(name = "previous_response")
        val previousResponse: PreviousResponse? = null,
        @Json(name = "hide_intro_screen")
        val hideIntroScreen: Boolean = false,
        @Json(name = "hide_topics")
        val hideTopics: Boolean = false
) {

    init {
        // With no topics there is nothing to file questions under, so the step is skipped.
        if (topics.isNotEmpty()) {
            // If two topics share an id, toMap keeps the last one, so only that topic receives the
            // matching questions.
            val topicsById: Map<String, Topic> = topics.map { Pair(it.id, it) }.toMap()

            // A question is dropped if its topicId matches no topic or that topic's questions list
            // is null. Order within each topic follows the questions list.
            questions.forEach { question ->
                topicsById[question.topicId]?.questions?.add(question)
            }
        }
    }

    /**
     * This is an exact, case-sensitive match on type, so the default empty type returns false.
     */
    fun isCovidDailyAssessment() = type == "covid_daily_assessment"
}
