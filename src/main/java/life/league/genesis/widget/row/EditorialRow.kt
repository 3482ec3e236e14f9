/*
 * Builds an editorial row with an overline, title, description, image and divider, all inflated
 * into this LinearLayout. All three constructors call setupViews, which reads optional XML
 * attributes into locals and then always pushes them through the public setters. As a result,
 * defaults and attribute values take the same path. Text and image setters rely on extensions that
 * set content and visibility together, and the image can also be filled from a content id or a
 * URL. setMarginRes rewrites this row's own margin layout params from spacing attributes.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetEditorialRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentAndSetVisibility
import life.league.genesis.extension.loadUrlAndSetVisibility
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class EditorialRow : LinearLayout {

    private lateinit var binding: WidgetEditorialRowBinding
    /**
     * Exposes the binding's image view so callers can load into it or style it directly. It reads
     * through the lateinit binding, so it is usable only after construction.
     */
    val imageView: ImageView
        get() = binding.image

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
        // These are the values used when no attribute set is given or when an attribute is absent.
        var overline = ""
        var title = ""
        var image: Drawable? = null
        var description = ""
        var showDivider = false

        // Inflation must come before the setters below, all of which need the binding.
        binding = WidgetEditorialRowBinding.inflate(layoutInflator, this, true)

        if (attrSet != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrSet, R.styleable.EditorialRow, 0, 0)
            try {
                overline =
                    typedArray.getString(R.styleable.EditorialRow_overline_text).orEmpty()
                title = typedArray.getString(R.styleable.EditorialRow_title_text).orEmpty()
                // getDrawable returns null when image_src is not set, and setImageSrc receives
                // that null as is.
                image = typedArray.getDrawable(R.styleable.EditorialRow_image_src)
                description =
                    typedArray.getString(R.styleable.EditorialRow_description_text).orEmpty()
                showDivider = typedArray.getBoolean(R.styleable.EditorialRow_show_divider, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
        // These calls run outside the attrSet check. A row built in code therefore also gets empty
        // text, a null image and a false divider flag through the same setters.
        setImageSrc(image)
        setOverlineText(overline)
        setTitleText(title)
        setDescriptionText(description)
        setShowDivider(showDivider)
    }

    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    /**
     * Loads the image by content id, and the extension decides whether the view is shown.
     */
    fun setImageContentId(contentId: String) {
        binding.image.loadContentAndSetVisibility(contentId)
    }

    /**
     * Works like setImageContentId but takes a URL string.
     */
    fun setImageUrl(url: String) {
        binding.image.loadUrlAndSetVisibility(url)
    }

    @JvmOverloads
    fun clickListener(listener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {

        // Requires layoutParams to already be MarginLayoutParams, so call this only after the
        // parent has given the row layout params; otherwise the cast throws.
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        // Each side resolves a theme dimension attribute to pixels. For example, attributes
        // resolving to 16px top and 8px bottom end up as top 16 and bottom 8 in setMargins.
        val topSpacing = this.context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing =
            this.context.getDimensionPixelSizeFromAttr(
                spacingAttrRes.bottomSpacingResId
            )
        val leftSpacing =
            this.context.getDimensionPixelSizeFromAttr(
                spacingAttrRes.leftSpacingResId
            )
        val rightSpacing =
            this.context.getDimensionPixelSizeFromAttr(
                spacingAttrRes.rightSpacingResId
            )
        // setMargins takes left, top, right, bottom in that order, which differs from the
        // top-first order the values are read in.
        params.setMargins(
            leftSpacing,
            topSpacing,
            rightSpacing,
            bottomSpacing
        )
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = params
    }
}
