/*
 * A switch with fixed styling: 16dp vertical padding, custom thumb and track drawables, and the
 * subtitle1 text appearance from the theme. setupViews runs after the superclass has read any XML
 * attributes, so these values replace XML padding, thumb, track and text appearance. Small setters
 * cover the text, checked state and start drawable.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import kotlin.math.roundToInt
import life.league.genesis.R
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.setTextAppearanceFromAttr

class GenesisSwitch : SwitchCompat {
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // The 16dp value is converted to pixels and rounded; at a density of 2 this gives 32px.
        val triPadding = context.dpToPx(16f).roundToInt()
        setPadding(0, triPadding, 0, triPadding)
        setThumbResource(R.drawable.switch_thumb)
        setTrackResource(R.drawable.switch_track)
        setTextAppearanceFromAttr(R.attr.typography_subtitle1)
    }

    fun setSwitchText(text: CharSequence) {
        this.text = text
    }

    fun setState(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    @JvmOverloads
    fun setDrawableStart(@DrawableRes resId: Int = 0) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
    }
}
