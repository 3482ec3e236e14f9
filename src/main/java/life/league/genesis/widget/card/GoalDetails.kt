/*
 * Builds a goal details card from an inflated binding, with text rows, an expandable description
 * and a points indicator. All three constructors go through setupViews, which reads optional XML
 * attributes into local defaults and then pushes every value through the public setters. Those
 * setters each write straight to the binding's views, so XML and code configure the card the same
 * way. State groups three theme attributes (header background, header text colour, points
 * indicator status) so one setState call restyles them together. binding is lateinit and is
 * assigned before any setter runs.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible

import life.league.genesis.R
import life.league.genesis.databinding.WidgetGoalDetailsBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.widget.PointsIndicator
import life.league.genesis.widget.model.SpacingAttrRes

class GoalDetails : LinearLayout {

  private lateinit var binding: WidgetGoalDetailsBinding

  /**
   * Colour fields hold theme attribute ids, not colour values; setBackgroundAttr and
   * setTextColorAttr resolve them. The declaration order is significant, because XML picks a state
   * by its ordinal.
   */
  enum class State(
    val headerBackgroundColor: Int,
    val headerTextColor: Int,
    val pointIndicatorState: PointsIndicator.Status
  ) {
    ACTIVE(R.attr.color_background_goal_active, R.attr.color_text_goal_active_contrast, PointsIndicator.Status.DARK),
    DISABLED(R.attr.color_background_disabled, R.attr.color_text_primary, PointsIndicator.Status.LOCKED)
  }

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    setupViews(context, attrs)
  }

  private fun setupViews(
    context: Context,
    attrSet: AttributeSet? = null
  ) {
    // The layout is attached to this view, which is why no addView call follows.
    binding = WidgetGoalDetailsBinding.inflate(
        layoutInflator,
        this,
        true
    )

    // These defaults hold when the view is built in code with no AttributeSet, giving an ACTIVE
    // card with empty texts and 0 points.
    var programName = ""
    var heading = ""
    var goalName = ""
    var shortGoalDescription = ""
    var description = ""
    var actionText = ""
    var pointsIndicatorPoints = 0
    var pointsIndicatorState = State.ACTIVE

    if (attrSet != null) {
      val attrsArray = context.theme.obtainStyledAttributes(
          attrSet,
          R.styleable.GoalDetails,
          0,
          0
      )

      attrsArray.run {
        // The finally block recycles the TypedArray even if a read throws.
        try {
          programName = getString(R.styleable.GoalDetails_program_name).orEmpty()
          goalName = getString(R.styleable.GoalDetails_goal_name).orEmpty()
          shortGoalDescription = getString(R.styleable.GoalDetails_short_description).orEmpty()
          description = getString(R.styleable.GoalDetails_description_text).orEmpty()
          actionText = getString(R.styleable.GoalDetails_action_text).orEmpty()
          heading = getString(R.styleable.GoalDetails_heading) ?: ""
          pointsIndicatorPoints = getInt(R.styleable.GoalDetails_points, 0)
          // The XML integer is used directly as an index into values(): 0 gives ACTIVE and 1 gives
          // DISABLED. When attributes exist but this one is missing, the fallback 1 yields
          // DISABLED, unlike the ACTIVE default used without attributes.
          pointsIndicatorState = State.values()[getInt(R.styleable.GoalDetails_goal_details_state,
              1)]
        } finally {
          recycle()
        }
      }
    }

    // Every setter runs even with no attributes, so all child views start from the defaults above.
    setState(pointsIndicatorState)
    setProgramName(programName)
    setHeading(heading)
    setGoalName(goalName)
    setShortGoalDescription(shortGoalDescription)
    setDescription(description)
    setPointsIndicator(pointsIndicatorPoints)
    setExpandActionText(actionText)
  }

  /**
   * Only the points value inside the indicator is toggled here, while setShowPoints hides or shows
   * the whole indicator view.
   */
  @JvmOverloads
  fun setShowPointsValue(show: Boolean = true) = binding.pointsIndicator.setShowPoints(show)

  @JvmOverloads
  fun setState(state: State = State.ACTIVE) {
    binding.layout.setBackgroundAttr(state.headerBackgroundColor)
    binding.heading.setTextColorAttr(state.headerTextColor)
    binding.pointsIndicator.setStatus(state.pointIndicatorState)
  }

  @JvmOverloads
  fun setHeading(text: CharSequence = "") = binding.heading.setTextAndVisibility(text)

  @JvmOverloads
  fun setProgramName(text: CharSequence = "") = binding.programName.setTextAndVisibility(text)

  @JvmOverloads
  fun setGoalName(text: CharSequence = "") = binding.goalName.setTextAndVisibility(text)

  @JvmOverloads
  fun setShortGoalDescription(text: CharSequence = "") {
    binding.shortGoalDescription.setTextAndVisibility(text)
  }

  @JvmOverloads
  fun setDescription(text: CharSequence = "") {
    // Unlike the other text setters, this one calls plain setText. The description's expand label
    // is set separately through setExpandActionText on the same view.
    binding.description.setText(text)
  }

  @JvmOverloads
  fun setPointsIndicator(points: Int = 0) = binding.pointsIndicator.setPoints(points)

  @JvmOverloads
  fun setShowPoints(show: Boolean = true) {
    binding.pointsIndicator.isVisible = show
  }

  @JvmOverloads
  fun setExpandActionText(text: CharSequence = "") = binding.description.setExpandActionText(text)

  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // The view must already have layout params of the margin type, which means it must be in a
    // parent whose params subclass MarginLayoutParams; otherwise this cast throws.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

    val top = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
    val bottom = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    val left = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
    val right = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)

    marginLayoutParams.setMargins(left, top, right, bottom)
    // The params object is assigned back so that the view requests a new layout with the new
    // margins.
    layoutParams = marginLayoutParams
  }

  @JvmOverloads
  fun setOnClick(clickListener: OnClickListener? = null) {
    // Passing null, which is the default, removes any listener set earlier.
    binding.root.setOnClickListener(clickListener)
  }
}
