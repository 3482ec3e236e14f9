/*
 * Builds and binds a `ButtonModel_` the way an Epoxy list would, then checks its text, its click
 * listener and its loading state.
 */
package life.league.genesis.widget

import android.view.View
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.widget.button.ButtonModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {

    @Test
    fun buttonShowsItsTextAndSwapsItForAProgressBarWhileLoading() {
        var clicks = 0
        val model = ButtonModel_().id("b").text("Continue").onClick(View.OnClickListener { clicks++ })
        val button = model.buildAndBind()

        assertEquals("Continue", button.getText())
        button.performClick()
        assertEquals(1, clicks)

        // While loading, the progress bar shows and the content is INVISIBLE, so it keeps its
        // space, and the button stops taking clicks.
        button.setLoadingState(true)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.INVISIBLE, button.findViewById<View>(R.id.button_content).visibility)
        assertFalse(button.isClickable)

        button.setLoadingState(false)
        // When loading ends, the progress bar goes GONE rather than INVISIBLE, and clicks are
        // accepted again.
        assertEquals(View.GONE, button.findViewById<View>(R.id.progress_bar).visibility)
        assertTrue(button.isClickable)
    }
}
