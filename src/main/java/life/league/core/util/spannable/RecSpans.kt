/*
 * Builds a ClickableSpan that runs the given lambda on tap and draws its text without an
 * underline.
 */
package life.league.core.util.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun clickableSpan(action: () -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) = action.invoke()
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This runs after super, so it replaces the underline that super turns on.
            ds.isUnderlineText = false
        }
    }
}
