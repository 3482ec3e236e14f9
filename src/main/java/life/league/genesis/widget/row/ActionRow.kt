/*
 * A FrameLayout row with an icon, title, body, body subtitle and divider, all held in an inflated
 * view binding. Every constructor calls setupViews, which reads the XML attributes and passes them
 * through the same public setters that callers use later, so XML and code set the row up the same
 * way. Colors are given as theme attribute ids and resolved when set, except explicit XML colors,
 * which are applied as plain color values. The binding only exists once setupViews has run, and
 * every setter relies on it.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetActionRowBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentAndSetVisibility
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class ActionRow : FrameLayout {

    /**
     * With no AttributeSet, setupViews only sees attribute defaults: empty texts, default colors,
     * no divider and a small icon.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Each size pairs a square icon size in dp with theme spacing attributes for the margins on
     * either side. The order matters, because setupViews indexes values() by the XML icon_size
     * integer: 0 gives SMALL and 1 gives LARGE.
     */
    enum class IconSize(
        internal val iconSizeInDp: Int,
        internal val startMarginRes: Int,
        internal val endMarginRes: Int
    ) {
        SMALL(24, R.attr.spacing_half, R.attr.spacing_one_and_half),
        LARGE(42, R.attr.spacing_none, R.attr.spacing_one)
    }

    /**
     * It is assigned in setupViews, so reading it before a constructor finishes would throw.
     */
    private lateinit var binding: WidgetActionRowBinding

    /**
     * These are attribute ids, not color values; getColorFromAttr resolves them against the
     * current theme.
     */
    companion object {
        @AttrRes private val DEFAULT_TITLE_COLOR = R.attr.color_text_primary
        @AttrRes private val DEFAULT_BODY_COLOR = R.attr.color_text_secondary
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = WidgetActionRowBinding.inflate(layoutInflator, this, true)
        val typedArray =
            context.theme.obtainStyledAttributes(attrSet, R.styleable.ActionRow, 0, 0)

        try {
            setIconImageSrc(typedArray.getDrawable(R.styleable.ActionRow_icon_image_src))
            // A missing string becomes an empty one and still goes through the normal setter.
            setTitleText(typedArray.getString(R.styleable.ActionRow_title_text) ?: "")
            setBodyText(typedArray.getString(R.styleable.ActionRow_body_text) ?: "")
            setBodySubtitleText(typedArray.getString(R.styleable.ActionRow_body_subtitle_text) ?: "")
            // An XML color arrives as a resolved color value, so it goes straight to setTextColor;
            // the fallback is an attribute id that needs a theme lookup. The 0 default is never
            // used, because hasValue has already confirmed that a value is present.
            if (typedArray.hasValue(R.styleable.ActionRow_title_color)) {
                binding.title.setTextColor(typedArray.getColor(R.styleable.ActionRow_title_color, 0))
            } else {
                setTitleColor(DEFAULT_TITLE_COLOR)
            }
            if (typedArray.hasValue(R.styleable.ActionRow_body_color)) {
                binding.body.setTextColor(typedArray.getColor(R.styleable.ActionRow_body_color, 0))
            } else {
                setBodyColor(DEFAULT_BODY_COLOR)
            }
            if (typedArray.hasValue(R.styleable.ActionRow_body_subtitle_color)) {
                binding.bodySubtitle.setTextColor(
                    typedArray.getColor(
                        R.styleable.ActionRow_body_subtitle_color,
                        0
                    )
                )
            } else {
                setBodySubtitleColor(DEFAULT_BODY_COLOR)
            }
            setShowDivider(typedArray.getBoolean(R.styleable.ActionRow_show_divider, false))
            setIconSize(
                IconSize.values()[typedArray.getInt(
                    R.styleable.ActionRow_icon_size,
                    IconSize.SMALL.ordinal
                )]
            )
        } finally {
            // Runs even if one of the setters above throws, so the TypedArray is always released.
            typedArray.recycle()
        }
    }

    @JvmOverloads
    fun setTitleStyleAttr(@AttrRes titleStyle: Int = R.attr.typography_subtitle1) {
        binding.title.setTextAppearanceFromAttr(titleStyle)
    }

    @JvmOverloads
    fun setIconSize(iconSize: IconSize = IconSize.SMALL) {
        // Mutates the existing params in place; requestLayout() applies them
        (binding.icon.layoutParams as LinearLayout.LayoutParams).apply {
            height = context.dpToPx(iconSize.iconSizeInDp)
            width = context.dpToPx(iconSize.iconSizeInDp)
            // These are physical left and right margins, not start and end margins.
            leftMargin = context.getDimensionPixelSizeFromAttr(iconSize.startMarginRes)
            rightMargin = context.getDimensionPixelSizeFromAttr(iconSize.endMarginRes)
        }

        requestLayout()
    }

    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.icon.apply {
            setImageDrawableAndVisibility(iconImage)
        }
    }

    fun setIconImageResource(@DrawableRes imageResId: Int) {
        binding.icon.apply {
            setImageResourceAndVisibility(imageResId)
        }
    }

    fun setIconContentId(contentId: String) {
        binding.icon.apply {
            loadContentAndSetVisibility(contentId)
        }
    }

    fun setIconUrl(url: String) {
        binding.icon.apply { loadUrl(url) }
    }

    fun getTitleText(): String {
        // If the view holds null text, this returns an empty string.
        return binding.title.text?.toString() ?: ""
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    fun getBodyText(): String {
        return binding.body.text?.toString() ?: ""
    }

    @JvmOverloads
    fun setBodyText(text: CharSequence = "") {
        binding.body.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setBodySubtitleText(text: CharSequence = "") {
        binding.bodySubtitle.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleColor(@AttrRes color: Int = DEFAULT_TITLE_COLOR) {
        // The argument is looked up as a theme attribute, so it must be an attr id and not a color
        // resource or a raw color.
        binding.title.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setBodyColor(@AttrRes color: Int = DEFAULT_BODY_COLOR) {
        binding.body.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setBodySubtitleColor(@AttrRes color: Int = DEFAULT_BODY_COLOR) {
        binding.bodySubtitle.setTextColor(context.getColorFromAttr(color))
    }

    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener is set on the binding root, the inflated child, not on this FrameLayout;
        // passing null clears it.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Applies the spacing to the row itself, not to any of its children.
        updateMargins(spacingAttrRes)
    }
}
