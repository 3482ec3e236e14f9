/*
 * Custom ConstraintLayout asking the user to build a health profile, with a header, a points line,
 * a time length, a reason header, a button and a link. Each constructor runs setupViews, which
 * inflates the layout and fills every text from XML attributes through the same setters callers
 * use later. Callers then attach click listeners, toggle the points group and may set margins once
 * the root has layout params.
 */
package life.league.genesis.widget.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetHealthProfileEmptyStateBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class HealthProfileEmptyState : ConstraintLayout {

    /**
     * Set only by setupViews; all setters below depend on the layout being inflated first.
     */
    private lateinit var binding: WidgetHealthProfileEmptyStateBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupViews(attrs)
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetHealthProfileEmptyStateBinding.inflate(layoutInflator, this, true)

        // Unlike the chat history view, a null attribute set is passed straight in; any attribute
        // not found gives null from getString and so an empty string.
        val a = context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.HealthProfileEmptyState,
            0,
            0
        )

        try {
            setHeaderText(a.getString(R.styleable.HealthProfileEmptyState_header_text) ?: "")
            setPointsText(a.getString(R.styleable.HealthProfileEmptyState_points_text) ?: "")
            setTimeLengthText(a.getString(R.styleable.HealthProfileEmptyState_time_length_text) ?: "")
            setReasonToSetupHeaderText(a.getString(R.styleable.HealthProfileEmptyState_reason_header_text) ?: "")
            setButtonText(a.getString(R.styleable.HealthProfileEmptyState_button_text) ?: "")
            setLinkText(a.getString(R.styleable.HealthProfileEmptyState_link_text) ?: "")
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle()
        }
    }

    @JvmOverloads
    fun setPointsText(points: CharSequence = "") {
        binding.earnPoints.text = points
    }

    /**
     * Overwrites any text from setPointsText with the earn_points string formatted with the
     * number, so whichever of the two runs last wins.
     */
    @JvmOverloads
    fun setPoints(points: Int = 0) {
        binding.earnPoints.text = context.getString(R.string.earn_points).format(points)
    }

    /**
     * Hides the whole points group with GONE, so it takes no space, rather than INVISIBLE.
     */
    @JvmOverloads
    fun setShowPoints(show: Boolean = true) {
        binding.pointsGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    @JvmOverloads
    fun setTimeLengthText(text: CharSequence = "") {
        binding.timeLength.text = text
    }

    @JvmOverloads
    fun setReasonToSetupHeaderText(text: CharSequence = "") {
        binding.reasonHeader.text = text
    }

    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.buildHealthProfile.setText(text)
    }

    @JvmOverloads
    fun setOnButtonClickListener(listener: OnClickListener? = null) {
        binding.buildHealthProfile.setOnClickListener(listener)
    }

    @JvmOverloads
    fun setLinkText(text: CharSequence? = null) {
        binding.link.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setOnLinkClickListener(listener: OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    /**
     * Resolves each side of SpacingAttrRes from a theme attribute into pixels and applies them as
     * margins in left, top, right, bottom order. The cast requires the root's layout params to
     * already be MarginLayoutParams, and reassigning layoutParams makes the view lay itself out
     * again.
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()){
        with(binding.root) {
            val params = layoutParams as MarginLayoutParams
            val topSpacing:Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottomSpacing:Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            val leftSpacing:Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            val rightSpacing:Int = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
            params.setMargins(leftSpacing,topSpacing,rightSpacing,bottomSpacing)
            layoutParams = params
        }
    }
}
