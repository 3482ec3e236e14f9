/*
 * Builds a clickable, focusable banner that inflates its layout into itself, sets a fixed
 * background and shows a description, an action title and an icon. Construction runs setupViews
 * from init, which reads optional XML attributes into local defaults and pushes them through the
 * public setters, so XML and code share one path. setMarginRes resolves four spacing theme
 * attributes to pixel sizes and writes them into the existing layout params.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetInformationalBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class InformationalBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetInformationalBannerBinding

    init {
        setupViews(attrs)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetInformationalBannerBinding.inflate(layoutInflator, this, true)
        setBackgroundResource(R.drawable.background_button_entry_point)
        isFocusable = true
        isClickable = true
        // Read once, from the description as inflated, before setText below assigns the attribute
        // text, so later setText calls leave it unchanged.
        contentDescription = binding.description.text ?: ""

        var text = ""
        var actionTitle = ""
        var image: Drawable? = null
        attrSet?.also {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.InformationalBanner, 0, 0).apply {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                try {
                    text = getString(R.styleable.InformationalBanner_text).orEmpty()
                    actionTitle = getString(R.styleable.InformationalBanner_action_text).orEmpty()
                    image = getDrawable(R.styleable.InformationalBanner_image_src)
                } finally {
                    recycle()
                }
            }
        }
        setImageSrc(image)
        setText(text)
        setActionTitle(actionTitle)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        // Plain assignment, so visibility is not changed here.
        binding.description.text = text
    }

    @JvmOverloads
    fun setActionTitle(actionTitle: CharSequence = "") {
        binding.action.text = actionTitle
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) = binding.icon setImageDrawableAndVisibility image

    fun setImageResourceId(@DrawableRes resId: Int) = binding.icon setImageResourceAndVisibility resId

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) = setOnClickListener(clickListener)

    @JvmOverloads
    fun setMarginRes(marginAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Requires layout params that are already MarginLayoutParams, such as after the view joins
        // a parent that uses them; null or another type makes this cast throw.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = context.getDimensionPixelSizeFromAttr(marginAttrRes.topSpacingResId)
        val bottomMargin = context.getDimensionPixelSizeFromAttr(marginAttrRes.bottomSpacingResId)
        val leftMargin = context.getDimensionPixelSizeFromAttr(marginAttrRes.leftSpacingResId)
        val rightMargin = context.getDimensionPixelSizeFromAttr(marginAttrRes.rightSpacingResId)
        // Order is left, top, right, bottom: if top resolves to 16 px and the rest to 0, the
        // margins become (0, 16, 0, 0).
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Setting the layout params again, even the same object, makes the view lay out again with
        // the new margins.
        layoutParams = params
    }
}
