/*
 * Wraps an inner image button in a FrameLayout, taking its icon from an optional image_src XML
 * attribute or from the setters. Click listeners go onto the inner image button rather than this
 * container, and performClick forwards programmatic clicks to that inner button. Margins come from
 * theme spacing attributes resolved to pixel sizes and are written back onto the inflated root's
 * layout params. Each constructor runs setupViews before any other member can use binding.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetQuickActionButtonBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class QuickActionButton : FrameLayout {

    constructor(context: Context) :  super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) :  super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetQuickActionButtonBinding

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetQuickActionButtonBinding.inflate(layoutInflator, this)

        var image: Drawable? = null

        attrSet?.let {
            with(context.theme.obtainStyledAttributes(it, R.styleable.QuickActionButton, 0, 0)) {
                try {
                    image = getDrawable(R.styleable.QuickActionButton_image_src)
                } finally {
                    recycle()
                }
            }
        }

        // The icon is applied only when the attribute supplied one; otherwise the inflated image
        // view keeps whatever its layout defines.
        image?.let {
            setImageSrc(it)
        }
    }

    /**
     * Setting image src to null will hide the image
     */
    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.imageButton.setImageDrawableAndVisibility(image)
    }

    /**
     * Set button icon
     */
    fun setImageResourceId(resId: Int) {
        binding.imageButton.setImageResourceAndVisibility(resId)
    }

    /**
     * Set the onclick of the imagebutton
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // Taps land on the inner image button, so this listener fires only for touches on that
        // button.
        binding.imageButton.setOnClickListener(clickListener)
    }

    override fun performClick(): Boolean {
        // The inner button's listener runs first; its return value is ignored and the container's
        // own click result is returned.
        binding.imageButton.performClick()
        return super.performClick()
    }

    /**
     * Call this to set margin
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The root's layout params must be MarginLayoutParams, or the cast throws.
        with(binding.root.layoutParams as MarginLayoutParams) {
            val top = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            val left = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            val right = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)

            // setMargins takes left, top, right, bottom, which differs from the order the values
            // were resolved in.
            setMargins(left, top, right, bottom)
            // Reassigning the params makes the view request a new layout, so the changed margins
            // take effect.
            binding.root.layoutParams = this
        }
    }
}
