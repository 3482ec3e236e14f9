/*
 * A page header view that inflates its own layout and passes text, style, image and action
 * settings on to an inner header view. The swoop colour is applied to both the header background
 * and the swoop tint. A row of 64dp images is rebuilt from content ids or drawable resources.
 * Every constructor runs setupViews first, which inflates the binding and applies the XML
 * attributes, so every public setter can rely on the binding being present.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetPageHeaderBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTintColor
import life.league.genesis.widget.model.SpacingAttrRes

class PageHeader : FrameLayout {

    /**
     * Assigned only in setupViews; a setter reached before inflation would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetPageHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyle goes only to the superclass; the attribute read in setupViews passes 0 for both
     * default style arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout. Without
     * an AttributeSet, both texts stay empty and both styles stay 1.
     */
    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        binding = WidgetPageHeaderBinding.inflate(layoutInflator, this, true)

        var headerText = ""
        var descriptionText = ""
        var descriptionStyle = 1
        var headerStyle = 1
        attrSet?.let {
            // With 0 as both defStyleAttr and defStyleRes, no default style is applied; missing
            // attributes fall back to the literal defaults on the following lines.
            val typedArray: TypedArray? = context.theme.obtainStyledAttributes(attrSet, R.styleable.Header, 0, 0)
            try {
                descriptionStyle = typedArray?.getInt(R.styleable.Header_description_style, 1) ?: 1
                headerStyle = typedArray?.getInt(R.styleable.Header_header_style, 1) ?: 1
                headerText = typedArray?.getString(R.styleable.Header_header_text) ?: ""
                descriptionText = typedArray?.getString(R.styleable.Header_description_text) ?: ""
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                typedArray?.recycle()
            }
        }
        
        // Defaults and XML values go through the same public setters, so inflated and code-built
        // headers end up in the same state.
        setHeaderStyle(headerStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setDescriptionStyle(descriptionStyle)
    }

    @JvmOverloads
    fun setHeaderStyle(style: Int = 1) {
        binding.header.setHeaderStyle(style)
    }

    @JvmOverloads
    fun setDescriptionStyle(style: Int = 1) {
        binding.header.setDescriptionStyle(style)
    }

    @JvmOverloads
    fun setHeaderColorAttr(@AttrRes colorAttrResId: Int = R.attr.color_text_primary) {
        binding.header.setHeaderColorAttr(colorAttrResId)
    }

    @JvmOverloads
    fun setSwoopColorAttrRes(@AttrRes colorAttrResId: Int = R.attr.color_background_page_swoop_primary) {
        // The theme attribute is resolved to one colour, and that colour both fills the header
        // background and tints the swoop, so the two always match.
        context.getColorFromAttr(colorAttrResId).also {
            binding.header.setBackgroundColor(it)
            binding.swoop.setTintColor(it)
        }
    }

    /**
     * Works the same as setSwoopColorAttrRes, but takes a ready colour int instead of a theme
     * attribute.
     */
    fun setSwoopColor(@ColorInt color: Int) {
        binding.header.setBackgroundColor(color)
        binding.swoop.setTintColor(color)
    }

    @JvmOverloads
    fun setHeaderImageSrc(image: Drawable? = null) {
        binding.header.setImageSrc(image)
    }

    fun setHeaderImageResource(@DrawableRes imageResId: Int) {
        binding.header.setImageResource(imageResId)
    }

    fun setHeaderImageContentId(contentId: String) {
        binding.header.setImageContentId(contentId)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.setHeaderText(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.header.setDescriptionText(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.header.setActionText(text)
    }

    @JvmOverloads
    fun setActionIconRes(@DrawableRes iconRes: Int? = null) {
        binding.header.setActionIconRes(iconRes)
    }

    @JvmOverloads
    fun setOnActionClick(clickListener: OnClickListener? = null) {
        binding.header.setOnActionClick(clickListener)
    }

    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = listOf()) {
        // removeAllViews runs first, so each call replaces the row rather than appending to it,
        // and an empty list clears it.
        binding.images.run {
            removeAllViews()
            for (contentId in contentIds) {
                with(ImageView(context)) {
                    addView(
                        this,
                        MarginLayoutParams(context.dpToPx(64), context.dpToPx(64)).apply {
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                    // Content is loaded only after the view has been added with its layout params.
                    loadContent(contentId)
                }
            }
        }
    }

    /**
     * Builds the same row as setImageContentIds but from drawable resources; with no default
     * argument, Java callers must pass a list.
     */
    fun setImageResources(@DrawableRes imageResIds: List<Int>) {
        binding.images.run {
            removeAllViews()
            for (imageResId in imageResIds) {
                with(ImageView(context)) {
                    addView(
                        this,
                        MarginLayoutParams(context.dpToPx(64), context.dpToPx(64)).apply {
                            rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        }
                    )
                    setImageResource(imageResId)
                }
            }
        }
    }

    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes(R.attr.spacing_half, R.attr.spacing_none, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half)) {
        // setPadding takes left, top, right, bottom. The header gets the top spacing and
        // spacing_none at the bottom, while the images row below gets spacing_none on top and the
        // bottom spacing. Both get the same horizontal values, taken from rightSpacingResId first
        // and leftSpacingResId third.
        binding.header.setPadding(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
        )
        binding.images.setPadding(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId),
        )
    }
}
