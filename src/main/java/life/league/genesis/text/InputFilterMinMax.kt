/*
 * Filters edits to a numeric text field against the range given at construction.
 */
package life.league.genesis.text

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the text it leads to is a whole number from [min] to [max], or the start
 * of one that more typed digits could complete; an edit
 * that empties the field is accepted too.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit. Returning null keeps the edit, and
        // returning "" drops the typed text.
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        // A lone "-" can only start a number when min is below zero; any other text that is not a
        // number is rejected.
        val value = result.toIntOrNull() ?: return if (result == "-" && min < 0) null else ""
        return if (value in min..max || canBecomeValueInRange(result)) null else ""
    }

    private fun canBecomeValueInRange(text: String): Boolean {
        // The value is widened to Long so that multiplying by growing powers of ten cannot
        // overflow Int. For min 10, max 50, typing "3" gives 30..39 at scale 10, which meets the
        // range, so it is kept; "6" gives 60..69, above 50, so it is rejected.
        val value = text.toIntOrNull()?.toLong() ?: return false
        val negative = text.startsWith("-")
        var scale = 10L
        while (true) {
            val low = if (negative) value * scale - (scale - 1) else value * scale
            val high = if (negative) value * scale else value * scale + (scale - 1)
            if (if (negative) high < min else low > max) return false
            if (low <= max && high >= min) return true
            scale *= 10
        }
    }
}
