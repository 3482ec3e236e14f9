/*
 * Builds a vertical date entry row of caption, date field, help text and error message, inflated
 * into this layout. Constructors route through setupViews, which reads the InputRow attributes and
 * pushes them through the public setters, so XML and code take the same path. Date values, bounds,
 * defaults and the change listener go straight to the date field. isInvalid and setInvalidText
 * together control the error state.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.Date
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDateInputRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class DateInputRow : LinearLayout {

    /**
     * Set in setupViews during construction, before any public method can use it.
     */
    private lateinit var binding: WidgetDateInputRowBinding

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
        // Stacks the inflated caption, field, help and error views top to bottom instead of the
        // LinearLayout default of side by side.
        orientation = VERTICAL
        binding = WidgetDateInputRowBinding.inflate(LayoutInflater.from(context), this)

        // Each value stays empty when there are no attributes or its attribute is missing, because
        // orEmpty replaces a null getString.
        var caption = ""
        var placeholder = ""
        var helpText = ""
        var accessibilityText = ""

        // Reads the InputRow styleable with zero default styles, so the defStyle constructor
        // argument only reaches the superclass.
        attrSet?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.InputRow,
                0, 0
            ).apply {
                try {
                    caption = getString(R.styleable.InputRow_caption_text).orEmpty()
                    placeholder = getString(R.styleable.InputRow_placeholder_text).orEmpty()
                    helpText = getString(R.styleable.InputRow_help_text).orEmpty()
                    accessibilityText = getString(R.styleable.InputRow_accessibility_text).orEmpty()
                } finally {
                    // Recycled in finally so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }

        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(helpText)
        setAccessibilityText(accessibilityText)
    }

    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        // The placeholder is the date field's hint, not a separate view.
        binding.editDate.hint = text
    }

    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        binding.editDate.contentDescription = text
    }

    @JvmOverloads
    fun setDate(date: Date? = null) {
        binding.editDate.setDate(date)
    }

    /**
     * Overload taking a raw timestamp, which is passed to the date field as is.
     */
    fun setDate(timeStamp: Long) {
        binding.editDate.setDate(timeStamp)
    }

    fun getDate(): Date? {
        return binding.editDate.getDate()
    }

    @JvmOverloads
    fun setMinDate(date: Date? = null) {
        binding.editDate.setMinDate(date)
    }

    @JvmOverloads
    fun setMaxDate(date: Date? = null) {
        binding.editDate.setMaxDate(date)
    }

    @JvmOverloads
    fun setOnDateChangedListener(listener: ((Date) -> Unit)? = null) {
        binding.editDate.setOnDateChangedListener(listener)
    }

    fun setDefaultDate(timeStamp: Long) {
        binding.editDate.setDefaultDate(timeStamp)
    }

    fun setDefaultDate(defaultDate: Date) {
        binding.editDate.setDefaultDate(defaultDate)
    }

    /**
     * Switches the error state in one call. True shows the error text and gives the date field the
     * error background. False hides the text with GONE, so it takes no space, and restores the
     * valid background. The message itself is never changed here.
     */
    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        val resDrawable: Int
        if (isInvalid) {
            binding.errorText.visibility = View.VISIBLE
            resDrawable = R.drawable.background_input_error
        } else {
            binding.errorText.visibility = View.GONE
            resDrawable = R.drawable.background_input_valid
        }
        binding.editDate.setBackgroundResource(resDrawable)
    }

    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // Only updates the message; its visibility is decided by isInvalid, so the message appears
        // only after isInvalid(true).
        binding.errorText.text = errorText
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The row needs non-null MarginLayoutParams from its parent, otherwise this cast throws.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val topSpacing: Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing: Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing: Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing: Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        params.setMargins(
            leftSpacing,
            topSpacing,
            rightSpacing,
            bottomSpacing
        )

        // Reassigning the params requests a new layout so the margins apply.
        layoutParams = params
    }
}
