/*
 * Adds Health Programs screen-view and event helpers to AnalyticsTracker. The view* functions each
 * report one fixed screen name. The track* functions send an event under the shared category,
 * usually with the program name or another title as the label, a position as the value where one
 * exists, and the program id in a parameters map. Several actions embed a value from the caller,
 * such as a category, carousel, heading or program name, so those event names vary from call to
 * call.
 */
package life.league.health.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * This is the category for every track* event below. The view* functions pass their screen names
 * as literals instead.
 */
private const val HEALTH_PROGRAMS = "Health Programs"

fun AnalyticsTracker.viewHealthPrograms() {
    viewScreen("Health Programs")
}

fun AnalyticsTracker.viewHealthProgramsDetails() {
    viewScreen("Health Programs - Program Details")
}

fun AnalyticsTracker.viewHealthProgramsEnrollment() {
    viewScreen("Health Programs - Enrollment")
}

fun AnalyticsTracker.viewHealthProgramWeeklyGoals() {
    viewScreen("Health Programs - Weekly Goals")
}

fun AnalyticsTracker.viewHealthProgramProgress() {
    viewScreen("Health Programs - Progress")
}

fun AnalyticsTracker.viewHealthProgramsCategoryFilter() {
    viewScreen("Health Programs - Category Filter")
}

fun AnalyticsTracker.viewHealthGoalCompleted() {
    viewScreen("Health Programs - Goal Completed")
}

fun AnalyticsTracker.viewHealthProgramCompleted() {
    viewScreen("Health Programs - Program Completed")
}

fun AnalyticsTracker.trackViewAllHealthPrograms() {
    trackEvent(category = HEALTH_PROGRAMS, action = "View All Programs")
}

fun AnalyticsTracker.trackProgramSelection(
    programName: String,
    programId: String,
    programCategoryName: String,
    programPosition: Int
) {
    // The action embeds the category name, e.g. "Select Program - Sleep", and the position becomes
    // the event value as a Long, e.g. 2 becomes 2L.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "Select Program - $programCategoryName",
        label = programName,
        value = programPosition.toLong(),
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackRecommendedHealthProgram(
    programName: String,
    programId: String,
    carouselName: String,
    carouselIndex: Int
) {
    // Same shape as trackProgramSelection, but the action names the carousel and the value is the
    // index within it.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "Select Recommended Program - $carouselName",
        label = programName,
        value = carouselIndex.toLong(),
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackCurrentProgramDetails(programId: String, programName: String) {
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "View Current Program Details",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackCurrentProgramProgress(programId: String, programName: String) {
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "View Current Program Progress",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackViewGoal(programId: String, programName: String, goalName: String?, active: Boolean) {
    // active picks the day, so true gives "View Today's Goal" and false gives "View Tomorrow's
    // Goal". The label may be null, and here the program name travels in parameters instead of the
    // label.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = if (active) "View Today's Goal" else "View Tomorrow's Goal",
        label = goalName,
        parameters = mapOf("program_id" to programId, "program_name" to programName)
    )
}

fun AnalyticsTracker.trackCareTeamBanner(title: String) {
    trackEvent(category = HEALTH_PROGRAMS, action = "Chat With Care Team", label = title)
}

fun AnalyticsTracker.trackFinePrint(heading: String) {
    trackEvent(category = HEALTH_PROGRAMS, action = "View Fine Print", label = heading)
}

fun AnalyticsTracker.trackLeagueInfoModal(programId: String, programName: String, heading: String) {
    // The heading goes into the action, so each modal heading appears as its own event name, and
    // the program name is the label.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "View Modal - $heading",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackLeaveProgram(programId: String, programName: String) {
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "Leave Program",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackStartProgramModule(programId: String, programName: String?) {
    // programName is nullable here, so the event may carry no label.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "Start Program",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackEnrollInProgram(programId: String, programName: String) {
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "Enroll In Program",
        label = programName,
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackViewHelpfulTipFromProgram(
    programId: String,
    programName: String,
    contentName: String,
    uri: String
) {
    // The program name is in the action rather than the label. The label holds the content name,
    // and the uri is sent as the "url" parameter beside the program id.
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "View Helpful Tip - $programName",
        label = contentName,
        parameters = mapOf("program_id" to programId, "url" to uri)
    )
}

fun AnalyticsTracker.trackViewTheme(programName: String, weekNumber: Int, programId: String) {
    // The label is built from the week, e.g. weekNumber 3 gives "Week 3".
    trackEvent(
        category = HEALTH_PROGRAMS,
        action = "View Weekly Theme - $programName",
        label = "Week $weekNumber",
        parameters = mapOf("program_id" to programId)
    )
}

fun AnalyticsTracker.trackViewFilteredHealthProgramCategory(categoryName: String?) {
    // The category name is the label and may be null.
    trackEvent(category = HEALTH_PROGRAMS, action = "View Program Category", label = categoryName)
}
