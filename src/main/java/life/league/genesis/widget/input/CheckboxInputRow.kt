/*
 * Wraps one checkbox in a reusable row whose label comes from the CheckboxInputRow text attribute
 * or from code. Every constructor calls setupViews, which fills the lateinit binding, so each
 * public method can reach the checkbox afterwards. Callers set or read the checked state, restyle
 * the label, observe changes and apply theme-based margins.
 */
package life.league.genesis.widget.input

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetCheckboxInputRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.widget.model.SpacingAttrRes

class CheckboxInputRow : FrameLayout {

    private lateinit var binding: WidgetCheckboxInputRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyle goes only to the superclass; the row's own attribute is read with zero default
     * styles, so defStyle never affects the text.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetCheckboxInputRowBinding.inflate(LayoutInflater.from(context), this)

        // Makes ClickableSpans in the label respond to taps, and the next line exposes those same
        // spans to accessibility services.
        binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
        ViewCompat.enableAccessibleClickableSpanSupport(binding.checkbox)

        // Stays empty when there are no attributes or the text attribute is absent, because
        // orEmpty replaces a null string.
        var text = ""
        attrSet?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CheckboxInputRow,
                0, 0
            ).apply {
                try {
                    text = getString(R.styleable.CheckboxInputRow_text).orEmpty()
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading the
                    // attribute throws.
                    recycle()
                }
            }
        }

        setText(text)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.checkbox.text = text
    }

    @JvmOverloads
    fun setChecked(isChecked: Boolean = false) {
        binding.checkbox.isChecked = isChecked
    }

    fun isChecked(): Boolean {
        return binding.checkbox.isChecked
    }

    @JvmOverloads
    fun setTextStyle(@StyleRes styleAttr: Int? = null) {
        styleAttr?.let { style ->
            when {
                SDK_INT < Build.VERSION_CODES.M -> {
                    @Suppress("DEPRECATION")
                    binding.checkbox.setTextAppearance(context, style)
                }
                else -> binding.checkbox.setTextAppearance(style)
            }
        }
    }

    @JvmOverloads
    fun setOnCheckedChangeListener(
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    ) {
        // Always installs a wrapping lambda that replaces any earlier listener, so passing null
        // leaves a listener that ignores changes rather than clearing it.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Requires non-null MarginLayoutParams, so call this only after a parent has given the row
        // its params, or the cast throws.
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

        // Reassigning the params requests a new layout so the new margins take effect.
        layoutParams = params
    }
}
