/*
 * A card view that inflates its own layout into itself and shows an image, an overline, a title, a
 * caption, a description and an action label. Every constructor ends in setupViews. That method
 * reads any XML attributes into local defaults and then applies them through the same public
 * setters that code calls. So a card set up in XML and one set up in code end in the same state.
 * Margins can only be set once the card has MarginLayoutParams from its parent.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import kotlin.annotation.AnnotationRetention
import life.league.genesis.R
import life.league.genesis.databinding.WidgetCardBinding
import life.league.genesis.extension.ImageScaleType
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.widget.model.SpacingAttrRes

class Card : FrameLayout {

    /**
     * With no attributes, the card gets empty texts, no image, medium size and no overline
     * highlight.
     */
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

    /**
     * Assigned as the first step of setupViews; every setter reads it, so none may run before
     * that.
     */
    private lateinit var binding: WidgetCardBinding

    /**
     * Lint checks that setSize callers pass one of these two constants; SOURCE retention means it
     * has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        CARD_SIZE_MEDIUM,
        CARD_SIZE_LARGE
    )
    annotation class CardSize

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        binding = WidgetCardBinding.inflate(layoutInflator, this, true)

        var overlineText = ""
        var titleText = ""
        var captionText = ""
        var descriptionText = ""
        var actionText = ""
        var imageSrc: Drawable? = null
        var size = CARD_SIZE_MEDIUM
        var highlightOverline = false

        // Without attributes the defaults above stay. A string attribute that is missing becomes
        // an empty string, so the setters never get null text.
        attrSet?.let {
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.Card, 0, 0)
            try {
                imageSrc = ta.getDrawable(R.styleable.Card_image_src)
                size = ta.getInteger(R.styleable.Card_size, CARD_SIZE_MEDIUM)
                descriptionText = ta.getString(R.styleable.Card_description_text) ?: ""
                overlineText = ta.getString(R.styleable.Card_overline_text) ?: ""
                titleText = ta.getString(R.styleable.Card_title_text) ?: ""
                captionText = ta.getString(R.styleable.Card_caption_text) ?: ""
                actionText = ta.getString(R.styleable.Card_action_text) ?: ""
                highlightOverline = ta.getBoolean(R.styleable.Card_highlight_overline, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a getter throws.
                ta.recycle()
            }
        }

        // Applying XML values through the setters keeps one code path for both ways of setting up
        // the card.
        setImageSrc(imageSrc)
        setSize(size)
        setDescriptionText(descriptionText)
        setOverlineText(overlineText)
        setTitleText(titleText)
        setCaptionText(captionText)
        setActionText(actionText)
        setHighlightOverline(highlightOverline)
    }

    @JvmOverloads
    fun setHighlightOverline(highlightOverline: Boolean = false) {
        // Both branches set the text color, background and padding. Turning the highlight off
        // therefore fully reverts it: secondary color, no background and zero padding instead of
        // half-by-quarter spacing.
        if (highlightOverline) {
            binding.overline.setTextColorAttr(R.attr.color_text_primary)
            binding.overline.background = ContextCompat.getDrawable(context,
                R.drawable.background_overline_primary_highlight)
            binding.overline.setPadding(context.getDimensionPixelSizeFromAttr(R.attr.spacing_half),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_half),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter))
        } else {
            binding.overline.setTextColorAttr(R.attr.color_text_secondary)
            binding.overline.background = null
            binding.overline.setPadding(context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none),
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_none))
        }
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        setText(binding.action, text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        setText(binding.description, text)
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        setText(binding.caption, text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        setText(binding.title, text)
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        setText(binding.overline, text)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    /**
     * Replaces whatever drawable setImageSrc put in the same image view.
     */
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    /**
     * The image loaded from the URL is scaled with FIT_CENTER.
     */
    fun setImageUrl(url: String) {
        binding.image.loadUrl(url, ImageScaleType.FIT_CENTER)
    }

    @JvmOverloads
    fun setSize(@CardSize cardSize: Int = CARD_SIZE_MEDIUM) {
        // For example, CARD_SIZE_LARGE (2) lets the title wrap to 2 lines, while 1 or any unknown
        // value such as 5 limits it to 1 line.
        when (cardSize) {
            CARD_SIZE_MEDIUM -> binding.title.maxLines = 1
            CARD_SIZE_LARGE -> binding.title.maxLines = 2
            else -> binding.title.maxLines = 1
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if layoutParams is null or not MarginLayoutParams, so call this only
        // after a parent has given the card its params.
        val params = layoutParams as MarginLayoutParams
        val topMarginDimension = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomMarginDimension = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val startMarginDimension = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val endMarginDimension = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // setMargins takes left, top, right, bottom, so the left and right spacing attributes map
        // to those sides.
        params.setMargins(startMarginDimension, topMarginDimension, endMarginDimension, bottomMarginDimension)
        // Assigning layoutParams again requests a layout, so the new margins take effect.
        layoutParams = params
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        // Passing null removes any listener set before.
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * This is the one route for all five text fields.
     */
    private fun setText(textView: TextView, text: CharSequence) {
        textView.setTextAndVisibility(text)
    }

    companion object {
        /**
         * These values are also what the size XML attribute is read as, with 1 as the default.
         */
        const val CARD_SIZE_MEDIUM = 1
        const val CARD_SIZE_LARGE = 2
    }
}
