/*
 * Builds a question widget by inflating a layout that holds a question container and a drop-down
 * input row, then routing every setter straight to one of those two children. Header, description,
 * link, link click and background calls go to questionContainer; placeholder, help, caption,
 * options and selection listener go to dropDownInputRow. Nothing is cached here, so the child
 * views hold all state. Each constructor runs setupViews first, so the binding exists before any
 * setter is used.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDropdownQuestionBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.input.DropDownInputRow

/**
 * Widget representing a question with a header, description, link text or icon and
 * a drop down selection.
 */

class DropDownQuestion : FrameLayout {

    /**
     * Assigned only in setupViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetDropdownQuestionBinding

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
        // Passing true attaches the inflated layout as a child of this FrameLayout, so no separate
        // addView call is needed.
        binding = WidgetDropdownQuestionBinding.inflate(layoutInflator, this, true)
        // Every text starts as an empty string, so a widget built from code without attributes
        // still sends "" through each setter below.
        var headerText = ""
        var descriptionText = ""
        var linkText = ""
        var captionText = ""
        var helpText = ""
        var placeholderText = ""
        attrSet?.let {
            val styledAttrs = context.theme.obtainStyledAttributes(it, R.styleable.DropDownQuestion, 0, 0)
            try {
                // getString returns null when the attribute is absent from the XML, and the elvis
                // turns that into "".
                headerText = styledAttrs.getString(R.styleable.DropDownQuestion_header_text) ?: ""
                descriptionText = styledAttrs.getString(R.styleable.DropDownQuestion_description_text) ?: ""
                linkText = styledAttrs.getString(R.styleable.DropDownQuestion_link_text) ?: ""
                captionText = styledAttrs.getString(R.styleable.DropDownQuestion_caption_text) ?: ""
                helpText = styledAttrs.getString(R.styleable.DropDownQuestion_help_text) ?: ""
                placeholderText = styledAttrs.getString(R.styleable.DropDownQuestion_placeholder_text) ?: ""
            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                styledAttrs.recycle()
            }
        }
        // XML-supplied text goes through the same public setters callers use later, so both paths
        // behave the same.
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setLinkText(linkText)
        setCaptionText(captionText)
        setHelpText(helpText)
        setPlaceholderText(placeholderText)
    }

    /**
     * Sets the placeholder text if no option is selected.
     */
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.dropDownInputRow.setPlaceholderText(text)
    }

    /**
     * Set the help text for this input.
     */
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.dropDownInputRow.setHelpText(text)
    }

    /**
     * Set the caption text for this input.
     */
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.dropDownInputRow.setCaptionText(text)
    }

    /**
     * Sets the question header;
     */
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.questionContainer.setHeaderText(text)
    }

    /**
     * Sets the question description.
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.questionContainer.setDescriptionText(text)
    }

    /**
     * Sets the text for the link.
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
     * Sets a callback for the selection drop down menu has been selected.
     */
    @JvmOverloads
    fun setOnSelectionChanged(selectionListener: ((DropDown.Option) -> Unit)? = null) {
        // Passing null, the default, forwards a null listener to the input row.
        binding.dropDownInputRow.setOnSelectionChanged(selectionListener)
    }

    /**
     * Sets drop down section menu options.
     */
    @JvmOverloads
    fun setOptions(selectionOptions: DropDownInputRow.Options = DropDownInputRow.Options()) {
        // Calling this with no argument forwards a freshly built default DropDownInputRow.Options
        // instead of null.
        binding.dropDownInputRow.setOptions(selectionOptions)
    }

    fun setBackgroundResId(imageRes: Int) {
        binding.questionContainer.setBackgroundResId(imageRes)
    }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(image)
    }

    /**
     * The misspelled name matches the method on questionContainer that this delegates to.
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource) {
        binding.questionContainer.setTintedBackgroudResource(tintedResource)
    }
}
