/*
 * A scroll view listing selectable options under a header, plus an optional custom option whose
 * selection reveals a text field for a free-form value. setOptions rebuilds the option rows and
 * then re-adds the custom row, so setCustomOption may be called before or after it. Row callbacks
 * write selection and typed text back into the Option and CustomOption objects passed in, report
 * them to the listener as Option values, and getSelectionOptions later reads those same objects.
 * Margins and padding come from theme spacing attributes.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.core.view.children
import life.league.genesis.R
import life.league.genesis.databinding.WidgetMultipleSelectionQuestionBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.input.TextInputRow
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.SelectionRow

class MultipleSelectionQuestion : ScrollView {

    /**
     * Set by setupViews, which every constructor calls, so it is ready before any public setter
     * runs.
     */
    private lateinit var binding: WidgetMultipleSelectionQuestionBinding
    private var options: List<Option> = listOf()
    private var customOption: CustomOption? = null
    private var listener: ((Option) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetMultipleSelectionQuestionBinding.inflate(layoutInflater, this)
    }

    /**
     * Keeps the options whose isSelected is true, then appends the custom option as an Option
     * carrying its current typed value if it is selected; for example A selected, B not, and a
     * selected custom option holding "x" give [A, Option("x", label, true)].
     */
    fun getSelectionOptions(): List<Option> = options.filter { it.isSelected }.toMutableList().also {
        customOption?.run {
            if (this.isSelected) {
                it.add(Option(this.value, this.label, this.isSelected))
            }
        }
    }.toList()

    @JvmOverloads
    fun setHeaderText(headerText: CharSequence = "") = binding.header.setHeaderText(headerText)

    @JvmOverloads
    fun setOnMultipleSelectionChangedListener(listener: ((Option) -> Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setCustomOption(customOption: CustomOption? = null) {
        // The previous custom row is found by its label text and removed, along with its text
        // input row, before the new custom option's rows are added.
        this.customOption?.let {
            binding.options.children.find { view -> view is SelectionRow && view.getLabelText() == it.label }
                ?.run { binding.options.removeView(this) }
            setupCustomTextInputRow(it, false)
        }
        this.customOption = customOption
        this.customOption?.let { option ->
            val customOptionData = Option(option.value, option.label, option.isSelected)
            SelectionRow(context).apply {
                setLabelText(option.label)
                setIsSelected(option.isSelected)
                // Toggling the custom row updates the CustomOption in place, reports a copy to the
                // listener, and adds or removes the text input row.
                setOnSelectionStatusChangedListener { isSelected ->
                    option.apply {
                        this.isSelected = isSelected
                        customOptionData.isSelected = this.isSelected
                        listener?.invoke(Option(this.value, this.label, this.isSelected))
                        setupCustomTextInputRow(this, isSelected)
                    }
                }
                binding.options.addView(this)
            }
            // if preselection with a custom option is enabled
            if (option.isSelected) {
                setupCustomTextInputRow(option, true)
            }
        }
    }

    /**
     * When selected, adds a text input row seeded with the custom option's current value; each
     * edit stores the text in customOption.value, which getSelectionOptions returns, and notifies
     * the listener. Otherwise removes the first text input row among the option views.
     */
    private fun setupCustomTextInputRow(customOption: CustomOption, isSelected: Boolean) {
        if (isSelected) {
            TextInputRow(context).apply {
                setCaptionText(customOption.textInputLabel)
                setTextValue(customOption.value)
                setAccessibilityText(customOption.accessibilityText)
                setOnTextChanged { text ->
                    val customOptionData =
                        Option(text, customOption.label, customOption.isSelected)
                    customOption.value = text
                    listener?.invoke(customOptionData)
                }
                binding.options.addView(this)
                setMarginRes(SpacingAttrRes(R.attr.spacing_one_and_half))
            }
        } else {
            // find existing TextInputRow if it exists
            binding.options.children.find { view -> view is TextInputRow }
                ?.run { binding.options.removeView(this) }
        }
    }

    @JvmOverloads
    fun setOptions(options: List<Option> = listOf()) {
        // Clearing every row, including any custom and text input rows, keeps repeated calls from
        // duplicating them.
        binding.options.removeAllViews()
        this.options = options
        // Row callbacks mutate the caller's Option objects, so the list passed in is the state
        // getSelectionOptions reads.
        this.options.map { option ->
            SelectionRow(context).apply {
                setLabelText(option.label)
                setIsSelected(option.isSelected)
                setOnSelectionStatusChangedListener { isSelected ->
                    option.isSelected = isSelected
                    listener?.invoke(option)
                }
                binding.options.addView(this)
            }
        }
        // setup after the options within it are setup
        this.customOption?.let { setCustomOption(it) }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) =
        this.updateMargins(spacingAttrRes)

    /**
     * Pads the inner container, each side resolved from a theme attribute, while setMarginRes
     * changes this view's own margins.
     */
    @JvmOverloads
    fun setPaddingRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) = binding.container.setPadding(
        context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
        context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
        context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
        context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    )

    /**
     * isSelected is mutable so a row's callback can update the option in place before it is
     * reported.
     */
    data class Option(val value: String, val label: String, var isSelected: Boolean = false)
    /**
     * value and isSelected are mutable because the custom row and its text field write the
     * selection and typed text back into this object.
     */
    data class CustomOption(
        var value: String,
        val label: String,
        val textInputLabel: String,
        var isSelected: Boolean = false,
        val accessibilityText: String
    )
}
