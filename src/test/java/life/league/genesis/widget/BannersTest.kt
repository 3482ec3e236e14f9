package life.league.genesis.widget

import android.view.View
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.text
import life.league.genesis.widget.banner.ImportantBannerModel_
import life.league.genesis.widget.banner.NormalBannerModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        assertEquals(View.GONE, banner.findViewById<View>(R.id.overline).visibility)
        banner.getChildAt(0).performClick()
        assertEquals(1, taps)
    }

    @Test
    fun normalBannerModelDrivesTheBannerBehindIt() {
        val banner = NormalBannerModel_()
            .id("n")
            .titleText("Stay home")
            .actionText("Learn more")
            .backgroundImageResource(R.drawable.background_card_secondary)
            .buildAndBind()

        assertEquals("Stay home", banner.text(R.id.title))
        assertEquals("Learn more", banner.text(R.id.action))
        assertEquals(View.GONE, banner.findViewById<View>(R.id.description).visibility)
        assertTrue(banner.findViewById<android.widget.ImageView>(R.id.image).drawable != null)
    }
}
