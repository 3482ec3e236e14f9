/*
 * TextView helpers that animate or set text color from theme attributes, color resources or raw
 * ints. They also set text while toggling visibility, skip redundant text updates, and apply a
 * text appearance resolved from a theme attribute. The attribute and resource variants resolve a
 * color int and then delegate to fadeTextColorInt.
 */
package life.league.genesis.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.text.Spannable
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.fadeTextColorAttr(@AttrRes fadeInColorAttr: Int, durationTime: Long): Unit = this.fadeTextColorInt(this.context.getColorFromAttr(fadeInColorAttr), durationTime)

fun TextView.fadeTextColorRes(@ColorRes fadeInColorRes: Int, durationTime: Long): Unit = this.fadeTextColorInt(ContextCompat.getColor(this.context, fadeInColorRes), durationTime)

/**
 * Skips animating when the color already matches. ObjectAnimator drives the "textColor" property
 * via setTextColor(int). ArgbEvaluator interpolates each channel separately rather than the raw
 * integer.
 */
fun TextView.fadeTextColorInt(fadeInColor: Int, durationTime: Long) {
    if (currentTextColor != fadeInColor) {
        val textFadeAnimator: ObjectAnimator = ObjectAnimator.ofInt(this, "textColor", *intArrayOf(currentTextColor, fadeInColor))
        textFadeAnimator.duration = durationTime
        textFadeAnimator.setEvaluator(ArgbEvaluator())
        textFadeAnimator.start()
    }
}

fun TextView.setTextColorAttr(@AttrRes colorAttrRes: Int) {
    setTextColor(context.getColorFromAttr(colorAttrRes))
}

fun List<TextView>.setTextColorAttr(@AttrRes colorAttrRes: Int) {
    forEach { it.setTextColorAttr(colorAttrRes) }
}

/**
 * Null or empty text passes false to toggleGoneVisibility. Spannable text uses the SPANNABLE
 * buffer type so its spans stay editable.
 */
infix fun TextView.setTextAndVisibility(text: CharSequence?) {
    toggleGoneVisibility(text?.isNotEmpty() ?: false)
    when (text) {
        is Spannable -> setText(text, TextView.BufferType.SPANNABLE)
        else -> setText(text)
    }
}

fun TextView.setTextIfNotSame(text: CharSequence?) {
    // Compares plain string forms, so a change only in spans is ignored. A null argument compares
    // as "null".
    if (this.text.toString() != text.toString()) {
        setText(text)
    }
}

/**
 * Resolves the attribute to a style resource id before applying it.
 */
fun TextView.setTextAppearanceFromAttr(@AttrRes resId: Int): Unit = setTextAppearance(context, context.getStyleFromAttr(resId))
