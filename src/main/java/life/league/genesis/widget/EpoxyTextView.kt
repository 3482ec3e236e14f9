/*
 * A text view that Epoxy binds by calling these setters as model props. Each setter has a default
 * value, which Epoxy uses when the model leaves that prop unset. Resetting unset props this way
 * keeps a recycled view from carrying text, style or spacing over from an earlier bind. Margins
 * and paddings are resolved from theme attributes held in a SpacingAttrRes.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.DoNotHash
import com.airbnb.epoxy.ModelView
import life.league.genesis.R
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.extension.updateMargins
import life.league.genesis.extension.updatePaddings
import life.league.genesis.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class EpoxyTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With the default, an unset text prop clears the view to an empty string rather than keeping
     * the previous row's text.
     */
    @JvmOverloads
    @ModelProp
    fun setEpoxyText(text: CharSequence? = "") {
        super.setText(text)
    }

    /**
     * The cast makes the call below go to the TextView extension function; without it, Kotlin
     * would pick this member method and call itself forever.
     */
    @JvmOverloads
    @ModelProp
    fun setTextAppearanceFromAttr(attrRes: Int = R.attr.typography_body1) {
        (this as TextView).setTextAppearanceFromAttr(attrRes)
    }

    /**
     * Uses the same cast as above to reach the extension function instead of recursing into this
     * method.
     */
    @JvmOverloads
    @ModelProp
    fun setTextColorAttr(color: Int = R.attr.color_text_primary) {
        (this as TextView).setTextColorAttr(color)
    }

    @JvmOverloads
    @ModelProp
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    @ModelProp
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updatePaddings(spacingAttrRes)
    }

    @JvmOverloads
    @ModelProp
    fun setEpoxyTextAlignment(textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START) {
        super.setTextAlignment(textAlignment)
    }

    /**
     * DoNotHash keeps this prop out of Epoxy's change check, so changing only the drawable does
     * not make Epoxy rebind the view.
     */
    @JvmOverloads
    @ModelProp(options = [DoNotHash])
    fun setBackgroundResource(drawableRes: Int? = null) {
        // A null id does nothing, so the view keeps whatever background it already has.
        drawableRes?.let { background = ContextCompat.getDrawable(context, drawableRes) }
    }
}
