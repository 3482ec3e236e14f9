/*
 * Builds a two-column row by inflating its layout into itself and filling a title and subtitle on
 * each side, their colours and a divider from XML attributes. All three constructors funnel into
 * setupViews. It must run first because the text, colour, divider, click and description setters
 * all write through the lateinit binding it creates. Colours are handled as theme attribute ids
 * and resolved to colour ints through getColorFromAttr, both at inflation and in the colour
 * setters. The public setters let code override each piece after construction, and their
 * Java-visible overloads fall back to defaults.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDualColumnRowBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class DualColumnRow : ConstraintLayout {
    companion object {
        /**
         * These are attribute ids, not colour values. They name theme attributes that
         * getColorFromAttr resolves against the current theme before use.
         */
        private val DEFAULT_TITLE_COLOR = R.attr.color_text_primary
        private val DEFAULT_SUBTITLE_COLOR = R.attr.color_text_secondary
    }

    /**
     * Set at the start of setupViews, which every constructor calls, so the setters can rely on it
     * once the view exists.
     */
    private lateinit var binding: WidgetDualColumnRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context = context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context = context, attrSet = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context = context, attrSet = attrs)
    }

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        // Inflates the layout and attaches it to this row, so the child views live inside this
        // ConstraintLayout.
        binding = WidgetDualColumnRowBinding.inflate(layoutInflator, this, true)
        // These locals start at the defaults and are overwritten only by attributes present in the
        // XML.
        var leftTitle = ""
        var rightTitle = ""
        var leftSubtitle = ""
        var rightSubtitle = ""
        var leftTitleColor: Int = DEFAULT_TITLE_COLOR
        var rightTitleColor: Int = DEFAULT_TITLE_COLOR
        var leftSubtitleColor: Int = DEFAULT_SUBTITLE_COLOR
        var rightSubtitleColor: Int = DEFAULT_SUBTITLE_COLOR
        var showDivider = false

        // With no attribute set nothing below runs: no setter is called, and the child views keep
        // whatever the inflated layout gives them.
        if (attrSet != null) {
            // Both the default style attribute and the default style resource are 0, so no default
            // style contributes to these values.
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.DualColumnRow,
                0,
                0
            )

            try {
                // A missing text attribute reads as null and becomes an empty string.
                leftTitle =
                    typedArray.getString(R.styleable.DualColumnRow_left_title_text).orEmpty()
                rightTitle =
                    typedArray.getString(R.styleable.DualColumnRow_right_title_text).orEmpty()
                leftSubtitle =
                    typedArray.getString(R.styleable.DualColumnRow_left_subtitle_text).orEmpty()
                rightSubtitle =
                    typedArray.getString(R.styleable.DualColumnRow_right_subtitle_text).orEmpty()
                // When an attribute is absent, getColor returns the fallback passed in, which here
                // is the default attr id resolved against the current theme.
                leftTitleColor =
                    typedArray.getColor(
                        R.styleable.DualColumnRow_left_title_color,
                        context.getColorFromAttr(leftTitleColor)
                    )
                rightTitleColor =
                    typedArray.getColor(
                        R.styleable.DualColumnRow_right_title_color,
                        context.getColorFromAttr(rightTitleColor)
                    )
                leftSubtitleColor =
                    typedArray.getColor(
                        R.styleable.DualColumnRow_left_subtitle_color,
                        context.getColorFromAttr(leftSubtitleColor)
                    )
                rightSubtitleColor =
                    typedArray.getColor(
                        R.styleable.DualColumnRow_right_subtitle_color,
                        context.getColorFromAttr(rightSubtitleColor)
                    )
                showDivider = typedArray.getBoolean(R.styleable.DualColumnRow_show_divider, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws, and it
                // must not be touched after this.
                typedArray.recycle()
            }
            setLeftTitleText(leftTitle)
            setRightTitleText(rightTitle)
            setLeftSubtitleText(leftSubtitle)
            setRightSubtitleText(rightSubtitle)
            // These colours are already resolved ints, so setTextColor is called directly rather
            // than through the attr-based colour setters below.
            binding.leftTitle.setTextColor(leftTitleColor)
            binding.rightTitle.setTextColor(rightTitleColor)
            binding.leftSubtitle.setTextColor(leftSubtitleColor)
            binding.rightSubtitle.setTextColor(rightSubtitleColor)
            setShowDivider(showDivider)
        }
    }

    @JvmOverloads
    fun setLeftTitleText(text: CharSequence = "") {
        binding.leftTitle.text = text
    }

    @JvmOverloads
    fun setRightTitleText(text: CharSequence = "") {
        binding.rightTitle.text = text
    }

    @JvmOverloads
    fun setLeftSubtitleText(text: CharSequence = "") {
        binding.leftSubtitle.text = text
    }

    /**
     * Sets the description on the binding's root view rather than on any single text view.
     */
    @JvmOverloads
    fun setAccessibilityDescription(text: CharSequence = "") {
        binding.root.contentDescription = text
    }

    @JvmOverloads
    fun setRightSubtitleText(text: CharSequence = "") {
        binding.rightSubtitle.text = text
    }

    /**
     * Takes a theme attribute id, not a colour int. For example, passing
     * R.attr.color_text_secondary applies whatever colour the current theme maps it to, and
     * calling with no argument restores the primary text colour.
     */
    @JvmOverloads
    fun setLeftTitleColor(@AttrRes color: Int = DEFAULT_TITLE_COLOR) {
        binding.leftTitle.setTextColor(this.context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setLeftSubtitleColor(@AttrRes color: Int = DEFAULT_SUBTITLE_COLOR) {
        binding.leftSubtitle.setTextColor(this.context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setRightTitleColor(@AttrRes color: Int = DEFAULT_TITLE_COLOR) {
        binding.rightTitle.setTextColor(this.context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setRightSubtitleColor(@AttrRes color: Int = DEFAULT_SUBTITLE_COLOR) {
        binding.rightSubtitle.setTextColor(this.context.getColorFromAttr(color))
    }

    /**
     * Calling with no argument passes false to the visibility toggle on the divider.
     */
    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    /**
     * Passing null clears any listener on the root view.
     */
    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Margins come from spacing attributes applied by the updateMargins extension, and the
     * no-argument form uses a default SpacingAttrRes.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(spacingAttrRes)
    }
}
