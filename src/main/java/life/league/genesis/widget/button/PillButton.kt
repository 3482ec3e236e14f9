package life.league.genesis.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetPillButtonBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Pill-shaped button with optional icon and text that can swap its content for a progress
 * indicator while loading.
 */
class PillButton : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetPillButtonBinding

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // This is attached directly to this layout, so the inflated views become its children.
        binding = WidgetPillButtonBinding.inflate(layoutInflator, this, true)
        gravity = Gravity.CENTER_HORIZONTAL

        var text = ""
        var image: Drawable? = null

        attrSet?.let {
            with(context.theme.obtainStyledAttributes(it, R.styleable.PillButton, 0, 0)) {
                try {
                    // A missing text attribute becomes an empty string, so setText always receives
                    // a non-null value.
                    text = getString(R.styleable.PillButton_text) ?: ""
                    image = getDrawable(R.styleable.PillButton_image_src)
                } finally {
                    recycle()
                }
            }
        }

        // This runs even with no attributes, so a code-created button starts with its icon hidden
        // and empty text.
        setImageSrc(image)
        setText(text)
    }

    /**
     * Sets the loading state of the button. In the loading state, no text or image is shown, and
     * a progressBar is shown in place. When not in the loading state, the progressBar is hidden,
     * and the regular content is shown.
     */
    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        if (isLoading) {
            setLoadingStateOn()
        } else {
            setLoadingStateOff()
        }
    }

    fun setLoadingStateOn() {
        binding.progressBar.visibility = View.VISIBLE
        // This uses INVISIBLE rather than GONE, so the content keeps its space and the pill does
        // not shrink while the progress bar shows.
        binding.content.visibility = View.INVISIBLE
        // Only the clickable flag is cleared. A listener set later through setOnClickListener may
        // make it clickable again.
        isClickable = false
    }

    fun setLoadingStateOff() {
        binding.progressBar.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        isClickable = true
    }

    /**
     * Set the text of the pill button
     */
    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    /**
     * Setting image src to null will hide the image_src and only display text
     */
    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonIcon.setImageDrawableAndVisibility(image)
    }

    /**
     * Set button icon
     */
    fun setImageResourceId(@DrawableRes resId: Int) {
        binding.buttonIcon.setImageResourceAndVisibility(resId)
    }

    /**
     * Set the background tint of the button
     */
    fun setBackgroundColorRes(@ColorRes color: Int) {
        // The background is tinted in place through a compat wrapper. This assumes the root
        // already has a background drawable.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.root.background), ContextCompat.getColor(context, color))
    }

    /**
     * Set the onclick of the button
     */
    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener is set on the whole pill, unlike QuickActionButton, which forwards to its
        // inner view.
        setOnClickListener(clickListener)
    }

    /**
     * Call this to set margin
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }
}
