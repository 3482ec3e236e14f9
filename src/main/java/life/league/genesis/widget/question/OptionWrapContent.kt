/*
 * A lighter selectable option laid out as a LinearLayout, with no description or text input.
 * Setting optionSelected cross-fades a selected and an unselected background image and fades the
 * option text color over the duration_slow theme attribute. The option text and the exclusivity
 * flag come from XML attributes declared under the OptionMatchContent styleable. Clicks are
 * delivered only from the option text view.
 */
package life.league.genesis.widget.question

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetOptionWrapContentBinding
import life.league.genesis.extension.fadeTextColorAttr
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.layoutInflator

class OptionWrapContent : LinearLayout {

    /**
     * Set in setupViews during construction; every setter and method below relies on it.
     */
    private lateinit var binding: WidgetOptionWrapContentBinding

    /**
     * Unlike the fill-parent variant, selection here changes only the backgrounds and the option
     * text color.
     */
    var optionSelected = false
        set(value) {
            field = value
            if (value) {
                fadeBackground(binding.backgroundSelected, binding.backgroundUnselected)
                binding.optionText.fadeTextColorAttr(
                    R.attr.color_text_option_selected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
            } else {
                fadeBackground(binding.backgroundUnselected, binding.backgroundSelected)
                binding.optionText.fadeTextColorAttr(
                    R.attr.color_text_option_unselected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
            }
        }

    /**
     * Stored from the is_exclusive attribute; nothing in this class reads it.
     */
    var isExclusive = false

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        var optionText = ""

        // Attaches the inflated layout as a child of this LinearLayout.
        binding = WidgetOptionWrapContentBinding.inflate(layoutInflator, this, true)

        attrs?.let {
            // Reads from the OptionMatchContent styleable, so XML must use that styleable's
            // attribute names.
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.OptionMatchContent, 0, 0
            )
            try {
                typedArray.getString(R.styleable.OptionMatchContent_option_text)?.let { value ->
                    optionText = value
                }
                isExclusive = typedArray.getBoolean(
                    R.styleable.OptionMatchContent_is_exclusive,
                    false
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if a read fails.
                typedArray.recycle()
            }
        }

        // Applied even without attrs, which leaves the text empty.
        setOptionText(optionText)
    }

    /**
     * Both fades start from the images' current alpha and run at the same time, so rapid toggling
     * reverses smoothly.
     */
    private fun fadeBackground(fadeInImage: ImageView, fadeOutImage: ImageView) {
        val fadeInAlpha = ObjectAnimator
            .ofFloat(fadeInImage, "alpha", 1.0f).apply {
                duration = context.getIntegerFromAttr(R.attr.duration_slow)
            }
        fadeInAlpha.start()

        val backgroundAlphaOut = ObjectAnimator
            .ofFloat(fadeOutImage, "alpha", 0.0f).apply {
                duration = context.getIntegerFromAttr(R.attr.duration_slow)
            }

        backgroundAlphaOut.start()
    }

    /**
     * Calling with no argument clears the option text.
     */
    fun setOptionText(optionText: CharSequence = "") {
        binding.optionText.text = optionText
    }

    /**
     * Calling with no argument removes any click listener on the option text.
     */
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.optionText.setOnClickListener(clickListener)
    }
}
