/*
 * A vertical LinearLayout that inflates a header layout into itself and exposes setters for a
 * title, a description, an image and an action button built from a text and an icon. Every
 * constructor funnels into setupViews, which reads the Header styleable attributes when an
 * AttributeSet is given. It falls back to an H2 title, a Body2 description, empty texts and
 * top-start gravity, then applies these through the same public setters callers use later. Style
 * ints map through when blocks to theme typography attributes. The action button's visibility is
 * recomputed after its text or icon changes, while its click listener is set on its own.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef

import life.league.genesis.R
import life.league.genesis.databinding.WidgetHeaderBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setOnClickListenerAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Reusable view used to display Header.
 */
class Header : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so binding is initialized before any
     * public setter can run.
     */
    private lateinit var binding: WidgetHeaderBinding

    constructor(context: Context) : super(context) {
        // Code-only construction has no AttributeSet, so setupViews keeps all its defaults.
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Passing this as the parent attaches the inflated children to this Header, and VERTICAL
        // stacks them in layout order.
        binding = WidgetHeaderBinding.inflate(layoutInflator, this)
        orientation = VERTICAL

        var descriptionStyle = DESCRIPTION_STYLE_BODY2
        var headerStyle = HEADER_STYLE_H2
        var headerText = ""
        var descriptionText = ""
        var gravity = Gravity.TOP or Gravity.START
        // Each local keeps its default when the attribute is absent: for example, XML with
        // header_style set but no header_text leaves headerText as "", because getString returns
        // null and the let is skipped.
        attrSet?.let {
            context.theme
                .obtainStyledAttributes(attrSet, R.styleable.Header, 0, 0)
                .apply {
                    try {
                        descriptionStyle =
                            getInt(R.styleable.Header_description_style, DESCRIPTION_STYLE_BODY2)
                        headerStyle = getInt(R.styleable.Header_header_style, HEADER_STYLE_H2)
                        getString(R.styleable.Header_header_text)
                            ?.let { headerText = it }
                        getString(R.styleable.Header_description_text)
                            ?.let { descriptionText = it }
                        gravity =
                            getInteger(R.styleable.Header_genesis_gravity, Gravity.TOP or Gravity.START)
                    } finally {
                        // Recycling in finally returns the TypedArray even if one of the reads
                        // above throws.
                        recycle()
                    }
                }
        }
        // The one gravity value read from XML is applied to both the title and the description.
        setHeaderStyle(headerStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setDescriptionStyle(descriptionStyle)
        setHeaderGravity(gravity)
        setDescriptionGravity(gravity)
        // Only the description and action text get colours here; the title keeps whatever its
        // typography or layout gives it until setHeaderColorAttr is called.
        binding.description.setTextColorAttr(R.attr.color_text_secondary)
        binding.headerActionText.setTextColorAttr(R.attr.color_text_link_default)
    }

    @JvmOverloads
    fun setHeaderStyle(@HeaderStyle style: Int = HEADER_STYLE_H2) {
        // Each title style pairs with a smaller action-text style, for example H1 gives an h1
        // title and an h2 action text. A value outside 0..5 matches no branch and leaves both
        // appearances unchanged.
        when (style) {
            HEADER_STYLE_H1 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_h1)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_h2)
            }
            HEADER_STYLE_H2 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_h2)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle1)
            }
            HEADER_STYLE_H3 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_h3)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle2)
            }
            HEADER_STYLE_H4 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_h4)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle2)
            }
            HEADER_STYLE_SUBTITLE1 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_subtitle1)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle2)
            }
            HEADER_STYLE_OVERLINE -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_overline)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle2)
            }
        }
    }

    @JvmOverloads
    fun setDescriptionStyle(@DescriptionStyle style: Int = DESCRIPTION_STYLE_BODY2) {
        // A value outside 0..2 matches no branch and leaves the description appearance unchanged.
        // These ints overlap the header style ints, so passing HEADER_STYLE_H3 (2) here selects
        // caption.
        when (style) {
            DESCRIPTION_STYLE_BODY1 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body1)
            }
            DESCRIPTION_STYLE_BODY2 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body2)
            }
            DESCRIPTION_STYLE_CAPTION -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_caption)
            }
        }
    }

    @JvmOverloads
    fun setHeaderColorAttr(@AttrRes colorResId: Int = R.attr.color_text_primary) {
        binding.headerText.setTextColorAttr(colorResId)
    }

    /**
     * Sets the background on the inner layout, the same view that setPaddingRes pads, so the
     * colour also fills the padding.
     */
    @JvmOverloads
    fun setHeaderBackgroundColorAttr(@AttrRes colorResId: Int = R.attr.color_background_primary) {
        binding.layout.setBackgroundAttr(colorResId)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResourceAndVisibility(imageResId)
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.headerText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.headerActionText.setTextAndVisibility(text)
        // Must run after the text helper so the button check reads the text view's new visibility.
        updateHeaderActionButtonVisibility()
    }

    @JvmOverloads
    fun setActionIconRes(@DrawableRes iconRes: Int? = null) {
        binding.headerActionIcon.setImageResourceAndVisibility(iconRes)
        // Same ordering as setActionText: the icon's visibility is updated first, then the button
        // is re-evaluated.
        updateHeaderActionButtonVisibility()
    }

    @JvmOverloads
    fun setOnActionClick(clickListener: OnClickListener? = null) {
        // This does not call updateHeaderActionButtonVisibility, so a later setActionText or
        // setActionIconRes can change the button's visibility regardless of the listener set here.
        binding.headerActionButton.setOnClickListenerAndVisibility(clickListener)
    }

    /**
     * The button is VISIBLE if either child is VISIBLE. If both children are INVISIBLE or GONE,
     * the button becomes GONE instead of INVISIBLE, so it frees its space.
     */
    private fun updateHeaderActionButtonVisibility() {
        val hasIcon = binding.headerActionIcon.visibility == View.VISIBLE
        val hasText = binding.headerActionText.visibility == View.VISIBLE
        binding.headerActionButton.visibility = if (hasIcon || hasText) View.VISIBLE
        else View.GONE
    }

    @JvmOverloads
    fun setHeaderGravity(gravity: Int = Gravity.TOP or Gravity.START) {
        binding.headerText.gravity = gravity
    }

    @JvmOverloads
    fun setDescriptionGravity(gravity: Int = Gravity.TOP or Gravity.START) {
        binding.description.gravity = gravity
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if layoutParams is null or is not a MarginLayoutParams, so call this
        // only after the view has layout params, for example once it has been added to a parent.
        val params = layoutParams as MarginLayoutParams
        params.setMargins(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        )
        // Reassigning layoutParams makes the view request a new layout, so the mutated margins
        // take effect.
        layoutParams = params
    }

    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Padding goes on the inner layout rather than on the Header itself, so the Header's own
        // padding is left untouched.
        binding.layout.setPadding(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        )
    }

    /**
     * setupViews compares the ints it reads from header_style and description_style against these
     * constants.
     */
    companion object {
        const val HEADER_STYLE_H1 = 0
        const val HEADER_STYLE_H2 = 1
        const val HEADER_STYLE_H3 = 2
        const val HEADER_STYLE_H4 = 3
        const val HEADER_STYLE_SUBTITLE1 = 4
        const val HEADER_STYLE_OVERLINE = 5

        const val DESCRIPTION_STYLE_BODY1 = 0
        const val DESCRIPTION_STYLE_BODY2 = 1
        const val DESCRIPTION_STYLE_CAPTION = 2
    }

    /**
     * SOURCE retention makes this a lint-only check, so any Int still compiles and reaches the
     * when blocks at runtime.
     */
    @IntDef(HEADER_STYLE_H1, HEADER_STYLE_H2, HEADER_STYLE_H3, HEADER_STYLE_H4, HEADER_STYLE_SUBTITLE1, HEADER_STYLE_OVERLINE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class HeaderStyle

    @IntDef(DESCRIPTION_STYLE_BODY1, DESCRIPTION_STYLE_BODY2, DESCRIPTION_STYLE_CAPTION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DescriptionStyle
}
