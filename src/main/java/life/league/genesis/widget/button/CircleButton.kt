/*
 * Builds a round icon button that can swap its icon for a progress spinner, with its style, icon
 * and description set from XML or from code. Every constructor runs setupViews. It reads the
 * optional attributes and passes them through the same public setters that callers use later, so
 * XML-built and code-built buttons are styled by one path. setButtonStyle picks a background
 * drawable and resolves theme color attributes for the icon tint. Through setProgressColor it also
 * resolves the spinner tint.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlin.annotation.AnnotationRetention
import life.league.genesis.R
import life.league.genesis.databinding.WidgetCircleButtonBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setTintColor

class CircleButton : FrameLayout {

    /**
     * With no AttributeSet, setupViews falls back to the primary style, no image and no content
     * description.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Assigned only in setupViews and read by every setter, so the setters work only once a
     * constructor has run.
     */
    private lateinit var binding: WidgetCircleButtonBinding

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Passing true attaches the inflated layout to this FrameLayout as its child.
        binding = WidgetCircleButtonBinding.inflate(layoutInflator, this, true)

        var imageSrc: Drawable? = null
        var style: Int = BUTTON_STYLE_PRIMARY
        var content_description: String? = null
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CircleButton, 0, 0
            )
            try {
                // A missing attribute yields 0, which equals BUTTON_STYLE_PRIMARY, so a button
                // declared in XML without a style gets the primary look.
                style = typedArray.getInteger(R.styleable.CircleButton_circle_button_style, 0)
                imageSrc = typedArray.getDrawable(R.styleable.CircleButton_image_src)
                content_description = typedArray.getString(R.styleable.CircleButton_content_description)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the drawable
                // or string throws.
                typedArray.recycle()
            }
        }
        setButtonStyle(style)
        setImageSrc(imageSrc)
        this.setButtonContentDescription(content_description)
    }

    fun setImageSrc(image: Drawable?) {
        binding.buttonIcon.setImageDrawableAndVisibility(image)
    }

    fun setButtonContentDescription(description: String?) {
        // The description goes on the root view so accessibility services announce the button as a
        // whole.
        binding.root.contentDescription = description
    }

    /**
     * The spinner takes the icon's place; the icon is hidden while it shows.
     */
    fun setLoadingStateOn() {
        binding.progressBar.isVisible = true
        binding.buttonIcon.isVisible = false
        binding.root.isClickable = true
    }
    fun setLoadingStateOff() {
        binding.progressBar.isVisible = false
        binding.buttonIcon.isVisible = true
        binding.root.isClickable = false
    }

    /**
     * Any value outside the five constants, for example 7, falls to the else branch and gets the
     * primary look. The annotation guides lint but does not limit runtime input. Colors come from
     * theme attributes, so they follow the current theme.
     */
    fun setButtonStyle(@CircleButtonStyle buttonStyle: Int) {
        when (buttonStyle) {
            BUTTON_STYLE_SECONDARY -> {
                binding.buttonLayout.background = ContextCompat.getDrawable(context, R.drawable.background_circle_button_secondary)
                binding.buttonIcon.setTintColor(context.getColorFromAttr(R.attr.color_text_button_secondary))
                setProgressColor(R.attr.color_text_button_secondary)
                binding.root.isClickable = false
            }
            BUTTON_STYLE_MINIMAL -> {
                binding.buttonLayout.background = ContextCompat.getDrawable(context, R.drawable.background_circle_button_minimal)
                binding.buttonIcon.setTintColor(context.getColorFromAttr(R.attr.color_text_button_subtle))
                setProgressColor(R.attr.color_text_button_subtle)
                binding.root.isClickable = false
            }
            BUTTON_STYLE_MINIMAL_SECONDARY -> {
                binding.buttonLayout.background = ContextCompat.getDrawable(context, R.drawable.background_circle_button_minimal)
                binding.buttonIcon.setTintColor(context.getColorFromAttr(R.attr.color_text_button_subtle_secondary))
                setProgressColor(R.attr.color_text_button_subtle_secondary)
                binding.root.isClickable = false
            }
            BUTTON_STYLE_DISABLED -> {
                binding.buttonLayout.background = ContextCompat.getDrawable(context, R.drawable.background_circle_button_disabled)
                binding.buttonIcon.setTintColor(context.getColorFromAttr(R.attr.color_text_button_disabled))
                binding.root.isClickable = true
            }
            else -> {
                binding.buttonLayout.background = ContextCompat.getDrawable(context, R.drawable.background_circle_button_primary)
                binding.buttonIcon.setTintColor(context.getColorFromAttr(R.attr.color_text_button_primary))
                setProgressColor(R.attr.color_text_button_primary)
                binding.root.isClickable = false
            }
        }
    }

    /**
     * Takes a theme attribute id, not a color, and resolves it here. mutate() gives this progress
     * bar its own drawable state, so the filter does not tint other views that share the drawable.
     */
    private fun setProgressColor(progressColor: Int) {
        val progressDrawable = binding.progressBar.indeterminateDrawable.mutate()
        // BlendModeColorFilter exists only from API 29. SRC_IN keeps the spinner's shape and fills
        // its pixels with the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val filter = BlendModeColorFilter(context.getColorFromAttr(progressColor), BlendMode.SRC_IN)
            progressDrawable.colorFilter = filter
        } else {
            // Approach taken before API 29
            @Suppress("DEPRECATION")
            progressDrawable.setColorFilter(context.getColorFromAttr(progressColor), PorterDuff.Mode.SRC_IN)
        }
        binding.progressBar.indeterminateDrawable = progressDrawable
    }

    companion object {
        const val BUTTON_STYLE_PRIMARY = 0
        const val BUTTON_STYLE_SECONDARY = 1
        const val BUTTON_STYLE_MINIMAL = 2
        const val BUTTON_STYLE_MINIMAL_SECONDARY = 3
        const val BUTTON_STYLE_DISABLED = 4

        @IntDef(
            BUTTON_STYLE_PRIMARY,
            BUTTON_STYLE_SECONDARY,
            BUTTON_STYLE_MINIMAL,
            BUTTON_STYLE_MINIMAL_SECONDARY,
            BUTTON_STYLE_DISABLED
        )
        /**
         * SOURCE retention keeps the constraint for lint and the compiler only; nothing checks it
         * at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class CircleButtonStyle
    }
}
