/*
 * Runs a step-by-step health profile questionnaire. It loads a module from the API, stores it in
 * the shared collection, and tells the view which question to show, how the back and forward
 * buttons look, and what the toolbar text and progress bars say. The constructor starts the load,
 * first sending a retake request when asked to. Answers are written into the collection, and
 * moving forward submits the current answer. The index only advances after the API succeeds, and
 * never sooner than COMPLETE_QUESTION_DELAY after the submit. The state is currentIndex and
 * currentQuestion, and setCurrentIndex is the single path that changes both and refreshes the
 * view.
 */
package life.league.health.profile.builder

import android.os.Handler
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.genesis.widget.progress.MultiProgressBar
import life.league.genesis.widget.progress.MultiProgressBar.Progress
import life.league.genesis.widget.progress.MultiProgressBar.ProgressBars
import life.league.health.R
import life.league.health.analytics.trackCompleteHealthProfilePage
import life.league.health.analytics.trackResumeHealthProfile
import life.league.health.analytics.viewAssessmentOboarding
import life.league.health.analytics.viewBeginAssessment
import life.league.health.api.completeHealthProfileQuestion
import life.league.health.api.getHealthProfileModule
import life.league.health.api.retakeHealthAssessment
import life.league.health.api.setHealthProfileModuleOnboardingComplete
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.koin.core.KoinComponent
import org.koin.core.inject

class BuilderPresenter(
    private val moduleId: String,
    private val retakeAssessment: Boolean,
    private val view: View,
    private val collection: Collection
) : Presenter, KoinComponent {

    companion object {
        private const val TAG = "BuilderPresenter"
        /**
         * Milliseconds. It is used as the loading-overlay delay, as the gaps before the submit
         * screen, and as the minimum time between a submit and the next screen, through
         * calculateDelay.
         */
        private const val COMPLETE_QUESTION_DELAY = 500L
    }

    /**
     * View index of the question on screen. currentQuestion is looked up from the collection for
     * this index and may be null, which the validity checks treat as answered.
     */
    private var currentIndex: Int = 0
    private var currentQuestion: Question? = null

    private val api: API by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    init {
        // The collection gets its back-reference before any API callback can use it.
        collection.presenter = this

        // When retaking, the module is fetched only after the retake call returns. A failed retake
        // shows the load error instead.
        if (retakeAssessment) {
            api.retakeHealthAssessment(moduleId, object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) {
                    getHealthProfileModule()
                }

                override fun onFailure(errorResponse: String?) {
                    val outcome: Outcome<*> = Failure(errorResponse ?: "")

                    if (outcome is Success<*>) {
                        getHealthProfileModule()
                    } else {
                        view.showError(R.string.load_module_error, true)
                    }
                }
            })
        } else {
            getHealthProfileModule()
        }
    }

    /**
     * The view is moved with its second argument true only when the index really changes. The
     * question, buttons, toolbar and progress are refreshed every time, even for the same index.
     */
    private fun setCurrentIndex(index: Int) {
        if (currentIndex != index) {
            view.setIndex(index, true)
            currentIndex = index
        }

        currentQuestion = collection.getQuestionAtViewIndex(index)
        updateViewState()
        view.setProgress(getProgress())
    }

    private fun getHealthProfileModule() {
        api.getHealthProfileModule(moduleId, object : RequestCallback<Module>() {
            override fun onSuccess(module: Module) {
                collection.module = module

                // This runs before the branches below because they read currentIndex and
                // currentQuestion.
                setCurrentIndex(getCurrentIndexFromModule())

                // Onboarding and first-question starts hide the loading state after 500 ms. A
                // resumed assessment hides it at once.
                var delayLoading = true

                if (module.onboardingCompletionDate == null) {
                    analyticsTracker.viewAssessmentOboarding(module.type)

                    view.showOnboarding(module.onboardingPages, moduleId, module.type, module.isCovidDailyAssessment())
                } else if (currentIndex == 0) {
                    showDailyScreenerIfRequired()
                } else {
                    delayLoading = false

                    analyticsTracker.trackResumeHealthProfile(
                        moduleId,
                        module.type,
                        currentQuestion?.text ?: "",
                        currentQuestion?.id ?: "",
                        currentIndex,
                        module.questions.size
                    )
                }

                // Called again with false, even when setCurrentIndex already moved the view.
                view.setIndex(currentIndex, false)

                if (delayLoading) {
                    Handler().postDelayed({ view.setLoadingState(false) }, COMPLETE_QUESTION_DELAY)
                } else {
                    view.setLoadingState(false)
                }

                // Tracked on every successful load, including resumed ones.
                analyticsTracker.viewBeginAssessment(module.type)
            }

            override fun onFailure(errorResponse: String?) {
                view.showError(R.string.load_module_error, true)
            }
        })
    }

    private fun showDailyScreenerIfRequired() {
        // Shown only for COVID daily assessments, either at the start or after onboarding.
        collection.module?.let { module ->
            if (module.isCovidDailyAssessment()) {
                view.showDailyScreener(module.id, module.type, module.previousResponse)
            }
        }
    }

    /**
     * The reported index comes from getCurrentIndexFromModule, not from currentIndex.
     */
    override fun requestClose() {
        collection.module?.let { module ->
            view.requestClose(
                module.exitScreen,
                module.completionPoints,
                moduleId,
                module.type,
                currentQuestion?.id ?: "",
                getCurrentIndexFromModule(),
                module.questions.size
            )
        }
    }

    /**
     * Does nothing when the answers equal the stored ones. Multiple choice and dropdown answers
     * advance on their own once valid, except on the last question. Other types only refresh the
     * buttons, so the user must press forward.
     */
    override fun updateAnswer(question: Question, answers: Answers) {
        if (answers != question.userAnswers) {
            answers.pendingSubmission = true
            collection.setQuestionAnswers(question.id, answers)

            if (!isLastQuestion()) {
                when (question.type) {
                    Question.Type.MULTIPLE_CHOICE,
                    Question.Type.DROPDOWN -> {
                        if (isQuestionAnswerValid(question)) {
                            nextQuestion()
                        }
                    }
                    else -> updateViewState()
                }
            } else {
                updateViewState()
            }
        }
    }

    override fun nextQuestion() {
        val currentQuestion = this.currentQuestion

        // With no question at this index, the presenter advances without submitting or tracking.
        if (currentQuestion == null) {
            setCurrentIndex(currentIndex + 1)
            return
        }

        // A skippable question with no answers submits a new Answers carrying only its
        // inputAnswer. A non-skippable one throws.
        val userAnswers = currentQuestion.userAnswers ?: run {
            if (!currentQuestion.isSkippable) {
                throw Exception("Error, current answers object is null while trying to navigate to next question. Question id: ${currentQuestion.id}")
            }

            Answers(inputAnswer = currentQuestion.inputAnswer)
        }

        collection.module?.let { module ->
            analyticsTracker.trackCompleteHealthProfilePage(
                moduleId,
                module.type,
                currentQuestion.text,
                currentQuestion.id,
                getCurrentIndexFromModule(),
                module.questions.size
            )
        }

        view.setProgress(getProgress())

        // On the last question, a COVID daily assessment submits and then shows data sharing. Any
        // other module makes no API call here: the submit screen gets userAnswers after 500 ms,
        // and the button turns to COMPLETE 500 ms after that, 1000 ms in all.
        if (isLastQuestion()) {
            val module = collection.module

            if (module != null) {
                view.setForwardButtonState(ForwardButtonState.COMPLETE_LOADING)

                if (module.isCovidDailyAssessment()) {
                    val startTime = System.nanoTime()
                    api.completeHealthProfileQuestion(currentQuestion.id, moduleId, userAnswers, object : RequestCallback<CompleteQuestionResponse>() {
                        override fun onSuccess(response: CompleteQuestionResponse) {
                            collection.setQuestionAnswers(response.userQuestion.id, response.userQuestion.userAnswers)

                            Handler().postDelayed({
                                view.showDataSharing(moduleId, module.exitScreen)
                            }, calculateDelay(startTime))
                        }

                        override fun onFailure(errorResponse: String?) {
                            updateViewState()
                            view.showError(R.string.error_submitting, false)
                        }
                    })
                } else {
                    Handler().postDelayed({
                        view.showSubmitScreen(module.id, module.type, currentQuestion.id, module.completionPoints, userAnswers)

                        Handler().postDelayed({
                            view.setForwardButtonState(ForwardButtonState.COMPLETE)
                        }, COMPLETE_QUESTION_DELAY)
                    }, COMPLETE_QUESTION_DELAY)
                }

                // This return keeps the last question out of the generic submit below. If the
                // module is null, the code falls through to it.
                return
            }
        }

        view.setForwardButtonState(ForwardButtonState.NEXT_LOADING)

        val startTime = System.nanoTime()
        // The server's copy of the answer replaces the local one, then the index advances once the
        // delay has run out. For example, a reply after 200 ms waits 300 ms more, and a reply
        // after 800 ms advances at once.
        api.completeHealthProfileQuestion(currentQuestion.id, moduleId, userAnswers, object : RequestCallback<CompleteQuestionResponse>() {
            override fun onSuccess(response: CompleteQuestionResponse) {
                collection.setQuestionAnswers(response.userQuestion.id, response.userQuestion.userAnswers)

                Handler().postDelayed({
                    setCurrentIndex(currentIndex + 1)
                }, calculateDelay(startTime))
            }

            // The question stays where it is. updateViewState swaps the NEXT_LOADING button back
            // to its normal state.
            override fun onFailure(errorResponse: String?) {
                updateViewState()
                view.showError(R.string.error_submitting, false)
            }
        })
    }

    override fun previousQuestion() {
        // Going back from the first question asks to close, with the same arguments as
        // requestClose.
        if (currentIndex == 0) {
            collection.module?.let { module ->
                view.requestClose(
                    module.exitScreen,
                    module.completionPoints,
                    moduleId,
                    module.type,
                    currentQuestion?.id ?: "",
                    getCurrentIndexFromModule(),
                    module.questions.size
                )
            }
        } else {
            setCurrentIndex(currentIndex - 1)
        }
    }

    /**
     * The onboarding-complete call is fire-and-forget. A failure is only logged, and the screener
     * check runs without waiting for the reply.
     */
    override fun onOnboardingViewed() {
        api.setHealthProfileModuleOnboardingComplete(moduleId, object : RequestCallback<Empty>() {
            override fun onSuccess(response: Empty) {}

            override fun onFailure(errorResponse: String?) {
                Log.e(TAG, "Error in setHealthProfileModuleOnboardingComplete $errorResponse")
            }
        })

        showDailyScreenerIfRequired()
    }

    // Time left until COMPLETE_QUESTION_DELAY has passed since startTime, never negative
    private fun calculateDelay(startTime: Long): Long {
        return Math.max(0, (COMPLETE_QUESTION_DELAY - (((System.nanoTime() - startTime) * 1e-6)).toLong()))
    }

    /**
     * Back stays hidden on index 0. The forward button follows the current question's validity,
     * and the toolbar is cleared when no position can be worked out.
     */
    private fun updateViewState() {
        view.setBackButtonVisible(currentIndex != 0)
        setFrontButtonVisible(isQuestionAnswerValid(currentQuestion))

        val questionIndex = getQuestionIndexInTopic()

        if (questionIndex == null) {
            view.clearToolbarText()
        } else {
            view.setToolbarText(questionIndex.first, questionIndex.second)
        }
    }

    /**
     * A null or skippable question always counts as valid. Each type then has its own rule for a
     * non-empty answer.
     */
    private fun isQuestionAnswerValid(question: Question?): Boolean {
        if (question == null) {
            return true
        }

        if (question.isSkippable) {
            return true
        }

        val userAnswers = question.userAnswers

        return when (question.type) {
            Question.Type.MULTIPLE_CHOICE -> (userAnswers?.multipleChoiceAnswers?.size ?: 0) > 0

            Question.Type.MULTIPLE_SELECTION -> {
                val multipleSelectionAnswers = userAnswers?.multipleSelectionAnswers

                // A selection holding any input-type entry with an empty value is invalid, even
                // when other entries are chosen.
                if (multipleSelectionAnswers?.any { it.isInputType && it.value.isEmpty() } == true) {
                    false
                } else {
                    (multipleSelectionAnswers?.size ?: 0) > 0
                }
            }

            Question.Type.DROPDOWN -> (userAnswers?.dropDownAnswers?.size ?: 0) > 0

            Question.Type.INPUT_NUMBER,
            Question.Type.INPUT_DATE -> userAnswers?.inputAnswer?.value != null

            // The input value must be a non-empty String. A non-String value fails.
            Question.Type.INPUT_STRING -> (userAnswers?.inputAnswer?.value as? String).isNotNullOrEmpty()

            // Unknown types never block progress.
            Question.Type.UNKNOWN -> true
        }
    }

    private fun setFrontButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            if (isLastQuestion()) {
                view.setForwardButtonState(ForwardButtonState.COMPLETE)
            } else {
                view.setForwardButtonState(ForwardButtonState.NEXT)
            }
        } else {
            view.setForwardButtonState(ForwardButtonState.HIDDEN)
        }
    }

    /**
     * Compares currentQuestion with the module's last question using equals. It is false when
     * there is no module or the question list is empty.
     */
    private fun isLastQuestion(): Boolean {
        return collection.module?.let { module -> module.questions?.isNotEmpty() == true && currentQuestion == collection.module?.questions?.last() } ?: false
    }

    /**
     * Returns the 1-based position and the total. These come from the question's topic when the
     * module has topics, and from the whole module otherwise. For example, the third of five
     * questions in its topic gives (3, 5). The result is null when the question's topic id matches
     * no topic.
     */
    private fun getQuestionIndexInTopic(): Pair<Int, Int>? {
        val module = collection.module ?: return null
        val question = currentQuestion ?: return null

        if (module.topics.isEmpty()) {
            return Pair(module.questions.indexOf(question) + 1, module.questions.size)
        }

        val currentTopic = module.topics.firstOrNull { it.id == question.topicId }

        return currentTopic?.let { topic ->
            Pair(topic.questions.indexOf(question) + 1, topic.questions.size)
        }
    }

    /**
     * With no topics there is one bar over all questions, with current bar 0 and 3 as its last
     * argument. With topics there is one bar per topic, each with that topic's colour and 1.
     */
    private fun getProgress(): MultiProgressBar.ProgressBars? {
        val progressBars = mutableListOf<Progress>()
        val module = collection.module ?: return null

        if (module.topics.isEmpty()) {
            progressBars.add(
                Progress(
                    getNumberOfCompletedQuestions(module.questions), module.questions.size, R.attr.color_fill_primary, 3
                )
            )

            return ProgressBars(0, progressBars)
        }

        module.topics.forEach { topic ->
            progressBars.add(
                Progress(
                    getNumberOfCompletedQuestions(topic.questions), topic.questions.size,
                    topic.color, 1
                )
            )
        }

        // The current bar is the current question's topic. No matching topic means no progress at
        // all.
        val currentTopicIndex = module.topics.indexOfFirst { it.id == currentQuestion?.topicId }

        if (currentTopicIndex == -1) {
            return null
        }

        return ProgressBars(currentTopicIndex, progressBars)
    }

    /**
     * Counts valid answers, so a skippable question counts as completed even when unanswered.
     */
    private fun getNumberOfCompletedQuestions(questions: List<Question>): Int {
        return questions.count { question ->
            isQuestionAnswerValid(question)
        }
    }

    /**
     * A server index of 0 means start at the beginning. Otherwise the presenter resumes at the
     * first question that fails the validity check, looked up in the collection by id, with an
     * empty id when all questions pass. The result is clamped to at least 0.
     */
    private fun getCurrentIndexFromModule(): Int {
        val module = collection.module ?: return 0

        if (module.currentQuestionIndex == 0) {
            return 0
        }

        return Math.max(0, collection.getIndexOfQuestion(module.questions.firstOrNull { !isQuestionAnswerValid(it) }?.id ?: ""))
    }
}
