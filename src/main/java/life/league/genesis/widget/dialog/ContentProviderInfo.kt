/*
 * A ConstraintLayout that inflates its own layout and shows a heading, a description, a small
 * logotype image and a larger image. Each constructor calls setupViews, which fills the views from
 * XML attributes. The public setters can change them later. Images can come from a drawable, a
 * resource id, a content id or a URL, and each goes to the logotype or the large image. Margins
 * and top-corner rounding of the large image are applied separately after construction.
 */
package life.league.genesis.widget.dialog

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import life.league.genesis.R
import life.league.genesis.databinding.WidgetContentProviderInfoBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentNoCrop
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class ContentProviderInfo : ConstraintLayout {

    /**
     * Assigned only in setupViews, which every constructor calls, so every setter below can rely
     * on it being initialised.
     */
    private lateinit var binding: WidgetContentProviderInfoBinding

    /**
     * With no attribute set, every styled lookup misses, so the heading and description become
     * empty and both images get null drawables.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetContentProviderInfoBinding.inflate(layoutInflator, this, true)

        val typedArray =
            context.theme.obtainStyledAttributes(
                attrSet, R.styleable.ContentProviderInfo, 0, 0
            )

        try {
            // A missing attribute becomes an empty string, so the heading text is cleared rather
            // than left at whatever the layout declares.
            val heading =
                typedArray.getString(R.styleable.ContentProviderInfo_header_text) ?: ""
            setHeading(heading)
            val description =
                typedArray.getString(R.styleable.ContentProviderInfo_description_text) ?: ""
            setDescription(description)
            // getDrawable returns null when the attribute is absent, and that null is passed
            // straight to the setter.
            setImageSrc(typedArray.getDrawable(R.styleable.ContentProviderInfo_image_src))
            setLargeImageSrc(typedArray.getDrawable(R.styleable.ContentProviderInfo_large_image_src))
        } finally {
            typedArray.recycle()
        }
    }

    @JvmOverloads
    fun setHeading(points: CharSequence = "") {
        binding.descriptionHeading.text = points
    }

    @JvmOverloads
    fun setDescription(points: CharSequence = "") {
        binding.description.text = points
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.logotype.setImageDrawableAndVisibility(image)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.logotype.setImageResourceAndVisibility(imageResId)
    }

    /**
     * Visibility is decided from the id alone: "" or "   " hides the logotype, but the load is
     * still attempted afterwards.
     */
    fun setImageContentId(contentId: String) {
        binding.logotype.isVisible = contentId.isNotBlank()
        binding.logotype.loadContentNoCrop(contentId)
    }

    /**
     * Unlike setImageContentId, this leaves the logotype's visibility as it was.
     */
    fun setImageUrl(url: String) {
        binding.logotype.loadUrl(url)
    }

    @JvmOverloads
    fun setLargeImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    fun setLargeImageResource(@DrawableRes imageResId: Int) {
        binding.image.setImageResourceAndVisibility(imageResId)
    }

    /**
     * Passing false does nothing, so an outline provider and clipping installed by an earlier true
     * call stay in place.
     */
    fun roundLargeImageCorners(hasRoundedCorners: Boolean) {
        if (hasRoundedCorners) {
            binding.image.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Read each time the outline is computed. For a 300x200 view with radius 16,
                    // the rect is 0,0,300,216, so the bottom corners fall outside the view.
                    val radius = context.getDimensionPixelSizeFromAttr(R.attr.border_radius_large)
                    // Extending the bottom by the radius keeps only the top corners rounded.
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height + radius,
                        radius.toFloat()
                    )
                }
            }
            // Without this the outline only shapes the shadow; the image's drawing is not clipped
            // to the rounded rect.
            binding.image.clipToOutline = true
        }
    }

    fun setLargeImageContentId(contentId: String) {
        binding.image.isVisible = contentId.isNotBlank()
        binding.image.loadContentNoCrop(contentId)
    }

    fun setLargeImageUrl(url: String) {
        binding.image.loadUrl(url)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast needs the root's current layout params to be MarginLayoutParams; null or
        // another type throws here.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

        val topSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // Arguments are ordered left, top, right, bottom, unlike the top-first reads above.
        layoutParams.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        // Reassigning the params makes the view request a layout, so the new margins take effect.
        binding.root.layoutParams = layoutParams
    }
}
