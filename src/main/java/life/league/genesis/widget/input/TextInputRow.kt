/*
 * A vertical form row that inflates a bound layout of caption, text field, help text and error
 * text, and fills them from the InputRow XML attributes at construction. Most setters afterwards
 * forward a value to one of those child views. Text leaves the row two ways: every edit goes to
 * the listener stored by setOnTextChanged, and losing focus passes the current text to
 * onFinishedEditing. Validity is shown by swapping the field's background drawable and toggling
 * the error text, whose wording is set separately with setInvalidText. setMarginRes needs the row
 * to already hold MarginLayoutParams.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetTextInputRowBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextIfNotSame
import life.league.genesis.widget.model.SpacingAttrRes

class TextInputRow : LinearLayout {
    private lateinit var binding: WidgetTextInputRowBinding
    /**
     * Read on each edit rather than captured by the watcher, so it can be replaced or cleared with
     * null at any time; edits made while it is null are not reported.
     */
    private var listener: ((String) -> Unit)? = null

    /**
     * Runs only when the field loses focus, not on each keystroke; by default it does nothing.
     */
    var onFinishedEditing: (String) -> Unit = {}

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        orientation = VERTICAL
        // Passing this as parent attaches the inflated children straight to the row, and binding
        // must be assigned before any setter below runs.
        binding = WidgetTextInputRowBinding.inflate(LayoutInflater.from(context), this)

        var caption = ""
        var placeholder = ""
        var helpText = ""
        var accessibilityText = ""
        // Without attributes, as with the context-only constructor, all four strings stay empty
        // and are still applied below.
        attrSet?.let {
            context.theme.obtainStyledAttributes(
                attrSet, R.styleable.InputRow, 0, 0
            ).apply {
                try {
                    caption = getString(R.styleable.InputRow_caption_text).orEmpty()
                    placeholder = getString(R.styleable.InputRow_placeholder_text).orEmpty()
                    helpText = getString(R.styleable.InputRow_help_text).orEmpty()
                    accessibilityText = getString(R.styleable.InputRow_accessibility_text).orEmpty()
                } finally {
                    // Recycling in finally releases the TypedArray even if a read throws.
                    recycle()
                }
            }
        }

        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(helpText)
        setAccessibilityText(accessibilityText)

        binding.value.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onFinishedEditing(binding.value.text.toString())
            }
        }

        binding.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the listener never receives
                // null.
                listener?.invoke(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        binding.value.contentDescription = text
    }

    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.value.hint = text
    }

    @JvmOverloads
    fun setOnTextChanged(listener: ((String) -> Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setTextEnabled(isEnabled: Boolean = true) {
        binding.value.isEnabled = isEnabled
        // Disabling resets the field to the valid background, which clears any error look;
        // enabling leaves the background unchanged.
        if (isEnabled.not()) binding.value.setBackgroundResource(R.drawable.background_input_valid)
    }

    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        // Empty text is turned into null before being passed on.
        binding.value.setTextIfNotSame(text.ifEmpty { null })
    }

    fun getTextValue(): String {
        return binding.value.text?.toString().orEmpty()
    }

    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        val backgroundId: Int
        if (isInvalid) {
            backgroundId = R.drawable.background_input_error
            binding.errorText.visibility = View.VISIBLE
        } else {
            backgroundId = R.drawable.background_input_valid
            binding.errorText.visibility = View.GONE
        }
        // The drawable is set on every call, so calling with false after an error restores the
        // valid background.
        binding.value.setBackgroundResource(backgroundId)
    }

    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        binding.errorText.text = errorText
    }

    @JvmOverloads
    fun setInputType(inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) {
        binding.value.inputType = inputType
    }

    @JvmOverloads
    fun setCaptionTextColor(@AttrRes colorAttrRes: Int? = null) {
        colorAttrRes?.let {
            binding.caption.setTextColor(context.getColorFromAttr(it))
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // This cast throws if the row has no layout params yet or they are not margin params.
        val params: ViewGroup.MarginLayoutParams = layoutParams as MarginLayoutParams
        with(spacingAttrRes) {
            val topSpacing = context.getDimensionPixelSizeFromAttr(topSpacingResId)
            val bottomSpacing = context.getDimensionPixelSizeFromAttr(bottomSpacingResId)
            val leftSpacing = context.getDimensionPixelSizeFromAttr(leftSpacingResId)
            val rightSpacing = context.getDimensionPixelSizeFromAttr(rightSpacingResId)
            // setMargins takes left, top, right, bottom, so the spacing values are passed in that
            // order rather than the order they were read.
            params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        }
        // Assigning layoutParams again requests a new layout so the new margins take effect.
        layoutParams = params
    }
}
