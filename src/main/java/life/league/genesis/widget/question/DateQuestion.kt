package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDateQuestionBinding
import life.league.genesis.extension.layoutInflator
import java.util.Calendar
import java.util.Date

/**
 * Widget representing a question with a header, description, link text or icon and a date
 * picker.
 */

class DateQuestion : FrameLayout {

    /**
     * Assigned once in setupViews, which every constructor calls, so the setters below are only
     * safe after construction has finished.
     */
    private lateinit var binding: WidgetDateQuestionBinding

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
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = WidgetDateQuestionBinding.inflate(layoutInflator, this, true)
        var headerText = ""
        var descriptionText = ""
        var linkText = ""
        var captionText = ""
        var placeholderText = ""
        attrSet?.let {
            // Only the DateQuestion styleable is read, with no default style attribute or
            // resource, so values come from the XML tag or its theme.
            val styledAttrs = context.theme.obtainStyledAttributes(it, R.styleable.DateQuestion, 0, 0)
            try {
                headerText = styledAttrs.getString(R.styleable.DateQuestion_header_text) ?: ""
                descriptionText = styledAttrs.getString(R.styleable.DateQuestion_description_text) ?: ""
                linkText = styledAttrs.getString(R.styleable.DateQuestion_link_text) ?: ""
                captionText = styledAttrs.getString(R.styleable.DateQuestion_caption_text) ?: ""
                placeholderText = styledAttrs.getString(R.styleable.DateQuestion_placeholder_text) ?: ""
            } finally {
                // Recycled in finally so the TypedArray goes back to the pool even if a lookup
                // throws.
                styledAttrs.recycle()
            }
        }

        // Every setter runs even for missing attributes, so an absent XML value clears the text to
        // an empty string rather than leaving the layout's own value.
        setLinkText(linkText)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)

        // Default picker date is 40 years before today.
        Calendar.getInstance().let { calendar ->
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 40
            // Year subtraction on the current date: with today's date in 2024, the default becomes
            // the same day and month in 1984. A 29 February start is moved by Calendar's lenient
            // mode to 1 March in a non-leap year.
            calendar.time.let { time ->
                binding.dateInputRow.setDefaultDate(time)
            }
        }
    }

    /**
     * Set the caption text for this input.
     */
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.dateInputRow.setCaptionText(text)
    }

    /**
     * Sets the placeholder text if no date is selected.
     */
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.dateInputRow.setPlaceholderText(text)
    }

    /**
     * Set question text that should be shown on the top as the bold header.
     */
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.questionContainer.setHeaderText(text)
    }

    /**
     * Set question text that should be shown on the top below the header.
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.questionContainer.setDescriptionText(text)
    }

    /**
     * Set text for the link x - "Im confused".
     */
    @JvmOverloads
    fun setLinkText(text: CharSequence = "") {
        binding.questionContainer.setLinkText(text)
    }

    /**
     * Callback for when the user selected a link to action.
     */
    @JvmOverloads
    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.questionContainer.setOnLinkClick(listener)
    }

    /**
     * Sets the current selected date.
     */
    @JvmOverloads
    fun setDate(date: Date? = null) {
        // Passing null or no argument clears the selection.
        binding.dateInputRow.setDate(date)
    }

    fun getDate(): Date? = binding.dateInputRow.getDate()

    /**
     * Sets the minimum selectable date restrictions.
     */
    @JvmOverloads
    fun setMinDate(date: Date? = null) {
        binding.dateInputRow.setMinDate(date)
    }

    /**
     * Sets the maximum selectable date restrictions.
     */
    @JvmOverloads
    fun setMaxDate(date: Date? = null) {
        binding.dateInputRow.setMaxDate(date)
    }

    /**
     * Callback for when the date has changed.
     */
    @JvmOverloads
    fun setOnDateChangedListener(listener: ((Date?) -> Unit)? = null) {
        binding.dateInputRow.setOnDateChangedListener(listener)
    }

    fun setBackgroundResId(imageRes: Int) {
        binding.questionContainer.setBackgroundResId(imageRes)
    }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(image)
    }

    /**
     * Forwarded unchanged to the question container, like the other background setters.
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource) {
        binding.questionContainer.setTintedBackgroudResource(tintedResource)
    }
}
