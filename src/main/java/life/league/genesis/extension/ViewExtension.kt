/*
 * Extension functions on View that turn theme attributes into backgrounds, margins and paddings,
 * switch visibility, run property animations and pass snackbar requests on to the view's Context.
 * The spacing helpers read each side of a SpacingAttrRes through the context, then write the
 * values back to the view. animateBackgroundColorValue relies on getBackgroundColor to choose
 * between animating from the current colour and setting the new one at once.
 */
package life.league.genesis.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

import life.league.genesis.R
import life.league.genesis.widget.model.SpacingAttrRes

fun View.setBackgroundAttr(@AttrRes attrRes: Int) {
    ViewCompat.setBackground(this, context.getDrawableFromAttr(attrRes))
}

fun View.updateMargins(spacingAttrRes: SpacingAttrRes) {
    // The view's layout params must be MarginLayoutParams; any other type, or null, makes this
    // cast throw.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val marginTop = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
    val marginBottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    val marginLeft = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
    val marginRight = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
    // setMargins takes left, top, right, bottom, which is not the order the values are read in
    // above.
    params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    // Assigning layoutParams again makes the view request a new layout, so the changed margins
    // take effect.
    layoutParams = params
}

fun View.updatePaddings(spacingAttrRes: SpacingAttrRes) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val paddingTop = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
    val paddingBottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    val paddingLeft = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
    val paddingRight = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    layoutParams = params
}

val View.layoutInflator: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("layoutInflatorOf")
fun View.getLayoutInflator(): LayoutInflater = layoutInflator

fun View.toggleGoneVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.toggleInvisibleVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.fadeAlpha(alpha: Float, duration: Long, delay: Long = 0) {
    // Only the end value is given, so the animation runs from the current alpha to the target;
    // with the default delay of zero it starts at once.
    ObjectAnimator.ofFloat(this, "alpha", alpha)
        .setDuration(duration)
        .apply { startDelay = delay }
        .start()
}

fun View.setHeight(height: Int) {
    // Throws if the view has no layout params yet.
    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
        this.height = height
    }
}

fun View.setOnClickListenerAndVisibility(clickListener: View.OnClickListener?) {
    // A null listener hides the view with GONE and clears its click handler; a non-null listener
    // shows it as VISIBLE.
    this.toggleGoneVisibility(clickListener != null)
    this.setOnClickListener(clickListener)
}

fun View.showSnackbar(message: String) {
    context.showSnackbar(this, message)
}

fun View.showSnackbar(message: String, actionTitle: String, action: () -> Unit) {
    context.showSnackbar(
        view = this,
        message = message,
        actionTitle = actionTitle,
        action = action
    )
}

/**
 * Returns null when the background is not a plain ColorDrawable, such as a gradient, an image or
 * no background at all.
 */
fun View.getBackgroundColor(): Int? {
    return (background as? ColorDrawable)?.color
}

/**
 * When no duration is passed, it defaults to the theme's duration_base integer attribute.
 */
fun View.animateBackgroundColorValue(@ColorInt color: Int, duration: Long = context.getIntegerFromAttr(R.attr.duration_base)) {

    val colorAnimation = getBackgroundColor()?.let {
        // Animates the backgroundColor property, which calls setBackgroundColor on each frame,
        // from the current colour to the target.
        ObjectAnimator.ofInt(this, "backgroundColor", it, color)
    }

    // Without a solid background colour there is nothing to animate from, so set it directly
    colorAnimation?.apply {
        this.duration = duration
        // ArgbEvaluator blends each colour channel on its own; without it, the packed ints would
        // be interpolated as plain numbers, and colours midway between 0xFF000000 and 0xFFFFFFFF
        // would not be greys.
        setEvaluator(ArgbEvaluator())
        start()
    } ?: setBackgroundColor(color)
}
