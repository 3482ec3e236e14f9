/*
 * Button is a custom FrameLayout button built from an inflated layout holding a text label, an
 * optional icon and a progress bar. Every constructor runs setupViews, which reads the XML
 * attributes and applies style, icon and text through the same public setters that callers use
 * later. The style sets the background, the text colour, the progress tint and whether the button
 * can be clicked. It records that clickability in styleClickable so the loading state can turn
 * clicks off and later restore them.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.annotation.AnnotationRetention
import life.league.genesis.R
import life.league.genesis.databinding.WidgetButtonBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setHeight
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

@Suppress("ImproperInject")
class Button : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so the other methods can use it once
     * construction finishes.
     */
    private lateinit var binding: WidgetButtonBinding

    /**
     * Holds the clickability chosen by the last setButtonStyle call; setLoadingStateOff restores
     * isClickable from it.
     */
    private var styleClickable = true

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetButtonBinding.inflate(layoutInflator, this)
        // Start and end padding both come from the spacing_two theme attribute; top and bottom
        // padding are zero.
        val startPadding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)
        val endPadding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)

        setPadding(startPadding, 0, endPadding, 0)

        // Defaults used when no AttributeSet is given: the primary style, empty text and no icon.
        var style = BUTTON_STYLE_PRIMARY
        var text = ""
        var srcDrawable: Drawable? = null

        if (attrSet != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.Button,
                0, 0
            )
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                // The integer stored in XML maps directly onto the BUTTON_STYLE_* constants; a
                // missing attribute gives the primary style.
                style = ta.getInteger(R.styleable.Button_button_style, BUTTON_STYLE_PRIMARY)
                text = ta.getString(R.styleable.Button_text) ?: ""
                srcDrawable = ta.getDrawable(R.styleable.Button_image_src)
            } finally {
                ta.recycle()
            }
        }
        // The style is applied before text and icon, so styleClickable is set before any
        // loading-state call can read it.
        setButtonStyle(style)
        setImageSrc(srcDrawable)
        setText(text)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") = with(binding.buttonText) {
        setText(text)
    }

    fun getText(): CharSequence = binding.buttonText.text

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) = with(binding.buttonIcon) {
        setImageDrawableAndVisibility(image)
    }

    fun setImageResource(@DrawableRes imageResId: Int) = with(binding.buttonIcon) {
        setImageResource(imageResId)
        // A resource id of 0 hides the icon; any other id shows it.
        isVisible = imageResId != 0
    }

    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        when (isLoading) {
            true -> setLoadingStateOn()
            else -> setLoadingStateOff()
        }
    }

    fun setLoadingStateOn() {
        binding.progressBar.isVisible = true
        binding.buttonContent.isInvisible = true
        // Clicks are turned off while loading and restored in setLoadingStateOff to what the
        // current style allows.
        isClickable = false
    }

    fun setLoadingStateOff() {
        binding.progressBar.isVisible = false
        binding.buttonContent.isVisible = true
        // This restores clickability as set by the current style.
        isClickable = styleClickable
    }

    @JvmOverloads
    fun setDrawableBackground(@DrawableRes drawableInt: Int = 0) {
        if (drawableInt != 0) {
            background = ContextCompat.getDrawable(context, drawableInt)
        }
    }

    /**
     * Each branch sets the background, the text colour and isClickable. The disabled and minimal
     * gray branches skip setProgressColor, so the spinner keeps the tint from the previous style.
     * A value outside 0 to 5, such as 7, falls to the else branch and looks like primary.
     */
    @ButtonStyle
    @JvmOverloads
    fun setButtonStyle(buttonStyle: Int = 0) {
        when (buttonStyle) {
            BUTTON_STYLE_PRIMARY -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_primary)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_button_primary))
                setProgressColor(R.attr.color_text_button_primary)
                isClickable = true
            }
            BUTTON_STYLE_SECONDARY -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_secondary)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_button_secondary))
                setProgressColor(R.attr.color_text_button_secondary)
                isClickable = true
            }
            BUTTON_STYLE_MINIMAL -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_minimal)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_button_subtle))
                setProgressColor(R.attr.color_text_button_subtle)
                isClickable = true
            }
            BUTTON_STYLE_DISABLED -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_disabled)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_button_disabled))
                isClickable = false
            }
            BUTTON_STYLE_MINIMAL_GRAY -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_border_gray)
                binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.league_gray_dark))
                isClickable = true
            }
            BUTTON_STYLE_DANGER -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_minimal)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_danger))
                setProgressColor(R.attr.color_text_danger)
                isClickable = true
            }
            else -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_button_primary)
                binding.buttonText.setTextColor(context.getColorFromAttr(R.attr.color_text_button_primary))
                setProgressColor(R.attr.color_text_button_primary)
                isClickable = true
            }
        }
        // Saves the result so that turning the loading state off returns the button to this
        // style's clickability, for example false after BUTTON_STYLE_DISABLED.
        styleClickable = isClickable
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) = this.updateMargins(spacingAttrRes)

    @JvmOverloads
    fun setHeightInDp(dp: Int = DEFAULT_BUTTON_HEIGHT_DP) = setHeight(context.dpToPx(dp))

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    private fun setProgressColor(@AttrRes attrRes: Int) {
        // mutate() gives this progress bar its own drawable state, so the tint does not reach
        // other drawables loaded from the same resource.
        val progressDrawable = binding.progressBar.indeterminateDrawable.mutate()
        when {
            // API 29 and later use BlendModeColorFilter, and older versions use the PorterDuff
            // overload. SRC_IN paints the resolved colour wherever the spinner has pixels and
            // keeps their alpha.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val resolvedColor = context.getColorFromAttr(attrRes)
                progressDrawable.colorFilter = BlendModeColorFilter(resolvedColor, BlendMode.SRC_IN)
            }
            else -> {
                progressDrawable.setColorFilter(context.getColorFromAttr(attrRes), PorterDuff.Mode.SRC_IN)
            }
        }

        // Puts the tinted, mutated drawable back on the progress bar.
        binding.progressBar.indeterminateDrawable = progressDrawable
    }

    companion object {
        const val DEFAULT_BUTTON_HEIGHT_DP = 48

        /**
         * These values must match the integers used for the button_style XML attribute, because
         * setupViews passes that attribute straight to setButtonStyle.
         */
        const val BUTTON_STYLE_PRIMARY = 0
        const val BUTTON_STYLE_SECONDARY = 1
        const val BUTTON_STYLE_MINIMAL = 2
        const val BUTTON_STYLE_DISABLED = 3
        const val BUTTON_STYLE_MINIMAL_GRAY = 4
        const val BUTTON_STYLE_DANGER = 5

        /**
         * SOURCE retention keeps the annotation out of compiled classes, so the IntDef check
         * happens only in lint and the IDE.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            BUTTON_STYLE_PRIMARY,
            BUTTON_STYLE_SECONDARY,
            BUTTON_STYLE_MINIMAL,
            BUTTON_STYLE_DISABLED,
            BUTTON_STYLE_MINIMAL_GRAY,
            BUTTON_STYLE_DANGER
        )
        annotation class ButtonStyle
    }
}
