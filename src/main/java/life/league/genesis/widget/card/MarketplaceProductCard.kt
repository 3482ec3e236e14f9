/*
 * Builds a product card view whose text rows, image and bottom overlay labels each appear only
 * when given content. Every constructor inflates the layout into this frame and then applies any
 * XML attributes through the same public setters that callers use later. Text setters share one
 * helper that hides a row when its text is empty, so clearing a row means passing an empty value.
 * The bottom overlay is rebuilt from a list of entries on each call, and margins are read from
 * theme attributes and written into the current layout params.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import life.league.genesis.R
import life.league.genesis.databinding.WidgetMarketplaceProductCardBinding
import life.league.genesis.extension.ImageScaleType
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.widget.model.SpacingAttrRes

class MarketplaceProductCard : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so it is set before any setter can
     * run.
     */
    private lateinit var binding: WidgetMarketplaceProductCardBinding

    /**
     * Exposes the image view so callers can load or style the image directly.
     */
    val imageView: ImageView
        get() = binding.image

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * A null attribute set, as from the single-argument constructor, keeps every default, so all
     * text rows start hidden and the image is cleared.
     */
    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        val root = getLayoutInflator()
        binding = WidgetMarketplaceProductCardBinding.inflate(root, this, true)
        // The strike-through flag is added once here and stays in place across later calls to
        // setFullPriceText.
        binding.fullPrice.paintFlags = binding.fullPrice.paintFlags or STRIKE_THRU_TEXT_FLAG

        // Missing attributes fall back to empty strings, which the setters below treat as hide.
        var topOverlayText = ""
        var price = ""
        var fullPrice = ""
        var overlineText = ""
        var titleText = ""
        var captionText = ""
        var bottomOverlayText = ""
        var image: Drawable? = null
        attrSet?.also { attrs ->
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.MarketplaceProductCard, 0, 0)
            try {
                topOverlayText = typedArray
                    .getString(R.styleable.MarketplaceProductCard_top_overlay_text) ?: ""

                price = typedArray
                    .getString(R.styleable.MarketplaceProductCard_price_text) ?: ""

                fullPrice = typedArray
                    .getString(R.styleable.MarketplaceProductCard_full_price_text) ?: ""

                overlineText = typedArray
                    .getString(R.styleable.MarketplaceProductCard_overline_text) ?: ""

                titleText = typedArray
                    .getString(R.styleable.MarketplaceProductCard_title_text) ?: ""

                captionText = typedArray
                    .getString(R.styleable.MarketplaceProductCard_caption_text) ?: ""

                bottomOverlayText = typedArray
                    .getString(R.styleable.MarketplaceProductCard_bottom_overlay_text) ?: ""

                image = typedArray.getDrawable(R.styleable.MarketplaceProductCard_image_src)
            } finally {
                // Recycled in finally so the typed array is released even when reading an
                // attribute throws.
                typedArray.recycle()
            }
        }

        setImageSrc(image)
        setPriceText(price)
        setFullPriceText(fullPrice)
        setOverlineText(overlineText)
        setTitleText(titleText)
        setCaptionText(captionText)
        setTopOverlayText(topOverlayText)
        // The XML attribute supplies a single overlay entry with no image, unlike callers, who can
        // pass several entries.
        setBottomOverlay(listOf(BottomOverlayContent(bottomOverlayText, null)))
    }

    @JvmOverloads
    fun setTopOverlayText(text: CharSequence = "") {
        setText(binding.topOverlay, text)
    }

    @JvmOverloads
    fun setPriceText(text: CharSequence = "") {
        setText(binding.price, text)
    }

    @JvmOverloads
    fun setFullPriceText(text: CharSequence = "") {
        setText(binding.fullPrice, text)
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

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    fun setImageUrl(url: String) {
        binding.image.loadUrl(url, ImageScaleType.FIT_CENTER)
    }

    @JvmOverloads
    fun setBottomOverlay(bottomOverlayContent: List<BottomOverlayContent> = emptyList()) {
        binding.bottomOverlay.removeAllViews()
        if (bottomOverlayContent.isNotEmpty()) {
            binding.bottomOverlay.visibility = View.VISIBLE
        } else {
            binding.bottomOverlay.visibility = View.GONE
        }

        bottomOverlayContent.forEach {
            val textView = TextView(context)
            textView.setText(it.text)
            textView.setTextAppearanceFromAttr(R.attr.typography_overline)
            // Only end padding is set, spacing each label from the one after it.
            textView.setPadding(
                0, 0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_half), 0
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(it.image, null, null, null)
            // Drawable padding is reset to zero when there is no image, so no gap sits before the
            // text.
            if (it.image != null) {
                textView.setCompoundDrawablePadding(
                    context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter)
                )
            } else {
                textView.setCompoundDrawablePadding(0)
            }
            binding.bottomOverlay.addView(textView)
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Needs layout params that are already MarginLayoutParams, as given by a margin-aware
        // parent; otherwise the cast throws.
        val layoutParams = layoutParams as MarginLayoutParams
        val topMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        // The left and right spacing attributes are used as the start and end margins.
        val startMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val endMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // setMargins takes left, top, right, bottom, so the start and end values go in the first
        // and third slots.
        layoutParams.setMargins(startMargin, topMargin, endMargin, bottomMargin)
        // Assigning the params back makes the view apply the new margins and lay itself out again.
        this.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // Passing null, the default, clears any earlier listener.
        binding.root.setOnClickListener(clickListener)
    }

    // Shows the view with the given text, or hides it when the text is empty.
    private fun setText(textView: TextView, text: CharSequence) {
        // Hiding leaves the earlier text in the view, and it shows again only when a non-empty
        // value is set.
        if (text.isNotEmpty()) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Holds one bottom-overlay label: its text and an optional leading image drawn at intrinsic
     * size.
     */
    data class BottomOverlayContent(
        val text: String = "",
        val image: Drawable? = null
    )
}
