/*
 * Wraps one checkable label in a vertical row whose checked state is the row's selection. Text and
 * initial selection come from the SelectionRow XML attributes or from defaults, and both are
 * applied through the public setters. Only a user tap notifies the listener, and setIsSelected
 * changes the state silently.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetSelectionRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.widget.model.SpacingAttrRes

class SelectionRow : LinearLayout {
    private lateinit var binding: WidgetSelectionRowBinding
    /**
     * Holds one listener: setting a new one replaces the old one, and null clears it.
     */
    private var listener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        orientation = VERTICAL
        binding = WidgetSelectionRowBinding.inflate(LayoutInflater.from(context), this)
        var labelText = ""
        var isSelected = false

        // Without attributes, as in the one-argument constructor, the row starts with empty text
        // and unselected.
        if (attrSet != null) {
            context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.SelectionRow, 0, 0
            ).apply {
                try {
                    labelText = getString(R.styleable.SelectionRow_label_text) ?: ""
                    isSelected = getBoolean(R.styleable.SelectionRow_is_selected, false)
                } finally {
                    recycle()
                }
            }
        }

        setLabelText(labelText)
        setIsSelected(isSelected)
        // The label is toggled before the listener runs, so the listener sees the new value, e.g.
        // true after tapping an unchecked row.
        binding.label.setOnClickListener {
            binding.label.toggle()
            listener?.invoke(binding.label.isChecked)
        }
    }

    fun getLabelText(): CharSequence = binding.label.text

    @JvmOverloads
    fun setLabelText(text: CharSequence = "") {
        binding.label.text = text
    }

    @JvmOverloads
    fun setIsSelected(isSelected: Boolean = false) {
        binding.label.isChecked = isSelected
    }

    @JvmOverloads
    fun setOnSelectionStatusChangedListener(listener: ((Boolean) -> Unit)? = null) {
        this.listener = listener
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The row must already have margin-capable layout params, as it does once added to a
        // parent, or the cast throws.
        with(layoutParams as MarginLayoutParams) {
            val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottomSpacing =
                context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            val rightSpacing =
                context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
            setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
            // Handing the same params object back through setLayoutParams requests a new layout,
            // so the margins take effect.
            layoutParams = this
        }
    }
}
