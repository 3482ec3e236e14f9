/*
 * Lists the user actions the view passes to the builder's presenter: moving between questions,
 * closing, and recording answers.
 */
package life.league.health.profile.builder

import life.league.health.model.profile.Answers
import life.league.health.model.profile.Question

interface Presenter {
    fun nextQuestion()
    fun previousQuestion()
    fun requestClose()
    fun updateAnswer(question: Question, answers: Answers)
    fun onOnboardingViewed()
}
