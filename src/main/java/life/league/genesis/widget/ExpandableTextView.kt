/*
 * A vertical text block that shows at most three lines while collapsed and adds a tappable expand
 * action. Tapping the action flips isCollapsed, whose setter updates maxLines and the action's
 * visibility, then reports the new state to onStateChangedListener. A global-layout listener
 * checks again after each layout whether the text is truncated. Initial values come from XML
 * attributes when they exist, and Epoxy can replace the text, action label and margins later
 * through the model props.
 */
package life.league.genesis.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.DoNotHash
import com.airbnb.epoxy.ModelView
import life.league.genesis.R
import life.league.genesis.databinding.WidgetExpandableTextViewBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ExpandableTextView : LinearLayout {
    constructor(context: Context?) : super(context) {
        setupViews()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    /**
     * Each constructor assigns this through setupViews, so the prop setters can use it as soon as
     * construction finishes.
     */
    private lateinit var binding: WidgetExpandableTextViewBinding

    @JvmOverloads
    @ModelProp
    fun setText(text: CharSequence? = null) {
        binding.text.text = text
    }

    @JvmOverloads
    @ModelProp
    fun setExpandActionText(text: CharSequence? = null) {
        binding.readMore.text = text
    }

    @JvmOverloads
    @ModelProp(options = [DoNotHash])
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    var onStateChangedListener: ((Boolean) -> Unit)? = null

    /**
     * The setter only acts when the value actually changes. For example, assigning false while the
     * view is collapsed lifts the line limit, hides the action and calls the listener with false
     * once; assigning false a second time does nothing.
     */
    var isCollapsed: Boolean = true
        set(collapsed) {
            if (field != collapsed) {
                field = collapsed
                binding.readMore.isVisible = collapsed
                binding.text.maxLines = if (collapsed) 3 else Int.MAX_VALUE
                onStateChangedListener?.invoke(collapsed)
            }
        }

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetExpandableTextViewBinding.inflate(layoutInflator, this)
        orientation = VERTICAL
        // LayoutTransition animates the layout change when the expand action appears or disappears
        // and when the text grows.
        layoutTransition = LayoutTransition()
        // Show the expand action only while collapsed and the laid-out text is truncated
        binding.text.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // String?.equals handles nulls. Before any layout exists, null is compared with
                // the non-null text, so the two differ and the action shows while collapsed. A
                // laid-out text that differs from the full text, ignoring case, also counts as
                // truncated.
                if (!binding.text.layout?.text?.toString()
                        .equals(binding.text.text?.toString(), ignoreCase = true) && isCollapsed
                ) {
                    binding.readMore.isVisible = true
                } else {
                    binding.readMore.isVisible = false
                }
            }
        })

        var text = ""
        var expandActionText = ""
        var collapsed = true

        // Only the XML constructors pass an AttributeSet. Without one, the text and action label
        // stay empty and the view starts collapsed.
        if (attrSet != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrSet, R.styleable.ExpandableTextView, 0, 0
            )
            try {
                expandActionText = attributes.getString(R.styleable.ExpandableTextView_expand_action_text).orEmpty()
                text = attributes.getString(R.styleable.ExpandableTextView_text).orEmpty()
                collapsed = attributes.getBoolean(R.styleable.ExpandableTextView_collapsed, true)
            } finally {
                // The finally block returns the TypedArray even when reading an attribute throws.
                attributes.recycle()
            }
        }

        setText(text)
        setExpandActionText(expandActionText)
        // Because the field starts as true, assigning true here does not run the setter, so
        // maxLines is applied directly for the initial state.
        isCollapsed = collapsed
        binding.text.maxLines = if (isCollapsed) 3 else Int.MAX_VALUE
        // Each tap toggles the state through the isCollapsed setter, so the line limit, the action
        // and the listener all update together.
        binding.readMore.setOnClickListener {
            isCollapsed = !isCollapsed
        }
    }
}
