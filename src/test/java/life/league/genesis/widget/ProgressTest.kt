/*
 * Checks the progress bar's text and scale in units mode and percentage mode. The second test
 * shows that the bar keeps its total between calls, so an update with progress only reuses the
 * last configured maximum.
 */
package life.league.genesis.widget

import android.widget.ProgressBar
import life.league.genesis.R
import life.league.genesis.genesisContext
import life.league.genesis.text
import life.league.genesis.widget.progress.GenesisProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressTest {

    @Test
    fun progressBarShowsUnitsOrPercentOfTheTotal() {
        val bar = GenesisProgressBar(genesisContext())

        bar.setProgress(GenesisProgressBar.ProgressConfig(3, 5, unitsString = "goals"))
        assertEquals("3 of 5 goals", bar.text(R.id.progress_text))
        // A total of 5 gives the inner bar a maximum of 500, so the bar works at 100 steps per
        // unit.
        assertEquals(500, bar.findViewById<ProgressBar>(R.id.android_progress_bar).max)

        bar.setProgress(
            GenesisProgressBar.ProgressConfig(1, 4, progressTextType = GenesisProgressBar.PROGRESS_TEXT_TYPE_PERCENTAGE)
        )
        // 1 of 4 is shown as 25%.
        assertEquals("25%", bar.text(R.id.progress_text))
    }

    @Test
    fun progressWithoutANewTotalKeepsTheLastTotal() {
        val bar = GenesisProgressBar(genesisContext())
        bar.setProgress(GenesisProgressBar.ProgressConfig(3, 5, unitsString = "goals"))

        // This overload takes no total, so the earlier total of 5 still applies.
        bar.setProgress(4, progressTextType = GenesisProgressBar.PROGRESS_TEXT_TYPE_UNITS, unit = "goals")

        assertEquals("4 of 5 goals", bar.text(R.id.progress_text))
        assertEquals(500, bar.findViewById<ProgressBar>(R.id.android_progress_bar).max)
    }
}
