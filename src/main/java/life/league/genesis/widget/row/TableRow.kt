/*
 * Builds a row of label, value and action text views by inflating a bound layout into this
 * LinearLayout. Every constructor runs setupViews, which reads optional XML text attributes and
 * passes them through the public setters, so XML and code set text the same way. The setters write
 * straight to the bound views. setMarginRes turns theme spacing attributes into pixel margins on
 * the root.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetTableRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class TableRow : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews during every constructor, so any setter called after construction
     * finds it initialized.
     */
    private lateinit var binding: WidgetTableRowBinding

    /**
     * When attrSet is null, as with the context-only constructor, all three texts stay empty.
     */
    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetTableRowBinding.inflate(layoutInflator, this, true)
        var labelText = ""
        var valueText = ""
        var actionText = ""
        attrSet?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.TableRow,
                0,
                0
            )
            try {
                // orEmpty turns an attribute missing from the XML into an empty string, so the row
                // starts blank instead of receiving null.
                labelText = typedArray.getString(R.styleable.TableRow_label_text).orEmpty()
                valueText = typedArray.getString(R.styleable.TableRow_value_text).orEmpty()
                actionText = typedArray.getString(R.styleable.TableRow_action_text).orEmpty()
            } finally {
                // release the TypedArray so that it can be reused.
                typedArray.recycle()
            }
        }

        setLabelText(labelText)
        setValueText(valueText)
        // Going through the setter means an action given no text starts hidden, the same as when
        // empty text is set from code.
        setActionText(actionText)
    }

    /**
     * Sets the gravity of the value column.
     */
    @JvmOverloads
    fun setValueColumnGravity(gravity: Int = Gravity.START) {
        binding.value.gravity = gravity
    }

    /**
     * Sets the text of the label.
     */
    @JvmOverloads
    fun setLabelText(text: CharSequence = "") {
        binding.label.text = text
    }

    /**
     * Sets the text of the value.
     */
    @JvmOverloads
    fun setValueText(text: CharSequence = "") {
        binding.value.text = text
    }

    /**
     * Sets the text of the action, hiding it when the text is empty.
     */
    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    /**
     * Sets the click listener for the action.
     */
    @JvmOverloads
    fun setOnActionClick(clickListener: View.OnClickListener? = null) {
        binding.action.setOnClickListener(clickListener)
    }

    /**
     * Sets spacing for the margin of the row.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast above assumes the root already has margin layout params, usually supplied
            // by its parent, and throws otherwise. Each side is resolved from a theme attribute to
            // pixels.
            val top = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            val left = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            setMargins(left, top, context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId), bottom)
            // Assigning the params back triggers a new layout pass so the new margins take effect.
            binding.root.layoutParams = this
        }
    }

}
