/*
 * Builds a text-only card whose title comes from the title_text XML attribute or from
 * setTitleText. All three constructors funnel into setupViews, which inflates the layout, reads
 * the attribute and applies it through setTitleText, so XML and code set the text the same way.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetTextOnlyCardBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.model.SpacingAttrRes

class TextOnlyCard : FrameLayout {

    private lateinit var binding: WidgetTextOnlyCardBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // With true, the inflated views become children of this card.
        binding = WidgetTextOnlyCardBinding.inflate(layoutInflator, this, true)

        var title = ""

        attrSet?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.TextOnlyCard, 0, 0).apply {
                try {
                    // An absent attribute gives null, so the title falls back to an empty string.
                    title = getString(R.styleable.TextOnlyCard_title_text) ?: ""
                } finally {
                    // Runs in finally so the TypedArray is returned even when reading fails.
                    recycle()
                }
            }
        }

        setTitleText(title)
    }

    @JvmOverloads
    fun setTitleText(text : CharSequence = "") {
        binding.title.setText(text)
    }

    /**
     * The cast requires existing margin-capable layout params, so call this only after the card
     * has been added to a suitable parent. Each spacing attribute is resolved from the theme into
     * pixels.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as MarginLayoutParams).apply {
            setMargins(context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
                    context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
                    context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
                    context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId))
            // Setting the params back triggers a new layout pass, which applies the new margins.
            layoutParams = this
        }
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // Passing null removes any current listener.
        binding.root.setOnClickListener(clickListener)
    }
}
