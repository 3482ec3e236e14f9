/*
 * Holds the category and action strings used by the rating prompt helpers; the internal objects
 * keep them within this module.
 */
package life.league.core.analytics

class AppRatingAnalytics {

    internal object Categories {
        const val APP_STORE_RATING = "App Store Rating"
    }

    internal object Actions {
        const val SHOW_RATING_PROMPT = "Show Rating Prompt"
        const val RATING_PROMPT_DISMISSED = "Rating Prompt Dismissed"
        const val RATING_PROMPT_ACCEPTED = "Rating Prompt Accepted"
    }
}
