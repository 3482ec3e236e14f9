package life.league.genesis.widget

import androidx.recyclerview.widget.RecyclerView
import life.league.genesis.buildAndBind
import life.league.genesis.text
import life.league.genesis.widget.carousel.CaptionedImageView
import life.league.genesis.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.widget.carousel.CyclicAdapter
import life.league.genesis.widget.carousel.GenesisCarouselModel_
import life.league.genesis.widget.carousel.RevolvingCarousel
import life.league.genesis.genesisContext
import life.league.genesis.widget.pages.GenericPagesWithTabs
import life.league.genesis.widget.pages.GenericPagesWithTabsModel_
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarouselsAndPagesTest {

    private fun captioned(caption: String) = CaptionedImageViewModel_().id(caption).caption(caption)

    @Test
    fun carouselModelHandsItsModelsToTheCarousel() {
        val carousel = GenesisCarouselModel_()
            .id("c")
            .models(listOf(captioned("Sleep"), captioned("Move")))
            .buildAndBind()

        assertEquals(2, carousel.adapter!!.itemCount)
    }

    @Test
    fun revolvingCarouselRepeatsItsImagesWithoutEnd() {
        val carousel = RevolvingCarousel(genesisContext())
        carousel.setItems(listOf(RevolvingCarousel.CaptionedImage(null, "Sleep"), RevolvingCarousel.CaptionedImage(null, "Move")))

        val list = carousel.getChildAt(0) as RecyclerView
        val adapter = list.adapter!!
        assertTrue(adapter is CyclicAdapter<*>)
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
    }

    @Test
    fun healthAssessmentIntroShowsItsTextsAndACarouselOfTopics() {
        val intro = HealthAssessmentIntroModel_()
            .id("intro")
            .headerText("Build your health profile")
            .timeLengthText("About 5 minutes")
            .carouselCaptionedImages(listOf(
                RevolvingCarousel.CaptionedImage(null, "Sleep"), RevolvingCarousel.CaptionedImage(null, "Move")
            ))
            .buildAndBind()

        assertEquals("Build your health profile", intro.text(life.league.genesis.R.id.header_text))
        assertEquals("About 5 minutes", intro.text(life.league.genesis.R.id.time_length))
        assertEquals(2, intro.findViewById<RecyclerView>(life.league.genesis.R.id.carousel).adapter!!.itemCount)
    }

    @Test
    fun pagesShowATabPerPageOnlyWhenThereAreSeveral() {
        val pages = GenericPagesWithTabsModel_()
            .id("p")
            .data(listOf(
                GenericPagesWithTabs.PageWithTab("Plan", captioned("a")),
                GenericPagesWithTabs.PageWithTab("Usage", captioned("b"))
            ))
            .buildAndBind()

        val tabs = pages.findViewById<TabLayout>(life.league.genesis.R.id.tabs)
        assertEquals(2, tabs.tabCount)
        assertEquals(android.view.View.VISIBLE, tabs.visibility)
    }
}
