/*
 * Persists rating-prompt state in a private SharedPreferences file and decides whether the
 * app-rating prompt should be shown. Callers record events: prompt viewed, claim submitted and
 * health goal count. shouldShowRatingPrompt combines them, so the prompt qualifies only when it
 * has not been viewed and at least one condition holds. The returned condition label names which
 * trigger applied.
 */
package life.league.core.util

import android.content.Context
import androidx.core.content.edit

object RatingUtils {

    private const val PREF_FILE = "life.league.preferences.rating"
    private const val KEY_RATING_PROMPT_VIEWED =
        "life.league.preferences.keys.rating.prompt.viewed"
    private const val KEY_USER_SUBMITTED_CLAIM =
        "life.league.preferences.keys.user.submitted.claim"
    private const val KEY_NUM_HEALTH_GOALS_COMPLETED_FOR_PROGRAM =
        "life.league.preferences.keys.rating.number.health.goals.completed"
    private const val TAG = "RatingUtils"

    /**
     * Compared with >=, so exactly 3 completed goals already qualifies.
     */
    private const val NUM_GOALS_TO_COMPLETE = 3
    private const val CONDITION_HEALTH_GOALS = "3+ Health Goals Completed"
    private const val CONDITION_SUBMIT_CLAIM = "Claim Submitted"

    /**
     * Passing false makes the prompt eligible again if a condition still holds.
     */
    fun setRatingPromptViewed(context: Context, hasUserViewedPrompt: Boolean) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit {
            putBoolean(KEY_RATING_PROMPT_VIEWED, hasUserViewedPrompt)
        }
    }

    fun shouldShowRatingPrompt(context: Context): Boolean {
        return !hasRatingPromptBeenViewed(context) &&
                getConditionFulfilledToPromptForRating(context) != null
    }

    /**
     * Overwrites the stored count rather than adding to it, so callers pass the running total.
     */
    fun setNumHealthGoalsCompleted(context: Context, numHealthGoal: Int) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit {
            putInt(
                KEY_NUM_HEALTH_GOALS_COMPLETED_FOR_PROGRAM,
                numHealthGoal
            )
        }
    }

    fun setUserHasSubmittedAClaim(context: Context) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit {
            putBoolean(KEY_USER_SUBMITTED_CLAIM, true)
        }
    }

    /**
     * A submitted claim takes precedence: if both hold, the claim label is returned; null means
     * neither condition is met.
     */
    fun getConditionFulfilledToPromptForRating(context: Context): String? {
        var conditionFulfilled: String? = null

        if (hasUserSubmittedAClaim(context)) {
            conditionFulfilled = CONDITION_SUBMIT_CLAIM
        } else if (hasCompletedEnoughHealthGoals(context)) {
            conditionFulfilled = CONDITION_HEALTH_GOALS
        }

        return conditionFulfilled
    }

    private fun hasRatingPromptBeenViewed(context: Context): Boolean {
        val preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        return preferences.getBoolean(KEY_RATING_PROMPT_VIEWED, false)
    }

    private fun hasCompletedEnoughHealthGoals(context: Context): Boolean {
        val preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        // A missing count defaults to -1, so a never-set value never qualifies; for example,
        // stored 2 gives false and 3 gives true.
        return preferences.getInt(KEY_NUM_HEALTH_GOALS_COMPLETED_FOR_PROGRAM, -1) >=
                NUM_GOALS_TO_COMPLETE
    }

    /**
     * The extra parameter is only the value returned when nothing is stored; the caller here
     * relies on its default of false.
     */
    private fun hasUserSubmittedAClaim(context: Context, hasSubmittedClaim: Boolean = false): Boolean {
        val preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        return preferences.getBoolean(KEY_USER_SUBMITTED_CLAIM, hasSubmittedClaim)
    }

}
