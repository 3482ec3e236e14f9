/*
 * Builds the screen names and event fields that the health profile and assessment flows report, as
 * extension functions on AnalyticsTracker. Each view function passes one formatted screen name to
 * viewScreen. Each track function passes a category, an action, an optional label and an optional
 * parameter map to trackEvent, either directly or through the private trackHealthProfileEvent,
 * which fixes the category to "Health Profile". Module-scoped names insert moduleType through
 * String.format, so one function serves every module type. The functions keep no state and can be
 * called in any order. Keys such as module_id, onboarding_step and module_step are written out in
 * each function, so renaming one means changing every place it appears.
 */
package life.league.health.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.health.model.profile.HealthNeedRecommendation
import life.league.health.model.profile.HealthSolutionCategory

/**
 * Plain screen names are fixed literals; the module-scoped names below differ only in the suffix
 * that follows the module type.
 */
fun AnalyticsTracker.viewDimensionsOfHealth() {
    viewScreen("Health Profile - Dimension of Health")
}

fun AnalyticsTracker.viewHealthProfileEmptyState() {
    viewScreen("Health Profile Empty State")
}

fun AnalyticsTracker.viewHealthProfile() {
    viewScreen("Health Profile")
}

/**
 * The module type is passed as a format argument, not as part of the pattern, so a percent sign in
 * it is copied unchanged. For moduleType "covid" the screen name is "Assessment - covid - Complete
 * Assessment".
 */
fun AnalyticsTracker.viewHealthAssessmentComplete(moduleType: String) {
    viewScreen("Assessment - %s - Complete Assessment".format(moduleType))
}

fun AnalyticsTracker.viewHealthAssessmentResults(moduleType: String) {
    // This is the same string the trackAssessmentResults functions use as their event category, so
    // the results screen view and the events on that screen share one name.
    viewScreen("Assessment Results - %s - Results".format(moduleType))
}

fun AnalyticsTracker.viewHealthAssessmentFastTrack(moduleType: String) {
    viewScreen("Assessment - %s - Fast Track".format(moduleType))
}

fun AnalyticsTracker.viewHealthAssessmentConsent(moduleType: String) {
    viewScreen("Assessment - %s - Consent".format(moduleType))
}

fun AnalyticsTracker.viewHealthNeed(healthNeedName: String) {
    viewScreen("Health Needs - %s".format(healthNeedName))
}

fun AnalyticsTracker.viewHealthSolutionCategory(categoryName: String) {
    viewScreen("Health Category - %s".format(categoryName))
}

fun AnalyticsTracker.viewAssessmentOboarding(moduleType: String) {
    viewScreen("Assessment - %s - Start Onboarding".format(moduleType))
}

fun AnalyticsTracker.viewBeginAssessment(moduleType: String) {
    viewScreen("Assessment - %s - Begin Assessment".format(moduleType))
}

fun AnalyticsTracker.viewAssessmentCovidElegibilityCheck(moduleType: String) {
    viewScreen("Assessment - %s - Eligibility Check".format(moduleType))
}

fun AnalyticsTracker.viewReturnToWorkDate(moduleType: String) {
    viewScreen("Assessment - %s - Return to Work Date".format(moduleType))
}


/**
 * The heading goes into the action rather than the label, so each distinct modal heading produces
 * a separate action value; the screen title becomes the label.
 */
fun AnalyticsTracker.trackViewHealthProfileEmptyStateModal(screenTitle: String, heading: String) {
    trackEvent(
        category = "Health Profile Empty State",
        action = "View Modal - $heading",
        label = screenTitle
    )
}

fun AnalyticsTracker.trackViewHealthProfileEmptyStateStartOnboarding(screenTitle: String) {
    trackEvent(
        category = "Health Profile Empty State",
        action = "Start Onboarding",
        label = screenTitle
    )
}

/**
 * The eligible and ineligible submissions share category, label and parameters and differ only in
 * the action suffix, so any split by eligibility has to read the action.
 */
fun AnalyticsTracker.trackCovidGoingIntoWork(moduleId: String, moduleType: String, buttonText: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Submit Eligibility Check - Eligible",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackCovidNotGoingIntoWork(moduleId: String, moduleType: String, buttonText: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Submit Eligibility Check - Ineligible",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackCovidPauseReminders(moduleId: String, moduleType: String, buttonText: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Pause Reminders",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackCovidFastTrackShare(moduleId: String, moduleType: String, buttonText: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Fast Track - Share Status",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackCovidFastTrackRetake(moduleId: String, moduleType: String, buttonText: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Fast Track - Retake Assessment",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

/**
 * The label is sent twice: as the event label and again under the "label" key of the parameter
 * map. The other Covid functions put only module_id in the map.
 */
fun AnalyticsTracker.trackCovidReminder(moduleId: String, moduleType: String, label: String) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Open Reminder",
        label = label,
        parameters = mapOf("module_id" to moduleId, "label" to label)
    )
}

/**
 * The action is built from recommendation.type and the label from recommendation.title. The type
 * is repeated in the parameters alongside the caller's rank and healthNeedId, which is passed
 * separately from the name used in the category.
 */
fun AnalyticsTracker.trackSelectRecommendedHealthSolution(
    healthNeedName: String,
    recommendation: HealthNeedRecommendation,
    rank: Int,
    healthNeedId: String,
) {
    trackEvent(
        category = "Health Needs - %s".format(healthNeedName),
        action = "Select Recommended Health Solution - %s".format(recommendation.type),
        label = recommendation.title,
        parameters = mapOf(
            "rank" to rank,
            "solution_type" to recommendation.type,
            "solution_id" to recommendation.id,
            "health_need_id" to healthNeedId,
        )
    )
}

/**
 * The category comes from the category's title and the action from the health need's title. The
 * label is "%s".format(healthNeed.link), which turns the link into text whatever its type; if the
 * link is null, the label is the text "null".
 */
fun AnalyticsTracker.trackSelectHealthNeedRecommendationFromCategory(
    category: HealthSolutionCategory,
    healthNeed: HealthNeedRecommendation,
    rank: Int,
) {
    // The parameter map's value type is Any, so the Int rank sits beside the string ids without
    // conversion.
    trackEvent(
        category = "Health Category - %s".format(category.title),
        action = "Select Health Need - %s".format(healthNeed.title),
        label = "%s".format(healthNeed.link),
        parameters = mapOf(
            "category_id" to category.id,
            "health_need_id" to healthNeed.id,
            "type" to healthNeed.type,
            "rank" to rank,
        )
    )
}

/**
 * Only category and action are sent, with no label or parameters, so this event carries nothing
 * beyond the health need name.
 */
fun AnalyticsTracker.trackHealthNeedChatWithCareTeam(healthNeedName: String) {
    trackEvent(
        category = "Health Needs - %s".format(healthNeedName),
        action = "Chat With Care Team"
    )
}

/**
 * Goes through trackHealthProfileEvent, so the category is "Health Profile". The focus name
 * becomes the label and the url is the only parameter.
 */
fun AnalyticsTracker.trackSelectFocusArea(
    focusName: String,
    url: String
) {
    trackHealthProfileEvent(
        eventAction = "Select Focus Area",
        eventLabel = focusName,
        parameters = mapOf("url" to url)
    )
}

fun AnalyticsTracker.trackHealthProfileChatWithCareTeam(agentType: String) {
    trackHealthProfileEvent(
        eventAction = "Chat With Care Team",
        eventLabel = agentType
    )
}

/**
 * Called by trackSelectFocusArea, trackHealthProfileChatWithCareTeam and
 * trackViewDimensionsOfHealth. Label, value and parameters default to null, and none of those
 * callers passes value, so the shown calls always send a null value.
 */
private fun AnalyticsTracker.trackHealthProfileEvent(
    eventAction: String,
    eventLabel: String? = null,
    value: Long? = null,
    parameters: Map<String, Any>? = null
) {
    trackEvent(
        category = "Health Profile",
        action = eventAction,
        label = eventLabel,
        value = value,
        parameters = parameters
    )
}

fun AnalyticsTracker.trackViewDimensionsOfHealth(
    topicName: String,
    url: String
) {
    trackHealthProfileEvent(
        eventAction = "View Dimensions of Health",
        eventLabel = topicName,
        parameters = mapOf("url" to url)
    )
}

/**
 * The results-screen functions use the results screen name as their category and send
 * back_to_work_status beside module_id. Only this chat variant also sends a label, agentType.
 */
fun AnalyticsTracker.trackAssessmentResultsChatWithCare(
    moduleId: String,
    moduleType: String,
    backToWorkStatus: String,
    agentType: String
) {
    trackEvent(
        category = "Assessment Results - %s - Results".format(moduleType),
        action = "Chat with Care Team",
        label = agentType,
        parameters = mapOf("module_id" to moduleId, "back_to_work_status" to backToWorkStatus)
    )
}

/**
 * No label is sent, so a retake and a return-date change on the results screen are told apart only
 * by their action.
 */
fun AnalyticsTracker.trackAssessmentResultsRetake(
    moduleId: String,
    moduleType: String,
    backToWorkStatus: String
) {
    trackEvent(
        category = "Assessment Results - %s - Results".format(moduleType),
        action = "Retake Assessment",
        parameters = mapOf("module_id" to moduleId, "back_to_work_status" to backToWorkStatus)
    )
}

fun AnalyticsTracker.trackAssessmentResultsChangeReturnDate(
    moduleId: String,
    moduleType: String,
    backToWorkStatus: String
) {
    trackEvent(
        category = "Assessment Results - %s - Results".format(moduleType),
        action = "Change Return Date",
        parameters = mapOf("module_id" to moduleId, "back_to_work_status" to backToWorkStatus)
    )
}

/**
 * modalLinkName may be null. String.format writes null as the text "null", so a null name gives
 * the action "View Modal - null" while the label itself stays null. pageNumber is sent as an Int
 * under onboarding_step.
 */
fun AnalyticsTracker.trackAssessmentInfoModalHealthProfile(
    moduleId: String,
    moduleType: String,
    modalLinkName: String?,
    pageNumber: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "View Modal - %s".format(modalLinkName),
        label = modalLinkName,
        parameters = mapOf("module_id" to moduleId, "onboarding_step" to pageNumber)
    )
}

/**
 * Exiting and continuing onboarding share the category and the onboarding_step key and differ in
 * action, so a step count can be compared across both events.
 */
fun AnalyticsTracker.trackExitHealthProfileOnboarding(
    moduleId: String,
    moduleType: String,
    screenTitle: String,
    pageNumber: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Exit Onboarding",
        label = screenTitle,
        parameters = mapOf("module_id" to moduleId, "onboarding_step" to pageNumber)
    )
}

fun AnalyticsTracker.trackBeginAssessment(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Begin Assessment",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackContinueOnboardingHealthProfile(
    moduleId: String,
    moduleType: String,
    screenTitle: String,
    pageNumber: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Continue Onboarding",
        label = screenTitle,
        parameters = mapOf("module_id" to moduleId, "onboarding_step" to pageNumber)
    )
}

/**
 * questionNumber is sent as module_step and totalQuestions as total_module_questions. A caller on
 * the third of eight questions sends module_step 3 and total_module_questions 8. pageName may be
 * null and is passed through unchanged as the label.
 */
fun AnalyticsTracker.trackCompleteHealthProfilePage(
    moduleId: String,
    moduleType: String,
    pageName: String?,
    questionId: String,
    questionNumber: Int,
    totalQuestions: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Continue Assessment",
        label = pageName,
        parameters = mapOf(
            "module_id" to moduleId,
            "module_step" to questionNumber,
            "question_id" to questionId,
            "total_module_questions" to totalQuestions
        )
    )
}

/**
 * Sends the same fields as trackCompleteHealthProfilePage; only the action "Resume Assessment"
 * separates a resumed session from moving ahead one step.
 */
fun AnalyticsTracker.trackResumeHealthProfile(
    moduleId: String,
    moduleType: String,
    pageName: String?,
    questionId: String,
    questionNumber: Int,
    totalQuestions: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Resume Assessment",
        label = pageName,
        parameters = mapOf(
            "module_id" to moduleId,
            "module_step" to questionNumber,
            "question_id" to questionId,
            "total_module_questions" to totalQuestions
        )
    )
}

/**
 * Both exit-screen choices use the action "Exit Assessment" with a fixed label, "Keep Going" here
 * and "Save Progress and Exit" in the next function. The label, not any caller-supplied button
 * text, tells them apart.
 */
fun AnalyticsTracker.trackExitScreenKeepGoing(
    moduleId: String,
    moduleType: String,
    questionId: String,
    questionNumber: Int,
    totalQuestions: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Exit Assessment",
        label = "Keep Going",
        parameters = mapOf(
            "module_id" to moduleId,
            "module_step" to questionNumber,
            "question_id" to questionId,
            "total_module_questions" to totalQuestions
        )
    )
}

fun AnalyticsTracker.trackExitScreenSaveProgressAndExit(
    moduleId: String,
    moduleType: String,
    questionId: String,
    questionNumber: Int,
    totalQuestions: Int
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Exit Assessment",
        label = "Save Progress and Exit",
        parameters = mapOf(
            "module_id" to moduleId,
            "module_step" to questionNumber,
            "question_id" to questionId,
            "total_module_questions" to totalQuestions
        )
    )
}

/**
 * The ready-to-submit pair share category, label source and module_id and differ only in the
 * action suffix, "Go Back" or "Submit".
 */
fun AnalyticsTracker.trackReadyToSubmitGoBackHealthProfile(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Ready to Submit - Go Back",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackReadyToSubmitSubmitHealthProfile(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Ready to Submit - Submit",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackCompleteProfile(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Complete Assessment",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackViewMyResults(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "View Results",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

fun AnalyticsTracker.trackConsentOption(
    moduleId: String,
    moduleType: String,
    buttonText: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Select Consent Option",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId)
    )
}

/**
 * The results retake event uses the results category. This one keeps the plain "Assessment -
 * module type" category and puts the "Assessment Results" prefix into the action instead.
 */
fun AnalyticsTracker.trackRestartAssessment(
    moduleId: String,
    moduleType: String,
    buttonText: String,
    backToWorkStatus: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Assessment Results - Restart Assessment",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId, "back_to_work_status" to backToWorkStatus)
    )
}

/**
 * Sends back_to_work_status beside module_id, as the restart and results events do, so resource
 * selections can be grouped by the same status value.
 */
fun AnalyticsTracker.trackSelectResource(
    moduleId: String,
    moduleType: String,
    buttonText: String,
    backToWorkStatus: String
) {
    trackEvent(
        category = "Assessment - %s".format(moduleType),
        action = "Select Resource",
        label = buttonText,
        parameters = mapOf("module_id" to moduleId, "back_to_work_status" to backToWorkStatus)
    )
}
