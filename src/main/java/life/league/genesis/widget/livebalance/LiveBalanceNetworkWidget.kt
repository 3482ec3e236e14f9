/*
 * A LinearLayout that shows a deductible balance panel, an out-of-pocket balance panel, a
 * last-updated label and an individual spend button, all inflated from one view binding. Every
 * constructor runs setupViews, which inflates the layout into this view and sets the button's
 * style and text. Each public setter then writes straight through the binding to one child view,
 * or to both panels for the network label and the tooltip icon. The @JvmOverloads defaults let
 * Java callers omit the argument and pass an empty string, zero or null instead.
 */
package life.league.genesis.widget.livebalance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import life.league.genesis.R
import life.league.genesis.databinding.WidgetLiveBalanceNetworkBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setOnClickListenerAndVisibility

class LiveBalanceNetworkWidget : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        // Passing this with attachToRoot true makes the inflated views children of this
        // LinearLayout. The binding must be assigned before setupIndividualSpendButton reads it,
        // or the lateinit access throws.
        binding = WidgetLiveBalanceNetworkBinding.inflate(layoutInflator, this, true)
        setupIndividualSpendButton()
    }

    /**
     * It is set only in setupViews, which every constructor calls, so any setter on a constructed
     * widget finds it assigned.
     */
    private lateinit var binding: WidgetLiveBalanceNetworkBinding

    private fun setupIndividualSpendButton() {
        binding.liveBalanceIndividualSpendButton.setButtonStyle(2)
        binding.liveBalanceIndividualSpendButton.setText(
            context.getString(R.string.live_balances_individual_spend_button))
    }

    fun setPageBackground(@AttrRes pageBackground: Int) {
        // The argument is a theme attribute id, not a color value or color resource, and is turned
        // into a color through the context before it becomes the background.
        setBackgroundColor(context.getColorFromAttr(pageBackground))
    }

    // A value of 0 keeps the button's current background
    @JvmOverloads
    fun setIndividualSpendButtonBackground(@DrawableRes buttonBackground: Int = 0) {
        if (buttonBackground != 0) {
            binding.liveBalanceIndividualSpendButton.setDrawableBackground(buttonBackground)
        }
    }

    @JvmOverloads
    fun setLastUpdatedText(text: CharSequence = "") {
        binding.liveBalanceLastUpdated.text = text
    }

    @JvmOverloads
    fun setNetworkLabels(text: CharSequence = "") {
        // Both panels get the same network label, so they cannot show different ones through this
        // method.
        binding.deductibleLiveBalance.setLabelNetwork(text)
        binding.outOfPocketLiveBalance.setLabelNetwork(text)
    }

    @JvmOverloads
    fun setDeductibleBalanceTitle(text: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceName(text)
    }

    @JvmOverloads
    fun setDeductibleSpentAmount(text: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountSpent(text)
    }

    @JvmOverloads
    fun setDeductibleBalanceLimit(text: CharSequence = "") {
        binding.deductibleLiveBalance.setBalanceMilestone(text)
    }

    @JvmOverloads
    fun setDeductibleProgress(progress: Int = 0) {
        // The progress value is passed on unchanged, with no clamping or range check in this
        // class.
        binding.deductibleLiveBalance.setBalanceProgress(progress)
    }

    @JvmOverloads
    fun setDeductibleRemainingAmount(text: CharSequence = "") {
        binding.deductibleLiveBalance.setAmountRemaining(text)
    }

    @JvmOverloads
    fun setDeductibleOnTooltipClickListener(onClickListener: OnClickListener? = null) {
        binding.deductibleLiveBalance.setOnTooltipClickListener(onClickListener)
    }

    @JvmOverloads
    fun setOutOfPocketTitle(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceName(text)
    }

    @JvmOverloads
    fun setOutOfPocketSpentAmount(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountSpent(text)
    }

    @JvmOverloads
    fun setOutOfPocketBalanceLimit(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setBalanceMilestone(text)
    }

    @JvmOverloads
    fun setOutOfPocketProgress(progress: Int = 0) {
        binding.outOfPocketLiveBalance.setBalanceProgress(progress)
    }

    @JvmOverloads
    fun setOutOfPocketRemainingAmount(text: CharSequence = "") {
        binding.outOfPocketLiveBalance.setAmountRemaining(text)
    }

    /**
     * Unlike the other setters this has no default, so callers always supply an id, and both
     * panels get the same icon.
     */
    fun setTooltipIcons(drawableResId: Int) {
        binding.deductibleLiveBalance.setTooltipIcon(drawableResId)
        binding.outOfPocketLiveBalance.setTooltipIcon(drawableResId)
    }

    @JvmOverloads
    fun setOutOfPocketOnTooltipClickListener(onClickListener: OnClickListener? = null) {
        binding.outOfPocketLiveBalance.setOnTooltipClickListener(onClickListener)
    }

    // Hides the button when no listener is given
    @JvmOverloads
    fun setIndividualSpendClickListener(onClickListener: OnClickListener? = null) {
        binding.liveBalanceIndividualSpendButton.setOnClickListenerAndVisibility(onClickListener)
    }

    fun setDeductibleLiveBalanceVisibility(visible: Boolean) {
        // With isVisible false the panel is set to GONE rather than INVISIBLE, so it also gives up
        // its space in the layout.
        binding.deductibleLiveBalance.isVisible = visible
    }

    fun setOutOfPocketLiveBalanceVisibility(visible: Boolean) {
        binding.outOfPocketLiveBalance.isVisible = visible
    }
}
