/*
 * DropDown wraps an AppCompatSpinner in a FrameLayout and shows a list of Option rows through a
 * private ArrayAdapter. That adapter can put a placeholder row at position 0. Assigning options
 * builds a new adapter from a copy of the list and the current placeholderText, and later
 * placeholderText changes are pushed into that adapter. selectedOption and setSelectedValue turn
 * an option index into a spinner position by adding one when a placeholder exists. onItemSelected
 * does the reverse, assigns selectedOption and calls listener. The spinner must exist before
 * either setter runs, so every constructor calls setupViews first.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSpinner
import life.league.genesis.R
import life.league.genesis.extension.getColorFromAttr

class DropDown : FrameLayout {
    /**
     * Created in setupViews before placeholderText is read from attributes, because both the
     * placeholderText and options setters touch this spinner.
     */
    private lateinit var spinner: AppCompatSpinner

    /**
     * Called from onItemSelected with the option at the chosen position, and never for the
     * placeholder row.
     */
    var listener: ((DropDown.Option) -> Unit)? = null

    var placeholderText: String = ""
        set(value) {
            field = value
            (spinner.adapter as? DropDownAdapter)?.placeholder = value
        }

    var selectedOption: Option? = null
        set(value) {
            field = value

            // For example, with placeholder "Pick" and options [A, B], B has index 1 and sits at
            // spinner position 2.
            val optionsOffset = if (placeholderText.isEmpty()) 0 else 1

            if (null != value) {
                options.forEachIndexed { index, option ->
                    if (option == value) {
                        // Only a new position is set: the host's spinner reports every setSelection
                        // as a selection, and onItemSelected assigns this property again.
                        if (spinner.selectedItemPosition != index + optionsOffset) {
                            spinner.setSelection(index + optionsOffset)
                        }
                        // This returns from the whole setter, since forEachIndexed is inline. A
                        // value not found in options is still stored, but the spinner is not
                        // moved.
                        return
                    }
                }
            } else {
                // Position 0 is the placeholder row when there is one. Without a placeholder, it
                // is the first real option. As above, only a new position is set, and none in an
                // empty list.
                if (spinner.count > 0 && spinner.selectedItemPosition != 0) {
                    spinner.setSelection(0)
                }
            }
        }

    var options: List<Option> = emptyList()
        set(value) {
            field = value
            // The adapter adds its placeholder row to this copy, so options itself never holds the
            // placeholder, and options indexes stay one below spinner positions.
            spinner.adapter = DropDownAdapter(context, field.toMutableList(), placeholderText)
        }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        spinner = AppCompatSpinner(context)

        addView(spinner, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Only the XML constructors pass attrs, so the placeholder attribute and the valid-input
        // background are applied only there.
        attrs?.let {
            val style = context.theme.obtainStyledAttributes(attrs, R.styleable.DropDownQuestion, 0, 0)
            try {
                // The spinner has no adapter yet, so the setter only stores the text, and the
                // options setter later hands it to the new adapter.
                placeholderText = style.getString(R.styleable.DropDownQuestion_placeholder_text).orEmpty()
            } finally {
                style.recycle()
            }

            setBackgroundResource(R.drawable.background_input_valid)
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>) {}

            // Handle the spinner selection; the placeholder row at position 0 is ignored
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0 && placeholderText.isNotEmpty()) {
                    return
                }

                // For example, with a placeholder, position 2 maps to options[1].
                val index = if (placeholderText.isNotEmpty()) position - 1 else position
                // Assigning selectedOption runs its setter, which finds the spinner already at
                // this position and leaves it there.
                selectedOption = options[index]
                selectedOption?.let { listener?.invoke(it) }
            }
        }
    }

    /**
     * Enables or disables both the spinner and this frame together, and resets the spinner's
     * background whatever the value.
     */
    fun setSpinnerClickable(value: Boolean = true) {
        spinner.isClickable = value
        spinner.isEnabled = value
        isClickable = value
        isEnabled = value
        spinner.setBackgroundResource(R.drawable.background_input_valid)
    }

    /**
     * Matches on Option.value alone, not the whole Option. It does not assign selectedOption
     * directly; that happens when the spinner reports the selection. A value with no match leaves
     * the spinner unchanged, and null always moves it to position 0.
     */
    fun setSelectedValue(value: CharSequence?) {
        val optionsOffset = if (placeholderText.isEmpty()) 0 else 1

        if (null != value) {
            options.forEachIndexed { index, option ->
                if (option.value == value) {
                    // As in selectedOption: only a new position is set
                    if (spinner.selectedItemPosition != index + optionsOffset) spinner.setSelection(index + optionsOffset)
                    return
                }
            }
        } else {
            spinner.setSelection(0)
        }
    }

    /**
     * Being a data class, two options are equal only when value, text and image all match, which
     * is what the selectedOption setter compares.
     */
    data class Option(
        val value: String,
        val text: String,
        @DrawableRes val image: Int? = null
    )

    private class DropDownAdapter(
        context: Context,
        private val array: MutableList<Option>,
        placeholder: String
    ) : ArrayAdapter<Option>(
        context,
        R.layout.item_spinner_dropdown,
        array
    ) {
        /**
         * The setter handles each transition: "" to text inserts a row, text to "" removes row 0,
         * and text to text replaces row 0. Going from "" to "" changes no rows.
         */
        var placeholder: String = ""
            set(value) {
                if (field.isEmpty() && value.isNotEmpty()) {
                    array.add(0, Option(value = "", text = value))
                } else if (field.isNotEmpty() && value.isEmpty()) {
                    array.removeAt(0)
                } else if (field.isNotEmpty() && value.isNotEmpty()) {
                    array[0] = Option(value = "", text = value)
                }

                field = value
                // The spinner rereads the rows, so a placeholder set after the options shows at
                // once and the options keep their positions.
                notifyDataSetChanged()
            }

        init {
            // The field initializer has already set "", so a non-empty constructor placeholder
            // takes the insert branch.
            this.placeholder = placeholder
        }

        /**
         * Reuses convertView when given, and hides the image for options without a drawable so
         * that a recycled row drops its old picture.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val valueView = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_dropdown, parent, false)
            val option = array[position]
            val imageView = valueView.findViewById<ImageView>(R.id.image)
            if (option.image == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(option.image)
            }
            valueView.findViewById<TextView>(R.id.option).text = option.text
            setViewTextColor(position, valueView, false)

            return valueView
        }

        /**
         * Binds the open list's rows the same way as getView, and differs only in the flag passed
         * to setViewTextColor.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val valueView = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_dropdown, parent, false)
            val option = array[position]
            val imageView = valueView.findViewById<ImageView>(R.id.image)
            if (option.image == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(option.image)
            }
            valueView.findViewById<TextView>(R.id.option).text = option.text
            setViewTextColor(position, valueView, true)

            return valueView
        }

        private fun setViewTextColor(position: Int, view: View, isDropDownView: Boolean) {
            var color = context.getColorFromAttr(R.attr.color_text_primary)
            // A recycled placeholder row becomes an option row again, which must pass its touch on.
            view.isClickable = false

            // The placeholder is drawn in the hint color. Only in the open list is it clickable,
            // so a touch on it stays with the row.
            if (placeholder.isNotEmpty() && position == 0) {
                color = context.getColorFromAttr(R.attr.color_text_hint)

                view.isClickable = isDropDownView
            }

            view.findViewById<CheckedTextView>(R.id.option).setTextColor(color)
        }
    }

}
