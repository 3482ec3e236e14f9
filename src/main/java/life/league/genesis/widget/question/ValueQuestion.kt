/*
 * A custom LinearLayout that asks for a whole-number answer with an optional unit drop-down and
 * reports the current value and unit to one callback. setupViews inflates the binding, reads the
 * styled text attributes and hooks both text fields and the drop-down, so every edit or unit
 * change invokes the listener with getValue() and getSelectedUnit(). When the selected option's
 * value is "in", the view switches to feet-and-inches mode: a second field and label appear, the
 * main hint clears, and values are written and read as total inches. setValueAndUnits sets the
 * units before the value because the mode flag it checks is recalculated by setUnits.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetValueQuestionBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextIfNotSame
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.text.InputFilterMinMax
import life.league.genesis.widget.DropDown

class ValueQuestion : LinearLayout {

    companion object {
        /**
         * Option value that turns on feet-and-inches mode; checkForFeetAndInches compares the
         * selected option's value against it.
         */
        const val INCHES_VALUE = "in"
    }

    /**
     * Input for setValueAndUnits; value is a total in inches when the chosen unit is INCHES_VALUE,
     * and a null units hides the drop-down.
     */
    data class ValueAndUnits(
        val value: Int? = null,
        val selectedUnit: DropDown.Option? = null,
        val units: Units? = null
    )

    data class Units(
        val defaultUnit: DropDown.Option,
        val availableUnits: List<DropDown.Option>
    )

    private lateinit var binding: WidgetValueQuestionBinding

    /**
     * Receives the combined value and current unit after each text edit or unit change; when null,
     * nobody is notified.
     */
    private var listener: ((value: Int?, unit: DropDown.Option?) -> Unit)? = null

    /**
     * Tracks whether the selected unit is INCHES_VALUE; getValue and setValueAndUnits branch on
     * it, so it must be refreshed through checkForFeetAndInches after any unit change.
     */
    private var isFeetAndInches = false
    /**
     * Kept so the hint can be restored when the view leaves feet-and-inches mode.
     */
    private var placeholderText = ""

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
        binding = WidgetValueQuestionBinding.inflate(layoutInflator, this, true)

        var headerText = ""
        var descriptionText = ""
        var linkText = ""
        var captionText = ""
        // This local shadows the field of the same name; setPlaceholderText below copies it into
        // the field.
        var placeholderText = ""
        var helpText = ""
        // With no attributes, as in the single-argument constructor, every text stays empty and
        // each setter runs with "".
        if (attrSet != null) {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.ValueQuestion, 0, 0).apply {
                try {
                    headerText = getString(R.styleable.ValueQuestion_header_text) ?: ""
                    descriptionText = getString(R.styleable.ValueQuestion_description_text) ?: ""
                    linkText = getString(R.styleable.ValueQuestion_link_text) ?: ""
                    captionText = getString(R.styleable.ValueQuestion_caption_text) ?: ""
                    placeholderText = getString(R.styleable.ValueQuestion_placeholder_text) ?: ""
                    helpText = getString(R.styleable.ValueQuestion_help_text) ?: ""
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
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

        // Each change reports the value; in feet-and-inches mode a pair with one field empty
        // reports null.
        binding.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.inchesValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The mode is recalculated before notifying so getValue reads the fields the way the new
        // unit requires.
        binding.unit.listener = {
            checkForFeetAndInches()
            listener?.invoke(getValue(), getSelectedUnit())
        }

        // InputFilterMinMax bounds the inches field to the range 0 to 12.
        binding.inchesValue.filters = arrayOf<InputFilter>(
            InputFilterMinMax(min = 0, max = 12)
        )
    }

    private fun checkForFeetAndInches() {
        isFeetAndInches = getSelectedUnit()?.value == INCHES_VALUE
        binding.feetLabel.toggleGoneVisibility(isFeetAndInches)
        binding.inchesValue.toggleGoneVisibility(isFeetAndInches)
        updatePlaceholderText()
    }

    private fun updatePlaceholderText() {
        // In feet-and-inches mode the hint is cleared, since the main field then holds feet only.
        binding.value.hint = if (isFeetAndInches) "" else placeholderText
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
    fun setPlaceholderText(text: CharSequence = "") {
        placeholderText = text.toString()
        updatePlaceholderText()
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.questionContainer.setHeaderText(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.questionContainer.setDescriptionText(text)
    }

    @JvmOverloads
    fun setLinkText(text: CharSequence = "") {
        binding.questionContainer.setLinkText(text)
    }

    @JvmOverloads
    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.questionContainer.setOnLinkClick(listener)
    }

    @JvmOverloads
    fun setOnValueChanged(listener: ((value: Int?, unit: DropDown.Option?) -> Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setValueAndUnits(valueAndUnits: ValueAndUnits = ValueAndUnits()) {
        // Units go first so isFeetAndInches already matches the new unit when the value is split
        // below.
        setUnits(valueAndUnits.units, valueAndUnits.selectedUnit)

        val value = valueAndUnits.value
        if (value != null) {
            // When the unit is inches, the value is a total number of inches split across the two
            // fields. For example, 67 becomes "5" in the feet field and "7" in the inches field.
            // The mode set by setUnits is checked here, so a default unit of inches also splits.
            if (isFeetAndInches) {
                binding.value.setTextIfNotSame((value / 12).toString())
                binding.inchesValue.setTextIfNotSame((value % 12).toString())
            } else {
                binding.value.setTextIfNotSame(value.toString())
            }
        } else {
            // Clearing both fields fires their watchers, so the listener is told about the null
            // value.
            binding.value.text = null
            binding.inchesValue.text = null
        }
    }

    private fun setUnits(units: Units?, selectedUnit: DropDown.Option?) {
        // The drop-down is hidden whenever no units are given.
        binding.unit.toggleGoneVisibility(units != null)
        if (units == null) {
            binding.unit.options = emptyList()
            binding.unit.selectedOption = null
        } else {
            binding.unit.options = units.availableUnits
            // An explicit selection wins; otherwise the default unit is selected.
            binding.unit.selectedOption = selectedUnit ?: units.defaultUnit
        }
        // Runs on both branches, so clearing the units also leaves feet-and-inches mode.
        checkForFeetAndInches()
    }

    fun getValue(): Int? {
        return if (isFeetAndInches) {
            // Feet and inches are combined into a total number of inches
            val feet = convertToInt(binding.value.text)
            val inches = convertToInt(binding.inchesValue.text)
            // For example "5" and "7" give 5 * 12 + 7 = 67, while an empty inches field gives null
            // rather than 60.
            if (feet == null || inches == null) null else feet * 12 + inches
        } else {
            convertToInt(binding.value.text)
        }
    }

    /**
     * Returns null for null, empty or unparseable text such as "-" or digits beyond Int range,
     * because the NumberFormatException is swallowed and value stays null.
     */
    private fun convertToInt(editable: Editable?): Int? {
        var value: Int? = null
        if (editable == null || editable.isEmpty()) return null
        try {
            value = editable.toString().toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Read straight from the drop-down, so it is null when no units are set.
     */
    fun getSelectedUnit(): DropDown.Option? = binding.unit.selectedOption

    fun setBackgroundResId(imageRes: Int) {
        binding.questionContainer.setBackgroundResId(imageRes)
    }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(image)
    }

    /**
     * Forwarded to the question container, as are the other background setters.
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource) {
        binding.questionContainer.setTintedBackgroudResource(tintedResource)
    }
}
