/*
 * Context helpers for dp conversion, hiding the soft keyboard, long snackbars and reading values
 * from the current theme. Each attribute reader resolves into a fresh TypedValue with references
 * followed. It then reads the raw data, a scaled dimension or a resource id. The color checks call
 * a color dark when its luminance is below 0.5.
 */
package life.league.genesis.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import life.league.genesis.R

fun Context.dpToPx(dp: Float): Float {
    return (dp * resources.displayMetrics.density)
}

/**
 * Truncates toward zero, so 3 dp at density 1.5 gives 4.5 and returns 4.
 */
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.hideKeyboard(windowToken: IBinder?) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

fun Context.showSnackbar(view: View, message: String, actionTitle: String, action: () -> Unit) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setActionTextColor(ContextCompat.getColor(this, R.color.league_blurple))
        .setAction(actionTitle) { action() }
        .show()
}

@StyleRes
fun Context.getStyleFromAttr(@AttrRes attrStyle: Int): Int {
    TypedValue().also {
        theme.resolveAttribute(attrStyle, it, true)
        return it.data
    }
}

fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    TypedValue().also {
        theme.resolveAttribute(attrColor, it, true)
        return it.data
    }
}

fun Context.getIntegerFromAttr(@AttrRes attrInt: Int): Long {
    TypedValue().also {
        theme.resolveAttribute(attrInt, it, true)
        return it.data.toLong()
    }
}

fun Context.getDimensionPixelSizeFromAttr(@AttrRes attrDimen: Int): Int {
    TypedValue().also {
        theme.resolveAttribute(attrDimen, it, true)
        // getDimension scales the stored value by its unit, so 16dp at density 2 gives 32.0,
        // truncated to 32.
        return it.getDimension(resources.displayMetrics).toInt()
    }
}

fun Context.getDrawableFromAttr(@AttrRes attr: Int): Drawable {
    TypedValue().also { typedValue ->
        theme.resolveAttribute(attr, typedValue, true)
        // Reads resourceId rather than data, so the attribute must point to a drawable resource. A
        // drawable that can't be loaded throws instead of returning null.
        return ContextCompat.getDrawable(this, typedValue.resourceId) ?: throw IllegalArgumentException("Cannot load drawable ${typedValue.resourceId}")
    }
}

fun Context.isDarkColorRes(@ColorRes colorRes: Int): Boolean {
    return isDarkColor(ContextCompat.getColor(this, colorRes))
}

// A fully transparent color is never treated as dark.
fun Context.isDarkColor(@ColorInt color: Int): Boolean {
    // Luminance runs from 0 (black) to 1 (white), so pure red at about 0.21 counts as dark.
    return color != ContextCompat.getColor(this, R.color.transparent) && 0.5 > ColorUtils.calculateLuminance(color)
}
