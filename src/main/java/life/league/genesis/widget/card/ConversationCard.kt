/*
 * A card view that inflates its layout into itself and fills a title, description, image, top
 * overlay and left/right actions. Each constructor calls setupViews, which reads XML attributes
 * and applies them through the same public setters callers use later. setOffline shows or hides
 * the overlay and both actions as a group. The action setters give the text label and the icon of
 * each side one shared listener.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetConversationItemCardBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class ConversationCard : LinearLayout {
    /**
     * Assigned in setupViews, which every constructor calls, so it is set before any setter can
     * run.
     */
    private lateinit var binding: WidgetConversationItemCardBinding

    /**
     * Exposes the main image view so callers can work on it directly.
     */
    val imageView: ImageView get() = binding.image

    /**
     * Without attrs, setupViews applies the defaults: not offline, no image and empty texts.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyle only reaches super. The attributes below are read with zero default style and
     * resource, so a theme style does not supply them.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Attaching to this view makes the layout's views children of the card. It must run before
        // the setters below, which all go through binding.
        binding = WidgetConversationItemCardBinding.inflate(layoutInflator, this, true)

        // Defaults kept when attrs is null or an attribute is absent. Missing strings become ""
        // through the elvis fallbacks.
        var mOverlayText: String = ""
        var mImageSrc: Drawable? = null
        var mTitleText: String = ""
        var mDescriptionText: String = ""
        var mLeftActionText: String = ""
        var mRightActionText: String = ""
        var mIsOffline = false
        (attrs)?.run {
            context.theme.obtainStyledAttributes(attrs, R.styleable.ConversationCard, 0, 0).apply {
                try {
                    mOverlayText = getString(R.styleable.ConversationCard_overlay_text) ?: ""
                    mImageSrc = getDrawable(R.styleable.ConversationCard_image_src)
                    mTitleText = getString(R.styleable.ConversationCard_title_text) ?: ""
                    mDescriptionText = getString(R.styleable.ConversationCard_description_text) ?: ""
                    mLeftActionText = getString(R.styleable.ConversationCard_left_action_text) ?: ""
                    mRightActionText = getString(R.styleable.ConversationCard_right_action_text) ?: ""
                    mIsOffline = getBoolean(R.styleable.ConversationCard_offline, false)
                } finally {
                    recycle()
                }
            }
        }

        // setOffline runs first, so any visibility change the later text setters make to the
        // overlay and action labels replaces what it set.
        setOffline(mIsOffline)
        setImageSrc(mImageSrc)
        setLeftActionText(mLeftActionText)
        setRightActionText(mRightActionText)
        setDescriptionText(mDescriptionText)
        setTitleText(mTitleText)
        setTopOverlayText(mOverlayText)
    }

    fun setOffline(isOffline: Boolean) {
        // Offline shows these views. Online uses GONE, so they also give up their space in the
        // layout.
        val visibility = if (isOffline) View.VISIBLE else View.GONE
        binding.topOverlay.visibility = visibility
        binding.rightAction.visibility = visibility
        binding.leftAction.visibility = visibility
        binding.actionRightImage.visibility = visibility
        binding.actionLeftImage.visibility = visibility
    }

    @JvmOverloads
    fun setTopOverlayText(text: CharSequence = "") {
        binding.topOverlay.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setLeftActionText(text: CharSequence = "") {
        binding.leftAction.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setRightActionText(text: CharSequence = "") {
        binding.rightAction.setTextAndVisibility(text)
    }

    /**
     * Resource overload. The Drawable overload below accepts null, which clears the icon.
     */
    fun setActionLeftImageSrc(@DrawableRes resId: Int) {
        binding.actionLeftImage.setImageResource(resId)
    }

    @JvmOverloads
    fun setActionLeftImageSrc(image: Drawable? = null) {
        binding.actionLeftImage.setImageDrawable(image)
    }

    fun setActionRightImageSrc(@DrawableRes resId: Int) {
        binding.actionRightImage.setImageResource(resId)
    }

    @JvmOverloads
    fun setActionRightImageSrc(image: Drawable? = null) {
        binding.actionRightImage.setImageDrawable(image)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        // Parses the text as HTML in legacy mode (flags 0), so "<b>Hi</b>" displays a bold "Hi".
        // The other text setters use setTextAndVisibility, but this one assigns text directly.
        binding.description.text = HtmlCompat.fromHtml(text.toString(), 0)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    /**
     * Resource counterpart of the Drawable overload above.
     */
    fun setImageSrc(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes(),
    ) {
        // The cast requires layout params already set by a parent that uses margin params.
        val layoutParams = this.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        )
        // Reassigning the params requests a new layout so the new margins take effect.
        this.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener covers the binding's root rather than a single child. Passing null clears
        // it.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnLeftActionClick(clickListener: OnClickListener? = null) {
        // The same listener goes on the label and the icon, so tapping either one fires it. Null
        // clears both.
        binding.leftAction.setOnClickListener(clickListener)
        binding.actionLeftImage.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnRightActionClick(clickListener: OnClickListener? = null) {
        binding.rightAction.setOnClickListener(clickListener)
        binding.actionRightImage.setOnClickListener(clickListener)
    }
}
