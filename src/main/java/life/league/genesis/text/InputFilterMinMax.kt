package life.league.genesis.text

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the text it leads to is a whole number from [min] to [max]; an edit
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
        // Builds the text the field would hold after the edit. With min 1 and max 10, typing 5
        // after 1 gives 15, which is refused.
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        // Text that does not parse, including a number beyond Int range, is refused by returning
        // empty.
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
