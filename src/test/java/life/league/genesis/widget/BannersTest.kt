/*
 * Robolectric tests for two banner widgets. The important banner is built from its generated model
 * and bound into a view through the shared buildAndBind helper. The test checks its texts, the
 * hidden overline and the click listener. The error banner is built directly from an AttributeSet,
 * the same way layout inflation would build it.
 */
package life.league.genesis.widget

import android.view.View
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.genesisContext
import life.league.genesis.text
import life.league.genesis.widget.banner.ImportantBannerModel_
import life.league.genesis.widget.error.ErrorBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannersTest {

    @Test
    fun bannerShowsItsTextsHidesEmptyOnesAndReportsTaps() {
        var taps = 0
        val banner = ImportantBannerModel_()
            .id("b")
            .titleText("Book your visit")
            .descriptionText("Before Friday")
            .onClick(View.OnClickListener { taps++ })
            .buildAndBind()

        assertEquals("Book your visit", banner.text(R.id.title))
        assertEquals("Before Friday", banner.text(R.id.description))
        // No overline text is set, so the overline is GONE rather than shown empty.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.overline).visibility)
        // The listener sits on the first child, not on the banner view itself.
        banner.getChildAt(0).performClick()
        assertEquals(1, taps)
    }

    @Test
    fun errorBannerInflatesItsTitleAndDescriptionFromTheLayout() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title_text, "Something went wrong")
            .addAttribute(R.attr.description_text, "Try again later")
            .build()
        val banner = ErrorBanner(genesisContext(), attrs)

        assertEquals("Something went wrong", banner.text(R.id.title))
        assertEquals("Try again later", banner.text(R.id.description))
    }
}
