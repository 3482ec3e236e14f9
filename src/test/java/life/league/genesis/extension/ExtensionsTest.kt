package life.league.genesis.extension

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import life.league.genesis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun hexColoursGetFullAlphaUnlessGivenAndBadOnesFallBack() {
        assertEquals(0xFFFF0000.toInt(), "#FF0000".toColor())
        assertEquals(0x80123456.toInt(), "#80123456".toColor())
        assertEquals(7, "#12345".toColor(default = 7))
        assertEquals(7, "red".toColor(default = 7))
    }

    @Test
    fun pricesShowTwoDecimals() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("3.46", "3.456".toPriceDisplayFormat())
            assertEquals("12.00", "12".toPriceDisplayFormat())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun themeValuesResolveUnderTheGenesisTheme() {
        val context = life.league.genesis.genesisContext()
        assertEquals(16 * context.resources.displayMetrics.density, context.getDimensionPixelSizeFromAttr(R.attr.spacing_one).toFloat(), 1f)
        assertEquals(200L, context.getIntegerFromAttr(R.attr.duration_base))
        assertTrue(context.isDarkColor(context.getColorFromAttr(R.attr.color_text_primary)))
    }

    @Test
    fun pushedFragmentGoesOnTheBackStackOnlyWhenAsked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Genesis) }.setup().get()
        val container = FrameLayout(activity).apply { id = R.id.layout }
        activity.setContentView(container)
        val fragments = activity.supportFragmentManager

        fragments.pushFragment(container, Fragment(), addToBackStack = false)
        ShadowLooper.idleMainLooper()
        assertEquals(0, fragments.backStackEntryCount)

        fragments.pushFragment(container, Fragment(), addToBackStack = true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragments.backStackEntryCount)
        assertFalse(fragments.fragments.isEmpty())
    }
}
