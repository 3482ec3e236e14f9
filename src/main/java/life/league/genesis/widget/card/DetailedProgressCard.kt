/*
 * LinearLayout card that combines an expandable description, a nested progress card, a caption and
 * an optional sponsor logo, forwarding each setter to the bound child view. Construction inflates
 * the layout, reads description, action text and image from XML attributes, then applies them
 * through the public setters; title, caption, progress and logo are set only at runtime. The logo
 * stays hidden unless a content id is given, and setMarginRes needs the card to already have
 * MarginLayoutParams.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDetailedProgressCardBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentNoCrop
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.progress.GenesisProgressBar

class DetailedProgressCard : LinearLayout {
    /**
     * Assigned in setupViews, which every constructor calls first, so the setters can use it
     * afterwards.
     */
    private lateinit var binding: WidgetDetailedProgressCardBinding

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
        binding = WidgetDetailedProgressCardBinding.inflate(layoutInflator, this, true)

        var description = ""
        var action = ""
        // Stays null when there are no attributes or no image_src, and that null is still passed
        // on to setImageSrc.
        var image: Drawable? = null

        attrs?.let {
            // Reads from the DetailedProgressCard styleable with no default style attribute or
            // resource.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DetailedProgressCard, 0, 0)
            try {
                description = a.getString(R.styleable.DetailedProgressCard_description_text) ?: ""
                action = a.getString(R.styleable.DetailedProgressCard_action_text) ?: ""
                image = a.getDrawable(R.styleable.DetailedProgressCard_image_src)
            } finally {
                // The TypedArray must be recycled once read; the finally block does so even if a
                // read throws.
                a.recycle()
            }
        }

        setImageSrc(image)
        setDescriptionText(description)
        setActionText(action)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") = binding.expandableDescription.setExpandActionText(text)

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") = binding.expandableDescription.setText(text)

    @JvmOverloads
    fun setTitle(text: CharSequence = "") = binding.progressCard.setTitleText(text)

    @JvmOverloads
    fun setCaption(text: CharSequence = "") = binding.caption.setTextAndVisibility(text)

    /**
     * The default config is progress 0 out of a total of 1 with the R.string.empty unit.
     */
    @JvmOverloads
    fun setProgress(progressConfig: GenesisProgressBar.ProgressConfig =
                            GenesisProgressBar.ProgressConfig(
                                    progress = 0,
                                    total = 1,
                                    unitResId = R.string.empty)
    ) = binding.progressCard.setProgress(progressConfig)

    @JvmOverloads
    fun setShowProgress(show: Boolean = true) = binding.progressCard.setShowProgress(show)

    @JvmOverloads
    fun setLogoContentId(contentId: String = "") {
        binding.sponsorLogo.apply {
            // An empty id hides the logo with GONE and skips loading; a non-empty id makes it
            // visible and loads it through loadContentNoCrop.
            visibility = if (contentId.isNotEmpty()) View.VISIBLE else View.GONE
            if (contentId.isNotEmpty()) {
                loadContentNoCrop(contentId)
            }
        }
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) = binding.progressCard.setImageSrc(image)

    /**
     * Unlike the other setters this one has no default, so callers must always pass an id.
     */
    fun setImageContentId(contentId: String) = binding.progressCard.setImageContentId(contentId)

    /**
     * Get dimension from theme attribute and set as margin for card.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Precondition: layoutParams must already be a MarginLayoutParams, otherwise this cast
        // throws.
        val params = layoutParams as MarginLayoutParams
        with(context) {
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

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) = binding.root.setOnClickListener(clickListener)
}
