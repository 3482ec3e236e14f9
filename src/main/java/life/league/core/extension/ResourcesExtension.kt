package life.league.core.extension

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.StringRes

/**
 * Formats the string [id] with the texts of [spannedTexts] and sets each text's spans over where
 * it appears.
 */
fun Resources.getSpannable(@StringRes id: Int, vararg spannedTexts: Pair<String, List<Any>>): SpannableString {
    // For example, "Hi %1$s" with ("Ann", [bold]) formats to "Hi Ann", and bold covers 3 to 6.
    val text = getString(id, *spannedTexts.map { it.first }.toTypedArray())
    val spannable = SpannableString(text)
    spannedTexts.forEach { (spannedText, spans) ->
        val start = text.indexOf(spannedText)
        // indexOf marks only the first occurrence. A text that does not appear in the result gets
        // no spans.
        if (start >= 0) {
            spans.forEach { span ->
                spannable.setSpan(span, start, start + spannedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return spannable
}
