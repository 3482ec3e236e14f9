package life.league.triage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts shown under this view, in layout order. */
fun View.shownTexts(): List<String> = when {
    // isShown is false when this view or any ancestor is hidden, so a hidden subtree yields
    // nothing.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

private fun View.findShownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView -> takeIf { it.text.toString() == text }
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findShownText(text) }.firstOrNull()
    else -> null
}

/** Taps the shown text [text] as a user would: the nearest view around it that listens for clicks. */
fun View.clickText(text: String) {
    var view: View? = findShownText(text) ?: throw AssertionError("'$text' is not shown; shown: ${shownTexts()}")
    // A text often sits inside a clickable row, so climb parents until one has a listener.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: throw AssertionError("'$text' cannot be tapped")).performClick()
}
