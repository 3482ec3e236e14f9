/*
 * Defines a footer view that shows a description and a primary button and can slide its container
 * open or shut by animating its height. Each constructor runs init, which inflates the layout and,
 * when XML attributes are given, applies the texts and animation duration from them. The footer's
 * own height decides whether it counts as hidden. animateAndShow measures the natural content
 * height, and animateAndHide targets zero. Both hand off to startHeightAnimation, which resizes
 * the inner container on each animation frame.
 */
package life.league.genesis.widget.button

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetStickyButtonFooterBinding
import life.league.genesis.extension.getIntegerFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setHeight
import life.league.genesis.extension.toggleGoneVisibility

class StickyButtonFooter : LinearLayout {
  private lateinit var binding: WidgetStickyButtonFooterBinding

  /**
   * Defaults to the theme's duration_base value; init replaces it when the XML sets
   * animation_duration.
   */
  private var animationDuration: Long = context.getIntegerFromAttr(R.attr.duration_base)

  /**
   * Before the first layout pass a view's height is 0, so a footer that has not been laid out yet
   * also counts as hidden.
   */
  private val isHidden: Boolean
    get() = height == 0

  constructor(
      context: Context
  ) : super(context) {
    init(context)
  }

  constructor(
      context: Context,
      attrs: AttributeSet
  ) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(
      context: Context,
      attrs: AttributeSet,
      defStyle: Int
  ) : super(context, attrs, defStyle) {
    init(context, attrs)
  }

  private fun init(
      context: Context,
      attrSet: AttributeSet? = null
  ) {
    binding = WidgetStickyButtonFooterBinding.inflate(layoutInflator, this)
    // Without XML attributes (the one-argument constructor), the texts and duration stay as the
    // inflated layout and field default leave them.
    attrSet?.let {
      val array = context.theme.obtainStyledAttributes(
              attrSet, R.styleable.StickyButtonFooter, 0, 0)
      // Empty defaults mean a missing attribute reaches the setters as an empty string, which
      // hides the button.
      var descriptionText: CharSequence = ""
      var mainButtonText: CharSequence = ""

      try {
        descriptionText = array.getString(R.styleable.StickyButtonFooter_description_text) ?: ""
        mainButtonText = array.getString(R.styleable.StickyButtonFooter_button_text) ?: ""
        animationDuration = array.getInt(
                R.styleable.StickyButtonFooter_animation_duration,
                context.getIntegerFromAttr(R.attr.duration_base).toInt()
        ).toLong()
      } finally {
        // Recycling in finally returns the TypedArray even if reading an attribute throws.
        array.recycle()
      }

      setDescriptionText(descriptionText)
      setButtonText(mainButtonText)
    }
  }

  fun setButtonText(title: CharSequence = "") {
    binding.primaryButton.setText(title)

    // An empty title sets the button to GONE, so it takes no space in the footer.
    binding.primaryButton.toggleGoneVisibility(isVisible = title.isNotEmpty())
  }

  fun setButtonOnClickListener(onClickListener: OnClickListener? = null) {
    binding.primaryButton.setOnClickListener(onClickListener)
  }

  fun setDescriptionText(title: CharSequence = "") {
    binding.description.setTextAndVisibility(title)
  }

  fun setDescriptionOnCLickListener(onClickListener: OnClickListener? = null) {
    binding.description.setOnClickListener(onClickListener)
  }

  fun animateAndShow(animatorListener: Animator.AnimatorListener? = null) {
    // A footer that is already showing starts no second animation.
    if (!isHidden) {
      return
    }
    // Exact current width with an unspecified height yields the height the content wants at this
    // width; for example, a measuredHeight of 200 gives an animation from 0 to 200.
    measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    startHeightAnimation(height, measuredHeight, animatorListener)
  }

  fun animateAndHide(animatorListener: Animator.AnimatorListener? = null) {
    if (isHidden) {
      return
    }
    startHeightAnimation(height, 0, animatorListener)
  }

  /**
   * start animation -- from / to is based on height
   */
  private fun startHeightAnimation(
      startHeight: Int,
      endHeight: Int,
      animatorListener: Animator.AnimatorListener? = null
  ) {
    // The animator has no target object, so the height only changes through the update listener
    // below.
    val animation: ValueAnimator = ObjectAnimator.ofInt(*intArrayOf(startHeight, endHeight))
    // Each frame writes the current interpolated value as the container's height.
    animation.addUpdateListener { animator ->
      binding.container.setHeight(animator.animatedValue as Int)
    }
    animatorListener?.let { animation.addListener(animatorListener) }
    animation.duration = animationDuration
    animation.start()
  }
}
