/*
 * Custom FrameLayout for an informational slide: an image, title, subtitle, description and a link
 * row, inflated into this view through WidgetInformationalSlideBinding. Every constructor inflates
 * the binding first, then reads any optional XML text attributes and passes them through the same
 * public setters that later callers use. The text setters delegate to setTextAndVisibility, and
 * the image and background setters write straight to the bound views. setBottomSpacingRes rewrites
 * the root's layout margins, so it depends on layout params already being attached.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetInformationalSlideBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setTextAndVisibility

class InformationalSlide : FrameLayout {
    /**
     * Assigned in setupViews, which every constructor calls, so all setters can reach it once
     * construction finishes.
     */
    private lateinit var binding: WidgetInformationalSlideBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Attaching to this view makes the inflated layout its child, and this must happen before
        // any setter touches the binding.
        binding = WidgetInformationalSlideBinding.inflate(layoutInflator, this, true)
        // Empty defaults cover the code-only constructor and any attribute missing from XML, so
        // each setter below still receives a non-null value.
        var title = ""
        var subtitle = ""
        var description = ""
        var link = ""

        attrSet?.let {
            // The three-argument constructor's defStyle is not passed here, so values come only
            // from the attribute set and the theme.
            context.theme.obtainStyledAttributes(it, R.styleable.InformationalSlide, 0, 0).apply {
                try {
                    title = getString(R.styleable.InformationalSlide_title_text) ?: ""
                    subtitle = getString(R.styleable.InformationalSlide_subtitle_text) ?: ""
                    description = getString(R.styleable.InformationalSlide_description_text) ?: ""
                    link = getString(R.styleable.InformationalSlide_link_text) ?: ""
                } finally {
                    // Recycling in finally returns the TypedArray to its pool even if a read
                    // throws.
                    recycle()
                }
            }
        }
        setLinkText(link)
        setTitleText(title)
        setSubtitleText(subtitle)
        setDescriptionText(description)
    }

    @JvmOverloads
    fun setLinkText(text: CharSequence = "") {
        binding.link.setHeaderText(text)
    }

    @JvmOverloads
    fun setOnLinkClick(listener: OnClickListener? = null) {
        binding.link.setOnClick(listener)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setSubtitleText(text: CharSequence = "") {
        binding.subtitle.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    fun setBackgroundResId(imageRes: Int) {
        binding.layout.setBackgroundResource(imageRes)
    }

    fun setBackgroundAttr(imageAttr: Int) {
        binding.layout.setBackgroundAttr(imageAttr)
    }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.layout.background = image
    }

    /**
     * Passing null clears the background. Otherwise the resource applies its own drawable and tint
     * to the layout.
     */
    fun setTintedBackgroundResource(tintedResource: TintedBackgroundResource?) {
        if (tintedResource == null) {
            binding.layout.background = null
        } else {
            tintedResource
                .applyToBackground(
                    binding.layout
                )
        }
    }

    @JvmOverloads
    fun setBottomSpacingRes(@AttrRes bottomSpacingResId: Int = R.attr.spacing_none) {
        // The cast fails if the root has no layout params yet or its params are not
        // MarginLayoutParams.
        val params = binding.root.layoutParams as MarginLayoutParams
        val dimension = context.getDimensionPixelSizeFromAttr(bottomSpacingResId)
        // Only the bottom margin changes. For example, margins of 8/4/8/0 with a 16px dimension
        // become 8/4/8/16.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, dimension)
        // Setting the params again makes the view request a new layout, so the new margin takes
        // effect.
        binding.root.layoutParams = params
    }
}
