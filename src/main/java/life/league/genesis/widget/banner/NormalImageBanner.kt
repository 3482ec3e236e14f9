/*
 * A banner view that inflates its layout as its own child, gives the image rounded top corners
 * through an outline, and at construction fills title, description, action text and image from XML
 * attributes. After that, the public setters replace each part. Every constructor ends in
 * setupViews, which assigns binding, so the setters work only after construction. Margins come
 * from theme attributes that are resolved to pixel sizes.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetNormalImageBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Image banner with a title, an optional description, an optional action text
 * and an image. Empty texts are hidden.
 * */
open class NormalImageBanner : FrameLayout {

    /**
     * Assigned only in setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetNormalImageBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context, null)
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

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // FrameLayout.
        binding = WidgetNormalImageBannerBinding.inflate(layoutInflator, this, true)

        // The theme's medium border radius in pixels, used for both the rectangle's extension and
        // its corner radius.
        val curveRadius = context.getDimensionPixelSizeFromAttr(R.attr.border_radius_medium).toFloat()

        binding.image.apply {
            // Only the top corners are rounded: the outline extends below the view by the radius
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // For example, with width 300, height 200 and radius 8, the rectangle is
                    // 0,0,300,208, so the rounded bottom corners fall outside the view and only
                    // the top ones show.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
            // Without this the outline would shape only the shadow; with it, drawing is clipped to
            // the rounded rectangle.
            clipToOutline = true
        }

        var titleText = ""
        var descriptionText = ""
        var actionText = ""
        var imageSrc: Drawable? = null

        // When the view is built in code, attrSet is null, so the texts stay empty and are hidden,
        // and the image stays null.
        if (attrSet != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.NormalImageBanner,
                0, 0
            )
            try {
                // getString returns null for an unset attribute, so the empty default is kept.
                titleText =
                    attributes.getString(R.styleable.NormalImageBanner_title_text) ?: titleText
                actionText =
                    attributes.getString(R.styleable.NormalImageBanner_action_text) ?: actionText
                descriptionText = attributes.getString(R.styleable.NormalImageBanner_description_text)
                            ?: descriptionText
                imageSrc = attributes.getDrawable(R.styleable.NormalImageBanner_image_src)
            } finally {
                // In finally so the TypedArray is recycled even if a read throws.
                attributes.recycle()
            }
        }

        setDescriptionText(descriptionText)
        setActionText(actionText)
        setTitleText(titleText)
        setImageSrc(imageSrc)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if layoutParams is null or lacks margins, so call this only after the
        // view has layout params from a margin-supporting parent.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val left = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val right = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        params.setMargins(left, top, right, bottom)
        // Assigning layoutParams again requests a layout, so the new margins take effect.
        layoutParams = params
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        // The listener goes on the inflated child, which covers the banner; passing null, the
        // default, removes it.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageResource(imageResId: Int) {
        binding.image.setImageResource(imageResId)
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
