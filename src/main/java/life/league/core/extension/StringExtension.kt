/*
 * Checks and reshapes user-entered strings with regular expressions, and turns HTML into styled
 * text; each check compiles its pattern on every call.
 */
package life.league.core.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.regex.Pattern

fun String.fromHtml(): Spanned {
    // From API 24 the compact HTML mode is used; older devices fall back to the single-argument
    // overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

fun String.isPostalCodeValid(): Boolean {
    // Takes letter, digit, letter, an optional space or hyphen, then digit, letter, digit, so "K1A
    // 0B1", "k1a-0b1" and "K1A0B1" all match.
    val pattern = "^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$"
    val compiledPattern = Pattern.compile(pattern)
    val matcher = compiledPattern.matcher(this)
    return matcher.matches()
}

fun String.isOnlyLetters(): Boolean {
    // Spaces count as allowed characters, so "  " passes while "" fails because of the +.
    val pattern = "^[a-zA-Z àâäáèéêëîïíôóœùûüúÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ]+$"
    val compiledPattern = Pattern.compile(pattern)
    val matcher = compiledPattern.matcher(this)
    return matcher.matches()
}

fun String.isOnlyNumbersAndLetters(): Boolean {
    val pattern = "^[a-zA-Z0-9 àâäáèéêëîïíôóœùûüúÿçÀÂÄÈÉÊËÎÏÔŒÙÛÜŸÇ]+$"
    val compiledPattern = Pattern.compile(pattern)
    val matcher = compiledPattern.matcher(this)
    return matcher.matches()
}

fun String.removeWhitespaces(): String {
    return this.replace("\\s".toRegex(), "")
}
