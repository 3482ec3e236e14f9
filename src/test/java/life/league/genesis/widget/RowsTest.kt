/*
 * Builds an `ExpandableRowModel_` that starts collapsed, taps its header area, and checks the
 * description's visibility and the state reported to the listener.
 */
package life.league.genesis.widget

import android.view.View
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.text
import life.league.genesis.widget.row.ExpandableRowModel_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowsTest {

    @Test
    fun expandableRowOpensOnTapAndReportsItsState() {
        val states = mutableListOf<Boolean>()
        val row = ExpandableRowModel_()
            .id("r")
            .headerText("What is covered?")
            .descriptionText("Dental and vision")
            .collapsed(true)
            .onStateChangedListener { states += it }
            .buildAndBind()

        assertEquals("What is covered?", row.text(R.id.header))
        // It was built with `collapsed(true)`, so the description starts GONE.
        assertEquals(View.GONE, row.findViewById<View>(R.id.description).visibility)
        // The tap target is the row's first child.
        row.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.description).visibility)
        // One tap gives one call with false, which is the new collapsed state.
        assertEquals(listOf(false), states)
    }
}
