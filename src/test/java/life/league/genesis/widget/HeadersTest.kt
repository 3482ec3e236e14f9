/*
 * Robolectric tests for header widgets. The header model is bound through buildAndBind, and its
 * action button must reach the click listener. The toolbar test uses a themed AppCompatActivity,
 * because the toolbar changes the window's status bar and takes its height from the theme's action
 * bar size. DetailView is built from an AttributeSet to check that its description size comes from
 * its own style attribute.
 */
package life.league.genesis.widget

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.R
import life.league.genesis.text
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.buildAndBind
import life.league.genesis.genesisContext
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
    fun toolbarMatchesTheStatusBarToItsColourAndIsActionBarHigh() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Genesis) }.setup().get()
        val toolbar = GenesisToolbar(activity)
        toolbar.title = "Settings"

        toolbar.setBackgroundColor(Color.BLACK)
        // A black background clears the light status bar flag and sets the status bar colour to
        // black. A white background then sets the flag.
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        assertEquals(Color.BLACK, activity.window.statusBarColor)
        toolbar.setBackgroundColor(Color.WHITE)
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        assertEquals("Settings", toolbar.text(R.id.title))
        // The theme's actionBarSize is a complex dimension, so it is converted with the display
        // metrics into the pixel height the toolbar must match.
        val actionBarSize = TypedValue.complexToDimensionPixelSize(
            TypedValue().also { activity.theme.resolveAttribute(android.R.attr.actionBarSize, it, true) }.data,
            activity.resources.displayMetrics
        )
        assertEquals(actionBarSize, toolbar.layoutParams.height)
    }

    @Test
    fun detailViewStylesItsDescriptionFromItsOwnAttribute() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.header_style, "2")
            .addAttribute(R.attr.description_style, "0")
            .addAttribute(R.attr.description_text, "Covers dental")
            .build()
        val detail = DetailView(genesisContext(), attrs)

        // The expected description size is 16sp in pixels for this display, compared with a
        // tolerance of 0.01.
        val body1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, detail.resources.displayMetrics)
        assertEquals(body1, detail.findViewById<TextView>(R.id.description).textSize, 0.01f)
    }
}
