package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetExpandableRowBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Widget used to create a expandable & collapsible row.
 */
class ExpandableRow : ConstraintLayout {
    companion object {
        private const val ROTATION_CHEVRON_DOWN = 0F
        private const val ROTATION_CHEVRON_UP = 180F
    }

    /**
     * Binding to interact with the layout
     */
    private lateinit var binding: WidgetExpandableRowBinding

    /**
     * State of expansion.
     * Toggles the description's visibility and rotates the chevron
     * to 0 degrees when isCollapsed=true and to 180 degrees when isCollapsed=false
     */
    var isCollapsed: Boolean = true
        set(value) {
            // Setting the same value again does nothing, so the chevron does not re-animate and
            // the listener is not called twice for one state.
            if (field != value) {
                field = value
                binding.description.toggleGoneVisibility(isVisible = !value)
                val rotation =
                    if (value) ROTATION_CHEVRON_DOWN else ROTATION_CHEVRON_UP
                binding.chevron.animate()
                    .rotation(rotation)
                    .setDuration(context.getIntegerFromAttr(R.attr.duration_base))
                    .start()
                // The listener runs only after the description visibility has changed and the
                // rotation has started, so it sees the new layout state.
                onStateChangedListener?.invoke(value)
            }
        }

    /**
     * Called with the new collapsed state whenever it changes
     */
    var onStateChangedListener: ((isCollapsed: Boolean) -> Unit)? = null

    /**
     * [ExpandableRow] simple constructor to use when creating a view from code.
     * @param context The [Context] the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    /**
     * [ExpandableRow] constructor to use when building a view from XML. This event
     * will be triggered when every View is inflating from the parsed XML file.
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    /**
     * [ExpandableRow] constructor to use when building a view from XML. This event
     * will be triggered when every View is inflating from the parsed XML file.
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs)
    }

    /**
     * Setup views from provided xml [attrSet]
     */
    private fun setupViews(attrSet: AttributeSet? = null) {
        // The binding must exist before any setter below, since isCollapsed and the text setters
        // all dereference it.
        binding = WidgetExpandableRowBinding.inflate(layoutInflator, this, true)
        var headerText = ""
        var descriptionText = ""
        var collapsed = true
        // Without XML attributes the row keeps the defaults: empty header and description,
        // collapsed.
        attrSet?.let { attributes ->
            val typedArray = context.theme.obtainStyledAttributes(
                attributes,
                R.styleable.ExpandableRow,
                0,
                0
            )
            try {
                headerText = typedArray.getString(R.styleable.ExpandableRow_header_text) ?: ""
                descriptionText =
                    typedArray.getString(R.styleable.ExpandableRow_description_text) ?: ""
                collapsed = typedArray.getBoolean(R.styleable.ExpandableRow_collapsed, true)
            } finally {
                // Recycled in finally so the typed array is returned even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }

        // Assign header, description and collapsed state
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        // The field starts as true, so with collapsed=true from XML or code the setter returns
        // early and the description keeps whatever visibility the layout gives it; only false
        // triggers the toggle, the animation and the listener.
        isCollapsed = collapsed

        // Setup onClickListener for widget
        binding.root.setOnClickListener {
            // Clicks on the whole root toggle the state, so the listener fires on every tap.
            isCollapsed = !isCollapsed
        }
    }

    /**
     * Set header text
     */
    @JvmOverloads
    fun setHeaderText(text: CharSequence? = null) {
        binding.header.text = text
    }

    /**
     * Set description text
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence? = null) {
        binding.description.text = text
    }

    /**
     * Sets the margin spacing based on a [spacingAttrRes] bundle.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Throws if the view has no layout params yet or they are not margin params, so call this
        // only after the view is attached to a parent.
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        // Left and right spacing map to start and end margins, so they swap sides in right-to-left
        // layouts.
        val startMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val endMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        marginLayoutParams.setMargins(startMargin, topMargin, endMargin, bottomMargin)
        // Reassigning layoutParams asks for a new layout so the changed margins take effect.
        layoutParams = marginLayoutParams
    }
}
