/*
 * Combines a country-code picker and a phone number field in one horizontal input row, inflated
 * from a layout binding. The picker is registered with the number field. Country changes and taps
 * on the number are forwarded to the replaceable callbacks onCountryChangedListener and
 * onPhoneNumberTouched. Setting a click listener makes the row act like a button: the number field
 * stops taking focus, and both the picker and taps on the field go to that listener.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetEditPhoneNumberBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr

class EditPhoneNumber : LinearLayout {

    /**
     * Created in setupViews; setOnClickListener checks whether it exists yet.
     */
    private lateinit var binding: WidgetEditPhoneNumberBinding

    /**
     * Called once per tap, on the ACTION_UP of a touch on the number field.
     */
    var onPhoneNumberTouched: () -> Unit = {}

    /**
     * Empty string when the picker reports no selected code.
     */
    val countryCode: String
        get() = binding.countryCodePicker.selectedCountryCode ?: ""

    val phoneNumber: String
        get() = binding.phoneNumber.text.toString()

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.background_input_valid)
        // Same inset above and below; the left inset is zero.
        val vertical = context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter)
        setPadding(
            0,
            vertical,
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_one),
            vertical
        )
        minimumHeight = context.dpToPx(48)

        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = WidgetEditPhoneNumberBinding.inflate(LayoutInflater.from(context), this)
        binding.phoneNumber.setHintTextColor(context.getColorFromAttr(R.attr.color_text_hint))
        binding.phoneNumber.setOnTouchListener { view, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                onPhoneNumberTouched.invoke()
            }
            view.performClick()
        }
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumber)
        // The callback property is read on each change, so assigning a new
        // onCountryChangedListener later still takes effect.
        binding.countryCodePicker.setOnCountryChangeListener {
            onCountryChangedListener.invoke(binding.countryCodePicker.selectedCountryCode)
        }
    }

    fun setHint(text: CharSequence = "") {
        binding.phoneNumber.hint = text
    }

    fun setCountryCode(code: Int) {
        // Sets phone code 1 as the picker's default country before selecting the requested code.
        binding.countryCodePicker.setDefaultCountryUsingPhoneCode(DEFAULT_COUNTRY_CODE)
        binding.countryCodePicker.setCountryForPhoneCode(code)
    }

    fun setPhoneNumber(text: CharSequence = "") {
        binding.phoneNumber.setText(text)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Returns right after the super call if the binding does not exist yet, so a listener set
        // before setupViews reaches only this layout.
        if (!::binding.isInitialized) return
        binding.countryCodePicker.overrideClickListener(listener)
        // With a listener, the field cannot take focus, so a tap does not start editing and
        // instead reaches the listener through onPhoneNumberTouched.
        if (listener != null) {
            binding.phoneNumber.isFocusable = false
        } else {
            binding.phoneNumber.isFocusable = true
        }
        // Replaces any earlier onPhoneNumberTouched, and the listener receives the number field as
        // its view; with a null listener the lambda does nothing.
        onPhoneNumberTouched = { listener?.onClick(binding.phoneNumber) }
    }

    /**
     * Declared after setupViews but initialized before any constructor body runs, so the default
     * no-op is already in place when the country change listener is registered.
     */
    var onCountryChangedListener: (code: String) -> Unit = {}

    companion object {
        private const val DEFAULT_COUNTRY_CODE = 1
    }
}
