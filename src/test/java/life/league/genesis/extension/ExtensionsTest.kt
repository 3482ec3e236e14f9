/*
 * Tests two string extensions: hex colour parsing with a fallback value, and price formatting to
 * two decimals.
 */
package life.league.genesis.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun hexColoursGetFullAlphaUnlessGivenAndBadOnesFallBack() {
        // Six hex digits get a full FF alpha, so "#FF0000" becomes 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), "#FF0000".toColor())
        assertEquals(0x80123456.toInt(), "#80123456".toColor())
        // Five digits and a colour name are both rejected, and the given default is returned.
        assertEquals(7, "#12345".toColor(default = 7))
        assertEquals(7, "red".toColor(default = 7))
    }

    @Test
    fun pricesShowTwoDecimals() {
        // The default locale is set to US so the decimal separator is "."; the `finally` block
        // restores it for other tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // "3.456" is rounded to two places, giving "3.46".
            assertEquals("3.46", "3.456".toPriceDisplayFormat())
            assertEquals("12.00", "12".toPriceDisplayFormat())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
