/*
 * Custom FrameLayout card that inflates its bound layout, reads optional XML attributes for style,
 * title, description, action text and points, and pushes those values through the same public
 * setters that callers use at runtime. Text setters hide a field whose text is empty rather than
 * leaving a blank line, while points, indicator and click calls are forwarded to the bound child
 * views. The style chooses between a dark and a light background and recolours the three text
 * views to match. setMarginRes works only once the card already has MarginLayoutParams.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import life.league.genesis.R
import life.league.genesis.databinding.WidgetCurrentGoalCardBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.widget.PointsIndicator
import life.league.genesis.widget.model.SpacingAttrRes

class CurrentGoalCard : FrameLayout {
    /**
     * Assigned in setupViews, which every constructor calls first, so every setter can rely on it
     * afterwards.
     */
    private lateinit var binding: WidgetCurrentGoalCardBinding

    private var showPoints = true

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become children of this card.
        binding = WidgetCurrentGoalCardBinding.inflate(layoutInflator, this, true)

        // Defaults used when the card is built in code without attributes; 0 equals
        // CURRENT_GOAL_STYLE_DARK, so both construction paths start dark.
        var style = 0
        var title = ""
        var description = ""
        var action = ""
        var points = 0

        attrs?.let {
            // Reads from the CurrentGoalCard styleable with no default style attribute or
            // resource, so only the XML tag and theme supply values.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CurrentGoalCard, 0, 0)
            try {
                style = a.getInteger(R.styleable.CurrentGoalCard_style, CURRENT_GOAL_STYLE_DARK)
                title = a.getString(R.styleable.CurrentGoalCard_title_text) ?: ""
                action = a.getString(R.styleable.CurrentGoalCard_action_text) ?: ""
                description = a.getString(R.styleable.CurrentGoalCard_description_text) ?: ""
                points = a.getInteger(R.styleable.CurrentGoalCard_points, 0)
            } finally {
                // The TypedArray must be recycled once read; the finally block does so even if a
                // read throws.
                a.recycle()
            }
        }

        // Routing attribute values through the public setters means an empty title, description or
        // action from XML starts hidden, just as a later runtime call would leave it.
        setStyle(style)
        setDescriptionText(description)
        setActionText(action)
        setTitleText(title)
        setPoints(points)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") = setText(binding.description, text)

    @JvmOverloads
    fun setActionText(text: CharSequence = "") = setText(binding.action, text)

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") = setText(binding.title, text)

    @JvmOverloads
    fun setPoints(numberOfPoints: Int = 0) = binding.points.setPoints(numberOfPoints)

    @JvmOverloads
    fun setShowPoints(show: Boolean = true) = binding.points.setShowPoints(show)

    @JvmOverloads
    fun setStyle(@CurrentGoalStyle cardSize: Int = CURRENT_GOAL_STYLE_DARK) {
        when {
            // Any value other than dark takes this branch, not just CURRENT_GOAL_STYLE_LIGHT; for
            // example 5 gives the light bordered background and primary text colour.
            cardSize != CURRENT_GOAL_STYLE_DARK -> {
                binding.layout.setBackgroundResource(R.drawable.background_card_light_thick_border)
                // set text color to match theme
                with(binding) { listOf(title, description, action) }
                    .setTextColorAttr(R.attr.color_text_primary)

            }
            else -> {
                // The dark background is paired with the light text colour attribute so the title,
                // description and action stay readable.
                binding.layout.setBackgroundResource(R.drawable.background_card_dark)
                // set text color to match theme
                with(binding) { listOf(title, description, action) }
                    .setTextColorAttr(R.attr.color_text_light)

            }
        }
    }

    @JvmOverloads
    fun setPointsIndicatorTheme(theme: PointsIndicator.Status = PointsIndicator.Status.LIGHT) = binding.points.setStatus(theme)

    /**
     * Get dimension from theme attribute and set as margin for card.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Precondition: layoutParams must already be a MarginLayoutParams, otherwise this cast
        // throws.
        val params = layoutParams as MarginLayoutParams
        with(context) {
            // Each side is resolved from a theme attribute to a pixel size through the context
            // extension.
            val topMargin = getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottomMargin = getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            val leftMargin = getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            val rightMargin = getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        // Assigning the params back makes the view request a new layout; changing the margins in
        // place alone would not.
        layoutParams = params
    }

    /**
     * The listener is set on the binding root, not on the card itself; passing null clears it.
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) = binding.root.setOnClickListener(clickListener)

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    private fun setText(textView: TextView, text: CharSequence) {
        // An empty text hides with GONE so the view takes no space; the old text stays in the
        // TextView, so setting "Walk" then "" hides it, and a later "Run" shows "Run".
        if (text.isNotEmpty()) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @IntDef(CURRENT_GOAL_STYLE_LIGHT, CURRENT_GOAL_STYLE_DARK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CurrentGoalStyle

    companion object {
        /**
         * 0 also matches the fallback used in setupViews when there are no attributes.
         */
        const val CURRENT_GOAL_STYLE_DARK = 0
        const val CURRENT_GOAL_STYLE_LIGHT = 1
    }
}
