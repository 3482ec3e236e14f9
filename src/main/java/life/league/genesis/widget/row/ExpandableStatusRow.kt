/*
 * Shows a status row with a header, an optional subtitle and a description that a tap expands or
 * collapses. The constructors inflate the layout and apply the XML attributes through the same
 * public setters that code calls. No field holds the collapsed state: it is read back from the
 * description group's visibility. setCollapsed changes that visibility, rotates the chevron and
 * notifies onStateChangedListener only when the state actually flips.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetExpandableStatusRowBinding
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class ExpandableStatusRow : FrameLayout {
    companion object {
        /**
         * Chevron angles in degrees: 180 while the description is expanded, 0 while it is
         * collapsed.
         */
        private const val ROTATION_CHEVRON_UP = 180f
        private const val ROTATION_CHEVRON_DOWN = 0f
    }

    /**
     * The expandable_status XML integer is used as the ordinal, so 0 selects APPROVED and 1
     * selects DENIED.
     */
    enum class Status(@DrawableRes internal val backgroundImage: Int, @DrawableRes internal val statusImage: Int) {
        APPROVED(R.drawable.background_status_green, R.drawable.ic_alert_checkmark),
        DENIED(R.drawable.background_status_red, R.drawable.ic_alert_exclamation)
    }

    /**
     * Receives the new collapsed value (true means collapsed) each time setCollapsed changes the
     * state; it is still null while the constructors run, so the initial state from XML is not
     * reported.
     */
    var onStateChangedListener: ((Boolean) -> Unit)? = null
    private lateinit var binding: WidgetExpandableStatusRowBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetExpandableStatusRowBinding.inflate(layoutInflator, this, true)

        // Every attribute is read through the ExpandableStatusRow styleable's one TypedArray; it
        // must be recycled even if a setter throws.
        context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.ExpandableStatusRow, 0, 0
        ).apply {
            try {
                setHeaderText(
                    getString(R.styleable.ExpandableStatusRow_header_text) ?: ""
                )
                setDescriptionText(
                    getString(R.styleable.ExpandableStatusRow_description_text) ?: ""
                )
                setSubTitleText(
                    getString(R.styleable.ExpandableStatusRow_subtitle_text) ?: ""
                )
                setCollapsed(getBoolean(R.styleable.ExpandableStatusRow_collapsed, true))
                setStatus(Status.values()[getInt(R.styleable.ExpandableStatusRow_expandable_status, 0)])
            } finally {
                recycle()
            }
        }

        binding.root.setOnClickListener {
            setCollapsed(!isCollapsed())
        }
    }

    fun isCollapsed(): Boolean =
        binding.descriptionGroup.visibility == View.GONE

    @JvmOverloads
    fun setCollapsed(isCollapsed: Boolean = true) {
        // Returning early when the state already holds keeps the chevron from re-animating and the
        // listener from firing for a state it has already seen.
        if (isCollapsed() == isCollapsed) return
        with(binding) {
            descriptionGroup.toggleGoneVisibility(isVisible = !isCollapsed)
            // rotation() animates toward an absolute angle over the theme's duration_base, so
            // quick repeated taps retarget the chevron rather than adding turns.
            chevron.animate()
                .rotation(if (isCollapsed) ROTATION_CHEVRON_DOWN else ROTATION_CHEVRON_UP)
                .setDuration(context.getIntegerFromAttr(R.attr.duration_base))
                .start()
        }
        onStateChangedListener?.invoke(isCollapsed)
    }

    @JvmOverloads
    fun setStatus(status: Status = Status.APPROVED) {
        with(binding) {
            container.setBackgroundResource(status.backgroundImage)
            statusIcon.setImageResource(status.statusImage)
        }
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence? = null) {
        binding.header.text = text
    }

    @JvmOverloads
    fun setSubTitleText(text: CharSequence? = null) {
        binding.subtitle.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence? = null) {
        binding.description.text = text
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }
}
