/*
 * A row of five numeric circle buttons for choosing a single rating. setupView inflates the layout
 * and collects the buttons in order from one to five. setRatingsOnClick wires each button so that
 * a tap marks it selected, returns the others to their normal state, then passes the tapped
 * button's value to the caller's callback. Selection therefore always moves to exactly one button.
 * setMarginRes works as in the other widgets.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.databinding.WidgetFeedbackViewBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.button.NumericCircleButton
import life.league.genesis.widget.model.SpacingAttrRes

class FeedbackView : FrameLayout {

    private lateinit var binding: WidgetFeedbackViewBinding
    var onRatingChosenListener: ((Int) -> Unit)? = null
    /**
     * Filled once in setupView and never changed afterwards. Every selection update walks this
     * list.
     */
    private val listOfRatingButtons = mutableListOf<NumericCircleButton>()

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    private fun setupView() {
        binding =
            WidgetFeedbackViewBinding.inflate(layoutInflator, this, true)
        listOfRatingButtons.apply {
            add(binding.ratingOneButton)
            add(binding.ratingTwoButton)
            add(binding.ratingThreeButton)
            add(binding.ratingFourButton)
            add(binding.ratingFiveButton)
        }
    }

    @JvmOverloads
    fun setRatingsOnClick(
        onRatingChosenListener: ((Int) -> Unit)? = null
    ) {
        // Calling this again replaces every button's listener. Passing null still keeps the
        // selection toggling and only drops the callback.
        listOfRatingButtons.forEach { ratingButton ->
            ratingButton.setOnClickListener { rating ->
                toggleRatingButtonsState(view = ratingButton)
                onRatingChosenListener?.invoke(rating)
            }
        }
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // Throws unless a parent has already given the view MarginLayoutParams.
        val params = layoutParams as MarginLayoutParams
        val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        layoutParams = params
    }

    /**
     * Tapping the third button, for example, leaves the third selected and disabled and the other
     * four unselected and enabled.
     */
    private fun toggleRatingButtonsState(view: NumericCircleButton) = listOfRatingButtons.forEach { setRatingButtonSelected(view = it, isSelected = view == it) }

    private fun setRatingButtonSelected(view: NumericCircleButton, isSelected: Boolean) {
        view.setButtonSelected(isSelected)
        // The selected button is disabled, so it can't be tapped again until another rating is
        // chosen.
        view.setButtonEnabled(!isSelected)
    }
}
