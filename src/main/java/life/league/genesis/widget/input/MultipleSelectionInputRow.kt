/*
 * Builds a vertical, labelled text-entry row. Construction inflates the children into this layout
 * and reads caption, placeholder and help strings from the InputRow styleable. It also attaches a
 * watcher that sends each edit to one stored callback. The setters below write straight into the
 * bound views, which setupViews assigns in every constructor.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetMultipleSelectionInputRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextIfNotSame
import life.league.genesis.widget.model.SpacingAttrRes

class MultipleSelectionInputRow : LinearLayout {

	private lateinit var binding: WidgetMultipleSelectionInputRowBinding
	/**
	 * Single callback slot: setting a new one replaces the old, and null stops forwarding. Edits
	 * made before a callback is set are not replayed.
	 */
	private var listener: ((String) -> Unit)? = null

	constructor(context: Context):
			super(context) { setupViews(context) }

	constructor(context: Context, attrs: AttributeSet):
			super(context, attrs) { setupViews(context, attrs) }

	constructor(context: Context, attrs: AttributeSet, defStyle: Int):
			super(context, attrs, defStyle) { setupViews(context, attrs) }

	private fun setupViews(
		context: Context,
		attrSet: AttributeSet? = null
	) {
		orientation = VERTICAL
		// Passing this as the parent attaches the inflated children directly to this layout.
		binding = WidgetMultipleSelectionInputRowBinding.inflate(LayoutInflater.from(context), this)
		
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
				// Recycled in finally so the TypedArray is released even if a read throws.
				attrsArray.recycle()
			}
		} else {
			// Code-only construction has no attributes, so all three texts start empty.
			Triple("", "", "")
		}

		setCaptionText(captionText)
		setPlaceholderText(placeholderText)
		setHelpText(helpText)

		binding.value.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

			override fun afterTextChanged(text: Editable?) {

				// Sends the whole current text, not the changed range. A null Editable becomes an
				// empty string, so the callback always gets a non-null String.
				listener?.invoke(text?.toString() ?: "")
			}
		})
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
		binding.value.hint = text
	}

	@JvmOverloads
	fun setOnTextChanged(listener: ((String) -> Unit)? = null) {
		this.listener = listener
	}

	@JvmOverloads
	fun setTextValue(text: CharSequence = "") {
		// Empty input is turned into null before it reaches setTextIfNotSame; any other text
		// passes through unchanged.
		binding.value.setTextIfNotSame(if(text.isEmpty()) null else text)
	}

	fun getTextValue(): String = binding.value.text?.toString() ?: ""

	@JvmOverloads
	fun setMarginRes(
		spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
	) {
		// The cast requires layoutParams to already be a MarginLayoutParams, so call this only
		// once the view has layout params of that kind.
		val params = layoutParams as MarginLayoutParams

		val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
		val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
		val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
		val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)

		// setMargins takes left, top, right, bottom, so its order differs from the reads above.
		params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
		layoutParams = params
	}
}
