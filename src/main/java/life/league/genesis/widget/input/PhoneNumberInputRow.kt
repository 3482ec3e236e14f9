/*
 * Wraps a phone-number entry view in a vertical row with caption, help and error texts.
 * Construction inflates the children and applies caption, placeholder and help strings from the
 * InputRow styleable. After that, the properties and setters forward country code, number, hint,
 * listeners and clicks to the inner phoneNumberInput. isInvalid and setInvalidText drive the error
 * label.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetPhoneNumberInputRowBinding
import life.league.genesis.extension.setTextAndVisibility

class PhoneNumberInputRow : LinearLayout {
    private lateinit var binding: WidgetPhoneNumberInputRowBinding

    /**
     * Computed from the inner input on each access rather than stored here.
     */
    val countryCode: String
    	get() = binding.phoneNumberInput.countryCode

    val phoneNumber: String
	    get() = binding.phoneNumberInput.phoneNumber

    /**
     * No backing field: reads and writes go straight to the inner input, so assigning here
     * replaces the listener held there.
     */
    var onCountryChangedListener: (String) -> Unit
	    get() = binding.phoneNumberInput.onCountryChangedListener
	    set(value) {
		    binding.phoneNumberInput.onCountryChangedListener = value
	    }

    var onPhoneNumberTouched: () -> Unit
	    get() = binding.phoneNumberInput.onPhoneNumberTouched
	    set(value) {
		    binding.phoneNumberInput.onPhoneNumberTouched = value
	    }

	constructor(context: Context) :
			super(context) { setupViews(context) }

	constructor(context: Context, attrs: AttributeSet) :
			super(context, attrs) { setupViews(context, attrs) }

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
			super(context, attrs, defStyle) { setupViews(context, attrs) }

	private fun setupViews(
		context: Context,
		attrSet: AttributeSet? = null
	) {
		orientation = VERTICAL
		binding = WidgetPhoneNumberInputRowBinding.inflate(LayoutInflater.from(context), this)
		
		// handle attrs
		val (captionText, placeholderText, helpText) = if(attrSet != null) {
			val attrsArray = context.theme.obtainStyledAttributes(attrSet, R.styleable.InputRow, 0, 0)
			try {
				Triple(
					attrsArray.getString(R.styleable.InputRow_caption_text) ?: "",
					attrsArray.getString(R.styleable.InputRow_placeholder_text) ?: "",
					attrsArray.getString(R.styleable.InputRow_help_text) ?: "",
				)
			} finally {
				attrsArray.recycle()
			}
		} else {
			Triple("", "", "")
		}

		setCaptionText(captionText)
		setPlaceholderText(placeholderText)
		setHelpText(helpText)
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
		binding.phoneNumberInput.setHint(text)
    }

	fun isInvalid(isInvalid: Boolean) {
		// The branch sets the error label's visibility and yields the background. True shows the
		// label with the error background; false hides it with the valid one.
		binding.phoneNumberInput.setBackgroundResource(
			if (isInvalid) {
				binding.errorText.visibility = VISIBLE
				R.drawable.background_input_error
			} else {
				binding.errorText.visibility = GONE
				R.drawable.background_input_valid
			}
		)
	}

	/**
	 * Only changes the message; isInvalid decides whether it shows.
	 */
	fun setInvalidText(errorText: CharSequence) {
		binding.errorText.text = errorText
	}

	fun setCountryCode(code: Int){
		binding.phoneNumberInput.setCountryCode(code)
	}

	@JvmOverloads
	fun setPhoneNumber(text: CharSequence = "") {
		binding.phoneNumberInput.setPhoneNumber(text)
	}

	override fun setOnClickListener(listener: OnClickListener?) {
		super.setOnClickListener(listener)
		// A listener can arrive before setupViews has assigned binding, for example from the
		// superclass constructor. This check then skips the forwarding instead of throwing on the
		// uninitialized lateinit.
		if (!::binding.isInitialized) return
		// Also set on the inner input, so taps there reach the same listener.
		binding.phoneNumberInput.setOnClickListener(listener)
	}
}
