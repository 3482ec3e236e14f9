/*
 * Checks that the tabbed pages widget builds one tab per page and rebuilds its tabs when given a
 * new page list. Each test builds and binds a two-page model through the shared helper, then finds
 * the tab strip by id. The second test idles the main looper before and after replacing the data,
 * so work posted to the main thread has run before the tabs are counted.
 */
package life.league.genesis.widget

import life.league.genesis.buildAndBind
import life.league.genesis.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.widget.pages.GenericPagesWithTabs
import life.league.genesis.widget.pages.GenericPagesWithTabsModel_
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CarouselsAndPagesTest {

    /**
     * The caption doubles as the model id, so each page's model gets a distinct id as long as the
     * captions differ.
     */
    private fun captioned(caption: String) = CaptionedImageViewModel_().id(caption).caption(caption)

    private fun twoPages() = GenericPagesWithTabsModel_()
        .id("p")
        .data(listOf(
            GenericPagesWithTabs.PageWithTab("Plan", captioned("a")),
            GenericPagesWithTabs.PageWithTab("Usage", captioned("b"))
        ))
        .buildAndBind()

    @Test
    fun pagesShowATabPerPageOnlyWhenThereAreSeveral() {
        val pages = twoPages()

        val tabs = pages.findViewById<TabLayout>(life.league.genesis.R.id.tabs)
        assertEquals(2, tabs.tabCount)
        assertEquals(android.view.View.VISIBLE, tabs.visibility)
    }

    @Test
    fun pagesGivenMorePagesShowATabForEach() {
        val pages = twoPages()
        // Lets the first binding's posted work finish first, so the later count reflects only the
        // new data and not a pending first layout.
        ShadowLooper.idleMainLooper()

        pages.setData(listOf(
            GenericPagesWithTabs.PageWithTab("Plan", captioned("a")),
            GenericPagesWithTabs.PageWithTab("Usage", captioned("b")),
            GenericPagesWithTabs.PageWithTab("Claims", captioned("c"))
        ))
        ShadowLooper.idleMainLooper()

        assertEquals(3, pages.findViewById<TabLayout>(life.league.genesis.R.id.tabs).tabCount)
    }
}
