/*
 * Builds a banner view with a title, a description and an action button. It fills them from XML
 * attributes at construction and lets callers change them later through public setters. Every
 * constructor calls setupViews, which inflates the layout into this frame. It then passes the text
 * it read through the same setters callers use, so text from XML and from code gets the same
 * visibility handling.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetUrgentBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class UrgentBanner : FrameLayout {

    private lateinit var binding: WidgetUrgentBannerBinding

    constructor(context: Context) : super(context) { setupViews(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflating with this as parent and attachToRoot set to true adds the layout's views as
        // children of the banner itself.
        binding = WidgetUrgentBannerBinding.inflate(layoutInflator, this, true)

        var title = ""
        var action = ""
        var description = ""

        attrSet?.let {
            // Both default-style arguments are 0, so values come only from the XML attribute set
            // and the theme.
            context.theme.obtainStyledAttributes(attrSet, R.styleable.UrgentBanner, 0, 0)
                .apply {
                // The TypedArray is recycled in finally, so it is released even if a read throws.
                try {
                    // getString returns null for an attribute that was not set, and orEmpty turns
                    // that into an empty string. Empty is also the value used when there is no
                    // attribute set at all.
                    title = getString(R.styleable.UrgentBanner_title_text).orEmpty()
                    action = getString(R.styleable.UrgentBanner_action_text).orEmpty()
                    description = getString(R.styleable.UrgentBanner_description_text).orEmpty()
                } finally { recycle() }
            }
        }

        // Description, action and title are applied here in that order, each through its public
        // setter.
        setDescriptionText(description)
        setActionText(action)
        setTitleText(title)
    }

    @JvmOverloads
    fun setBodyBackground(@DrawableRes background: Int = R.drawable.background_card_primary_highlight) {
        binding.body.setBackgroundResource(background)
    }

    @JvmOverloads
    fun setTitleDrawableStart(@DrawableRes drawableStart: Int = 0) {
        binding.title.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0)
    }

    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") {
        binding.description.setTextAndVisibility(descriptionText)
    }

    @JvmOverloads
    fun setActionText(actionText: CharSequence = "") {
        binding.button.setText(actionText)
        // The button's visibility follows whether the label has any characters: an empty label
        // passes false to toggleGoneVisibility.
        binding.button.toggleGoneVisibility(actionText.isNotEmpty())
    }

    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.title.setTextAndVisibility(titleText)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast needs the view to already have MarginLayoutParams, so this only works once
        // layout params exist, for example after the banner is added to a parent that uses
        // margins.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)

        // setMargins takes left, top, right, bottom, which is not the order the four values are
        // read above.
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Assigning the params back makes the view request a new layout with the new margins;
        // changing the object in place alone would not.
        setLayoutParams(layoutParams)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.button.setOnClickListener(clickListener)
    }
}
