/*
 * A vertical form row that puts a caption, a DropDown, help text and error text together, and can
 * be built from XML or as an Epoxy model. Every constructor calls setupViews, which inflates the
 * binding and then sets the caption, placeholder and help text from the InputRow styled
 * attributes. Each setter after that writes straight through the binding to child views. The
 * options, the selection and the listener are stored in the DropDown itself, and getSelectedValue
 * reads the selection back from it.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDropDownInputRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Epoxy generates a model for this view and sizes it to match width and wrap height; fullSpan
 * makes it take every span in a grid layout.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = true
)
class DropDownInputRow : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls before any setter can run.
     */
    private lateinit var binding: WidgetDropDownInputRowBinding

    /**
     * Holds the list and the selection together so setOptions applies both in one model prop. The
     * defaults mean an empty list with nothing selected.
     */
    data class Options(
        val options: List<DropDown.Option> = listOf(),
        val selectedOption: DropDown.Option? = null
    )

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context = context, attrSet = attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context = context, attrSet = attrs)
    }

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        orientation = VERTICAL
        // Inflates the row's child views into this LinearLayout, so they stack vertically under
        // the orientation set just above.
        binding = WidgetDropDownInputRowBinding.inflate(
            LayoutInflater.from(context), this
        )

        val captionText: String
        val placeholderText: String
        val helperText: String

        // Only the one-argument constructor passes no attributes, and then all three texts become
        // empty strings.
        if (attrSet != null) {
            val array = context.theme.obtainStyledAttributes(
                attrSet, R.styleable.InputRow, 0, 0
            )

            try {
                captionText = array.getString(R.styleable.InputRow_caption_text).orEmpty()

                placeholderText = array.getString(R.styleable.InputRow_placeholder_text).orEmpty()

                helperText = array.getString(R.styleable.InputRow_help_text).orEmpty()
            } finally {
                // Runs in finally so the TypedArray is recycled even if reading an attribute
                // throws.
                array.recycle()
            }
        } else {
            captionText = ""
            placeholderText = ""
            helperText = ""
        }

        // The attribute values go through the same public setters that Epoxy calls, so XML and
        // models share one code path.
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helperText)
    }

    @TextProp
    @ModelProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.dropdown.placeholderText = text.toString()
    }

    @TextProp
    @ModelProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @TextProp
    @ModelProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @CallbackProp
    @ModelProp
    @JvmOverloads
    fun setOnSelectionChanged(selectionListener: ((DropDown.Option) -> Unit)? = null) {
        binding.dropdown.listener = selectionListener
    }

    @ModelProp
    @JvmOverloads
    fun setOptions(selectionOptions: Options = Options()) {
        binding.dropdown.options = selectionOptions.options
        binding.dropdown.selectedOption = selectionOptions.selectedOption
    }

    @TextProp
    @ModelProp
    @JvmOverloads
    fun setSelectedValue(value: CharSequence? = "") {
        binding.dropdown.setSelectedValue(value)
    }

    @ModelProp
    @JvmOverloads
    fun setDropDownClickable(isClickable: Boolean = true) {
        binding.dropdown.isClickable = isClickable
        binding.caption.isClickable = isClickable
        this.isClickable = isClickable
        // Applies the flag to the dropdown, the caption, the row itself and the inner spinner.
        // Passing false turns off clicks on all four together.
        binding.dropdown.setSpinnerClickable(isClickable)
    }

    fun getSelectedValue(): DropDown.Option? {
        return binding.dropdown.selectedOption
    }

    @ModelProp
    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        // Passing true shows errorText and gives the dropdown the error background. Passing false
        // sets errorText to GONE, so it takes no space, and restores the valid background. The
        // message itself comes from setInvalidText.
        val invalidBackground = if (isInvalid) {
            binding.errorText.visibility = View.VISIBLE

            R.drawable.background_input_error
        } else {
            binding.errorText.visibility = View.GONE

            R.drawable.background_input_valid
        }

        binding.dropdown.setBackgroundResource(invalidBackground)
    }

    @TextProp
    @ModelProp
    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        binding.errorText.text = errorText
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The row's layoutParams must be a MarginLayoutParams; otherwise this cast throws.
        val layoutParams = layoutParams as MarginLayoutParams
        val spacingTop = context.getDimensionPixelSizeFromAttr(
            spacingAttrRes.topSpacingResId
        )

        val spacingBottom = context.getDimensionPixelSizeFromAttr(
            spacingAttrRes.bottomSpacingResId
        )

        val spacingLeft = context.getDimensionPixelSizeFromAttr(
            spacingAttrRes.leftSpacingResId
        )

        val spacingRight = context.getDimensionPixelSizeFromAttr(
            spacingAttrRes.rightSpacingResId
        )

        layoutParams.setMargins(
            spacingLeft, spacingTop, spacingRight, spacingBottom
        )

        // Assigning layoutParams again makes the view request a new layout, so the new margins
        // take effect.
        this.layoutParams = layoutParams
    }
}
