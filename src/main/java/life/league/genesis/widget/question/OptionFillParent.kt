/*
 * A selectable answer option for a question. It inflates its own layout and reads option text,
 * description, visibility flags and text-entry support from XML attributes. Setting optionSelected
 * cross-fades two stacked background images, fades the option and description text colors over the
 * duration_slow theme attribute, and then re-checks whether the description is visible. The
 * description and descriptionAlwaysVisible setters trigger the same check. The allowTextEntry
 * setter shows or hides an extra text input, which is read and written through getText and setText
 * and observed by at most one TextWatcher.
 */
package life.league.genesis.widget.question

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import life.league.genesis.R
import life.league.genesis.databinding.WidgetOptionFillParentBinding
import life.league.genesis.extension.fadeTextColorAttr
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.toggleGoneVisibility

class OptionFillParent : FrameLayout {

    /**
     * Keeps the watcher that is currently attached so it can be detached when a new one replaces
     * it.
     */
    private var watcher: TextWatcher? = null
    /**
     * Assigned in setupViews before any setter touches it; the property initializers below set
     * backing fields directly, so no setter runs earlier.
     */
    private lateinit var binding: WidgetOptionFillParentBinding

    var optionSelected = false
        set(value) {
            field = value
            // Selected brings the selected background to full alpha and hides the unselected one.
            // The else branch does the reverse.
            if (value) {
                fadeBackground(binding.backgroundSelected, binding.backgroundUnselected)
                binding.optionText.fadeTextColorAttr(
                    R.attr.color_text_option_selected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
                binding.description.fadeTextColorAttr(
                    R.attr.color_text_option_description_selected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
            } else {
                fadeBackground(binding.backgroundUnselected, binding.backgroundSelected)
                binding.optionText.fadeTextColorAttr(
                    R.attr.color_text_option_unselected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
                binding.description.fadeTextColorAttr(
                    R.attr.color_text_option_description_unselected,
                    context.getIntegerFromAttr(R.attr.duration_slow)
                )
            }
            // Visibility depends on optionSelected when descriptionAlwaysVisible is false, so it
            // must be recomputed after every selection change.
            updateDescriptionVisibility()
        }

    /**
     * Stored and set from the is_exclusive attribute; this class never reads it.
     */
    var isExclusive = false

    var description: CharSequence = ""
        set(value) {
            field = value
            binding.description.text = value
            updateDescriptionVisibility()
        }

    var descriptionAlwaysVisible = true
        set(value) {
            field = value
            updateDescriptionVisibility()
        }

    var allowTextEntry = false
        set(value) {
            field = value
            // Visibility of the input follows this flag through toggleGoneVisibility.
            binding.textInput.toggleGoneVisibility(value)
        }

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

    private fun setupViews(
        context: Context,
        attrs: AttributeSet? = null
    ) {
        var optionText = ""
        // Inflation must come first, because the description and allowTextEntry setters called
        // below dereference binding.
        binding = WidgetOptionFillParentBinding.inflate(layoutInflator, this, true)

        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.OptionFillParent, 0, 0)
            try {
                // A missing option_text attribute leaves optionText as the empty string.
                typedArray.getString(R.styleable.OptionFillParent_option_text)?.let { value ->
                    optionText = value
                }

                // A missing description attribute yields "", which keeps the description view
                // gone.
                description =
                    typedArray.getString(R.styleable.OptionFillParent_description_text) ?: ""

                descriptionAlwaysVisible = typedArray.getBoolean(
                    R.styleable.OptionFillParent_description_always_visible,
                    true
                )

                isExclusive = typedArray.getBoolean(
                    R.styleable.OptionFillParent_is_exclusive,
                    false
                )

                allowTextEntry = typedArray.getBoolean(
                    R.styleable.OptionFillParent_allow_text_entry,
                    false
                )
            } finally {
                // Recycling in finally returns the TypedArray even if an attribute read throws.
                typedArray.recycle()
            }
        }

        // Runs even when attrs is null, so the single-argument constructor ends up with empty
        // option text.
        setOptionText(optionText)
    }

    /**
     * Each animator is given only an end value, so it starts from the image's current alpha; a
     * quick reselect fades from wherever the previous animation left off.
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

    // Hidden when empty, or when it is shown only for a selected option and this one isn't selected
    private fun updateDescriptionVisibility() {
        val isEmpty = description.isEmpty()
        val showAlways = descriptionAlwaysVisible
        val showOtherwise = optionSelected

        // For example, with description "x", descriptionAlwaysVisible false and optionSelected
        // false, the result is GONE; after selecting it becomes VISIBLE.
        binding.description.visibility =
            if (isEmpty ||
                !(showAlways || showOtherwise)
            ) View.GONE else View.VISIBLE
    }

    fun setOptionText(optionText: CharSequence) {
        binding.optionText.text = optionText
    }

    fun setOnClick(clickListener: OnClickListener?) {
        // Only taps on the option text reach the listener, not taps on the rest of this view.
        binding.optionText.setOnClickListener(clickListener)
    }

    fun setOnTextChangedListener(listener: TextWatcher?) {
        // Removing the old watcher before adding the new one keeps at most one attached; passing
        // null just clears it.
        watcher?.let {
            binding.textInput.removeTextChangedListener(it)
        }
        watcher = listener
        watcher?.let {
            binding.textInput.addTextChangedListener(it)
        }
    }

    fun getText(): String {
        // Returns the input's content whether or not the input is currently visible.
        return binding.textInput.text.toString()
    }

    fun setText(text: CharSequence) {
        binding.textInput.setText(text)
    }
}
