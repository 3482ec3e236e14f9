package life.league.genesis.widget

import android.view.View
import life.league.genesis.R
import life.league.genesis.genesisContext
import life.league.genesis.text
import life.league.genesis.widget.button.Button
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.header.LogoCtaHeader
import life.league.genesis.buildAndBind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadersTest {

    @Test
    fun headerShowsTitleAndDescriptionAndRunsItsAction() {
        var actions = 0
        val header = HeaderModel_()
            .id("h")
            .headerText("Your benefits")
            .descriptionText("Plan year 2024")
            .actionText("Edit")
            .onActionClick(View.OnClickListener { actions++ })
            .buildAndBind()

        assertEquals("Your benefits", header.text(R.id.header_text))
        assertEquals("Plan year 2024", header.text(R.id.description))
        header.findViewById<View>(R.id.header_action_button).performClick()
        assertEquals(1, actions)
    }

    @Test
    fun logoCtaHeaderTakesTitleAndButtonTextFromXml() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.header_text, "Earn rewards")
            .addAttribute(R.attr.button_text, "Start")
            .build()
        val header = LogoCtaHeader(genesisContext(), attrs)

        assertEquals("Earn rewards", header.text(R.id.title))
        assertEquals("Start", header.findViewById<Button>(R.id.button).getText().toString())
    }
}
