/*
 * Walks through the stored state in `RatingUtils` in order on the application context. There is no
 * prompt at the start or at two goals. Three goals set a condition label, which a submitted claim
 * replaces. The prompt stops once it is marked viewed. Each step depends on the state left by the
 * steps before it.
 */
package life.league.core.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingUtilsTest {

    /**
     * `RatingUtils` reads and writes its state through this context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun promptShowsOnceAfterEnoughGoalsOrAClaim() {
        assertFalse(RatingUtils.shouldShowRatingPrompt(context))
        RatingUtils.setNumHealthGoalsCompleted(context, 2)
        // Two completed goals are below the threshold, which the next step shows is three.
        assertFalse(RatingUtils.shouldShowRatingPrompt(context))
        RatingUtils.setNumHealthGoalsCompleted(context, 3)
        assertEquals("3+ Health Goals Completed", RatingUtils.getConditionFulfilledToPromptForRating(context))
        RatingUtils.setUserHasSubmittedAClaim(context)
        // When both conditions hold, the claim label is reported instead of the goal label.
        assertEquals("Claim Submitted", RatingUtils.getConditionFulfilledToPromptForRating(context))
        assertTrue(RatingUtils.shouldShowRatingPrompt(context))
        RatingUtils.setRatingPromptViewed(context, true)
        assertFalse(RatingUtils.shouldShowRatingPrompt(context))
    }
}
