/*
 * Custom ConstraintLayout that shows one balance card: a title, a network label, spent, remaining
 * and limit amounts, a progress bar and an optional tooltip icon. Every constructor inflates the
 * view binding through setupViews. When XML attributes are given, their values go through the same
 * public setters that callers use at runtime, so both paths render the same way.
 */
package life.league.genesis.widget.livebalance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetLiveBalanceBinding
import life.league.genesis.extension.setTextAndVisibility

class LiveBalance : ConstraintLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so the setters can use it as soon as
     * the view is constructed.
     */
    private lateinit var binding: WidgetLiveBalanceBinding

    constructor(context: Context) : super(context) { setupViews(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews(context, attrs) }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetLiveBalanceBinding.inflate(LayoutInflater.from(context), this)

        attrs?.let {
            // Attributes are read with no default style. The typed array is recycled in finally,
            // so it is released even if a setter throws.
            context.theme.obtainStyledAttributes(attrs, R.styleable.LiveBalance, 0, 0).apply {
                try {
                    setLabelNetwork(getString(R.styleable.LiveBalance_label_network))
                    setBalanceName(getString(R.styleable.LiveBalance_balance_name))
                    setAmountSpent(getString(R.styleable.LiveBalance_amount_spent))
                    setBalanceMilestone(getString(R.styleable.LiveBalance_balance_milestone))
                    // A missing attribute yields -1, which setBalanceProgress then raises to
                    // MIN_DISPLAYABLE_PROGRESS.
                    setBalanceProgress(getInteger(R.styleable.LiveBalance_balance_progress, -1))
                    setAmountRemaining(getString(R.styleable.LiveBalance_amount_remaining))
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * The amount is formatted into a string resource even when it is null, so the text passed on
     * is never null.
     */
    fun setAmountRemaining(amount: CharSequence?) =
        binding.amountRemaining.setTextAndVisibility(context.getString(R.string.live_balances_remaining_string, amount))

    // Keep a small sliver of the bar visible even when there is no progress
    fun setBalanceProgress(progress: Int) = binding.progressBar.setProgress(progress.coerceIn(MIN_DISPLAYABLE_PROGRESS, 100))

    fun setBalanceMilestone(amount: CharSequence?) =
        binding.balanceMilestone.setTextAndVisibility(context.getString(R.string.live_balances_limit_string, amount))

    fun setAmountSpent(sequence: CharSequence?) = binding.amountSpent.setTextAndVisibility(sequence)

    fun setBalanceName(sequence: CharSequence?) = binding.title.setTextAndVisibility(sequence)

    fun setLabelNetwork(text: CharSequence?) = binding.labelNetwork.setTextAndVisibility(text)

    fun setTooltipIcon(drawableResId: Int) = binding.ctaTooltip.setImageResource(drawableResId)

    @JvmOverloads
    fun setOnTooltipClickListener(clickListener: OnClickListener? = null) {
        // A non-null listener is attached and the icon is shown. A null listener only hides the
        // icon and leaves any earlier listener in place.
        clickListener?.let {
            binding.ctaTooltip.setOnClickListener(it)
            binding.ctaTooltip.visibility = View.VISIBLE
        } ?: run { binding.ctaTooltip.visibility = View.GONE }
    }

    companion object {
        /**
         * Lower bound for the bar: a progress of 0 shows as 2, and 150 shows as 100.
         */
        private const val MIN_DISPLAYABLE_PROGRESS = 2
    }
}
