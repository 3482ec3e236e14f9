/*
 * Builds a clickable card-style banner that shows one description text over a drawable background.
 * Every constructor funnels into setupViews, which inflates the layout, applies a selectable
 * foreground and uniform padding, then reads the XML attributes and passes them to the public
 * setters, so XML and code take the same path. Callers can later use the setters to change the
 * background, text, margins or click handling.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetBasicBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getDrawableFromAttr
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class BasicBanner : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetBasicBannerBinding

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding =
            WidgetBasicBannerBinding.inflate(
                getLayoutInflator(),
                this
            )

        // The selectable-item foreground is applied only on API 23 and above, so below that this
        // code adds no press feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.getDrawableFromAttr(R.attr.selectableItemBackground)
        }
        val defaultPadding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)

        // attrSet is null for the one-argument constructor, and obtainStyledAttributes then yields
        // only defaults, so the default background and an empty description are still applied.
        val ta = context.theme.obtainStyledAttributes(attrSet, R.styleable.BasicBanner, 0, 0)
        try {
            setBackground(
                resId = ta.getResourceId(
                    /* index = */ R.styleable.BasicBanner_background_image_src,
                    /* defValue = */ R.drawable.background_card_primary_highlight
                )
            )
            val text = ta.getString(R.styleable.BasicBanner_description_text) ?: ""
            setDescriptionText(text = text)

        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters above throws.
            ta.recycle()
        }

    }

    @JvmOverloads
    fun setBackground(resId: Int = R.drawable.background_card_primary_highlight) {
        setBackgroundResource(
            /* resid = */ resId
        )
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        setOnClickListener(clickListener)
    }

}
