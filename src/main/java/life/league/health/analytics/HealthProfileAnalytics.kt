/*
 * Holds the fixed string names used to label analytics events for the health profile and its
 * assessments, grouped into categories, actions, labels and pages. Entries containing %s are
 * one-argument templates, so a caller must substitute a value before the string is complete; the
 * rest are used as they stand.
 */
package life.league.health.analytics

/**
 * The class has no state or methods of its own; its constants are reached through the nested
 * objects, for example HealthProfileAnalytics.Actions.EXIT_ASSESSMENT.
 */
class HealthProfileAnalytics {

  /**
   * Five of these six values are identical to entries in Pages, so a category and a page can carry
   * the same text for one screen.
   */
  object Categories {
    /**
     * With String.format, ASSESSMENT and "Sleep" give "Assessment - Sleep".
     */
    const val ASSESSMENT = "Assessment - %s"
    const val HEALTH_PROFILE = "Health Profile"
    const val HEALTH_PROFILE_EMPTY_STATE = "Health Profile Empty State"
    const val HEALTH_NEEDS = "Health Needs - %s"
    const val ASSESSMENT_RESULTS = "Assessment Results - %s - Results"
    const val HEALTH_SOLUTION_CATEGORY = "Health Category - %s"
  }

  object Actions {
    const val INFO_MODAL = "View Modal - %s"
    const val RESUME_ASSESSMENT = "Resume Assessment"
    const val EXIT_ASSESSMENT = "Exit Assessment"
    /**
     * Unlike RESUME_ASSESSMENT and EXIT_ASSESSMENT, this value already carries the "Assessment
     * Results - " prefix, so the results-screen context is part of the action text itself.
     */
    const val RESTART_ASSESSMENT = "Assessment Results - Restart Assessment"
    const val CHAT_WITH_CARE_TEAM = "Chat With Care Team"
    const val SELECT_HEALTH_NEED = "Select Health Need - %s"
    const val BEGIN_ASSESSMENT = "Begin Assessment"
    const val VIEW_SOLUTION = "View - %s"
    const val SELECT_RECOMMENDED_HEALTH_SOLUTION = "Select Recommended Health Solution - %s"

    const val ONBOARDING_CONTINUE = "Continue Onboarding"
    const val CONSENT_SCREEN_OPTION = "Select Consent Option"
    const val COMPLETE_PAGE = "Continue Assessment"
    const val READY_TO_SUBMIT_GO_BACK = "Ready to Submit - Go Back"
    const val READY_TO_SUBMIT_SUBMIT = "Ready to Submit - Submit"
    const val COMPLETE_ASSESSMENT = "Complete Assessment"
    const val ELIGIBLE = "Submit Eligibility Check - Eligible"
    /**
     * Differs from CHAT_WITH_CARE_TEAM only in the case of "with", so any exact string comparison
     * treats the two as distinct values.
     */
    const val CHAT_CARE = "Chat with Care Team"
    const val INELIGIBLE = "Submit Eligibility Check - Ineligible"
    const val FAST_TRACK_RETAKE_ASSESSMENT = "Fast Track - Retake Assessment"
    const val SHARE_STATUS = "Fast Track - Share Status"
    const val VIEW_RESULTS = "View Results"
    const val VIEW_DIMENSION_OF_HEALTH = "View Dimensions of Health"
    const val CHANGE_RETURN_DATE = "Change Return Date"
    const val PAUSE_REMINDERS = "Pause Reminders"
    const val OPEN_REMINDER = "Open Reminder"
    const val RETAKE_ASSESSMENT = "Retake Assessment"
    const val SELECT_FOCUS_AREA = "Select Focus Area"
    const val SELECT_RESOURCE = "Select Resource"
    const val EXIT_ONBOARDING = "Exit Onboarding"
  }

  object Labels {
    const val EDIT = "Edit"
    /**
     * The whole value is the placeholder, so formatting it returns the argument unchanged; a link
     * passed in comes back exactly as given.
     */
    const val URL = "%s"
    const val SAVE_PROGRESS_AND_EXIT = "Save Progress and Exit"
    const val ACCOUNT = "account"
    const val HELP = "help"
    const val MARKETPLACE = "Marketplace"
    const val KEEP_GOING = "Keep Going"
    const val CANCELLED = "Cancelled"
  }

  /**
   * Each template here takes exactly one argument; BEGIN_ASSESSMENT formatted with "Sleep" yields
   * "Assessment - Sleep - Begin Assessment", which extends the Categories.ASSESSMENT form with a
   * step name.
   */
  object Pages {
    const val HEALTH_PROFILE = "Health Profile"
    const val DIMENSIONS_OF_HEALTH = "Health Profile - Dimension of Health"
    const val HEALTH_PROFILE_EMPTY_STATE = "Health Profile Empty State"
    const val HEALTH_NEEDS = "Health Needs - %s"
    const val ASSESSMENT_RESULTS = "Assessment Results - %s - Results"
    const val HEALTH_SOLUTION_CATEGORY = "Health Category - %s"

    const val BEGIN_ASSESSMENT = "Assessment - %s - Begin Assessment"
    const val START_ONBOARDING = "Assessment - %s - Start Onboarding"
    const val CONSENT = "Assessment - %s - Consent"
    const val FAST_TRACK = "Assessment - %s - Fast Track"
    const val ELIGIBILITY = "Assessment - %s - Eligibility Check"
    const val COMPLETE_ASSESSMENT = "Assessment - %s - Complete Assessment"
    const val RETURN_TO_WORK_DATE = "Assessment - %s - Return to Work Date"
  }

}
