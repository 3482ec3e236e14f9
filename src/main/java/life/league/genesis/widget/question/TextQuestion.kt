/*
 * A form question view that inflates its layout into itself and fills a header, description and
 * link area and a text input from the ValueQuestion XML attributes. After that, later calls are
 * forwarded to those two child views. Text edits in the input are relayed to a single replaceable
 * callback held in a field, so the callback can be set or swapped at any time after construction.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetTextQuestionBinding
import life.league.genesis.extension.layoutInflator

class TextQuestion : LinearLayout {

    /**
     * Assigned first in setupViews, and every setter below reads it, so no setter may run before
     * inflation.
     */
    private lateinit var binding: WidgetTextQuestionBinding
    /**
     * Read on each input change rather than captured at setup, so a later setOnTextChanged takes
     * effect immediately; while null, changes are ignored.
     */
    private var listener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Shared by all constructors; the context-only constructor passes no attributes, so every text
     * falls back to an empty string.
     */
    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetTextQuestionBinding.inflate(layoutInflator, this, true)

        // Empty defaults mean an attribute that is absent still goes through its setter as an
        // empty string rather than being skipped.
        var linkText = ""
        var headerText = ""
        var descriptionText = ""
        var captionText = ""
        var placeholderText = ""
        var helpText = ""

        attrSet?.let {
            with(context.theme.obtainStyledAttributes(it, R.styleable.ValueQuestion, 0, 0)) {
                try {
                    headerText = getString(R.styleable.ValueQuestion_header_text) ?: ""
                    descriptionText = getString(R.styleable.ValueQuestion_description_text) ?: ""
                    linkText = getString(R.styleable.ValueQuestion_link_text) ?: ""
                    captionText = getString(R.styleable.ValueQuestion_caption_text) ?: ""
                    placeholderText = getString(R.styleable.ValueQuestion_placeholder_text) ?: ""
                    helpText = getString(R.styleable.ValueQuestion_help_text) ?: ""
                } finally {
                    // Recycling in finally returns the TypedArray even if one of the reads throws.
                    recycle()
                }
            }
        }

        setLinkText(linkText)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)

        // Registered once here; on each change it sends the listener the value read back through
        // getTextValue, so the listener gets the input's current text as a String.
        binding.input.setOnTextChanged {
            listener?.invoke(getTextValue())
        }
    }

    @JvmOverloads
    fun setCaptionText(
        text: CharSequence = ""
    ) {
        binding.input.setCaptionText(text)
    }

    @JvmOverloads
    fun setHelpText(
        text: CharSequence = ""
    ) {
        binding.input.setHelpText(text)
    }
    
    @JvmOverloads
    fun setPlaceholderText(
        text: CharSequence = ""
    ) {
        binding.input.setPlaceholderText(text)
    }

    @JvmOverloads
    fun setHeaderText(
        text: CharSequence = ""
    ) {
        binding.questionContainer.setHeaderText(text)
    }

    @JvmOverloads
    fun setDescriptionText(
        text: CharSequence = ""
    ) {
        binding.questionContainer.setDescriptionText(text)
    }

    @JvmOverloads
    fun setLinkText(
        text: CharSequence = ""
    ) {
        binding.questionContainer.setLinkText(text)
    }

    @JvmOverloads
    fun setOnLinkClick(
        listener: View.OnClickListener? = null
    ) {
        binding.questionContainer.setOnLinkClick(listener)
    }

    @JvmOverloads
    fun setOnTextChanged(
        listener: ((String) -> Unit)? = null
    ) {
        // Replaces any earlier listener; passing null, or calling with no argument, stops
        // forwarding.
        this.listener = listener
    }

    /**
     * Delegates to the input on each call, so the result is the text at that moment.
     */
    fun getTextValue(): String {
        return binding.input.getTextValue()
    }

    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        binding.input.setTextValue(text)
    }

    fun setBackgroundResId(imageRes: Int) {
        binding.questionContainer.setBackgroundResId(imageRes)
    }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(image)
    }

    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource?) {
        binding.questionContainer.setTintedBackgroudResource(tintedResource)
    }
}
