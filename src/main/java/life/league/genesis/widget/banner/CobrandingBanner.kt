package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetCobrandingBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class CobrandingBanner : FrameLayout {

    private lateinit var binding: WidgetCobrandingBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
        // Inflating with attachToRoot true makes the binding root a child of this FrameLayout, so
        // its layout params are FrameLayout params.
        binding = WidgetCobrandingBannerBinding.inflate(getLayoutInflator(), this, true)
        // Only the XML constructors pass attributes; a view built in code keeps the layout's
        // defaults until the setters are called.
        if (attrsSet != null) {
            // check attributes for customization
            context.theme.obtainStyledAttributes(
                attrsSet,
                R.styleable.CobrandingBanner,
                0,
                0
            ).apply {
                // A missing title attribute gives an empty string rather than null.
                setTitleText(getString(R.styleable.CobrandingBanner_title_text).orEmpty())
                setIconImageSrc(getDrawable(R.styleable.CobrandingBanner_icon_image_src))
                // The TypedArray must be recycled only after every attribute has been read, since
                // it is released for reuse.
                recycle()
            }
        }
    }

    /**
     * Sets the icon image source
     *
     * @param iconImage image to use
     */
    @JvmOverloads
    fun setIconImageSrc(iconImage: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(iconImage)
    }

    /**
     * Sets the icon image
     *
     * @param imageResId resource id of icon
     */
    fun setIconImageResource(imageResId: Int) {
        binding.logo.setImageResourceAndVisibility(imageResId)
    }

    /**
     * Sets the icon content id image URL
     *
     * @param contentId icon content id
     */
    fun setIconContentId(contentId: String) {
        binding.logo.loadContent(contentId)
    }

    /**
     * Sets the icon image URL
     *
     * @param url icon url
     */
    fun setIconUrl(url: String) {
        binding.logo.loadUrl(url)
    }

    /**
     * Sets the image title text
     *
     * @param titleText title of banner
     */
    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.cobrandingBannerTitle.setTextAndVisibility(titleText)
    }

    /**
     * Sets the click listener
     *
     * @param clickListener listener for clicks on the banner, or null to clear it
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener goes on the inflated root, not on this FrameLayout, so clicks are caught by
        // the child that fills the banner.
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * Sets the top, bottom, end and start margins in a specific the order.
     * You can provide attr resource ids of dimension to [SpacingAttrRes] or leave it empty.
     *
     * @param spacingAttrRes attr resource ids of the margins to apply
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        val constraintlayout = binding.root
        // This cast holds because the root was attached to a FrameLayout, whose params extend
        // MarginLayoutParams.
        val params = constraintlayout.layoutParams as MarginLayoutParams
        val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        // Start and end margins come from the left and right resource ids.
        val startSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val endSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // setMargins takes left, top, right, bottom, so the start and end values go in the first
        // and third slots, not in the order they were read.
        params.setMargins(startSpacing, topSpacing, endSpacing, bottomSpacing)
        // Assigning the params again makes the view lay itself out anew; without it the new
        // margins may not show.
        constraintlayout.layoutParams = params
    }
}
