/*
 * Defines the contract for the holder of a module's questions: it maps view indexes to questions
 * and stores each question's answers.
 */
package life.league.health.profile.builder

import life.league.health.model.profile.Answers
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question

interface Collection {
    fun setQuestionAnswers(questionId: String, userAnswers: Answers?)
    fun getQuestionAtViewIndex(index: Int): Question?
    fun getIndexOfQuestion(questionId: String): Int
    var presenter: Presenter?
    var module: Module?
}
