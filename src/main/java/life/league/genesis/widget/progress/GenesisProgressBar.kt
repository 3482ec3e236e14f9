/*
 * Shows a horizontal bar with animated progress and an optional label, which is either a
 * percentage or "progress of total" with an optional unit. Each constructor inflates the layout
 * through setupViews, which reads progress, max, text type and unit from XML (defaults 0, 1 and
 * percentage) and passes them to the ProgressConfig overload of setProgress. Both setProgress
 * overloads scale the inner bar by 100, animate to the new value over 1500 ms, and then choose the
 * label by text type.
 */
package life.league.genesis.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetGenesisProgressBarBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility

class GenesisProgressBar : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls first, so setProgress can always read
     * it.
     */
    private lateinit var binding: WidgetGenesisProgressBarBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Progress text type
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
            PROGRESS_TEXT_TYPE_PERCENTAGE,
            PROGRESS_TEXT_TYPE_UNITS,
            PROGRESS_TEXT_TYPE_NONE
    )
    /**
     * Source-retained, so it only lets lint check that arguments are one of the three companion
     * constants; at runtime any other Int falls into the no-text branch.
     */
    annotation class ProgressTextType

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetGenesisProgressBarBinding.inflate(layoutInflator, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        transitionName = "genesisProgressBar"
        var progress = 0
        var max = 1
        var progressTextType = PROGRESS_TEXT_TYPE_PERCENTAGE
        var units: String? = null
        if (attrSet != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrSet,
                    R.styleable.GenesisProgressBar,
                    0,
                    0
            )
            // Recycling in finally releases the typed array even if reading an attribute throws.
            try {
                progress = typedArray.getInteger(R.styleable.GenesisProgressBar_progress, 0)
                max = typedArray.getInteger(R.styleable.GenesisProgressBar_max, 1)
                progressTextType = typedArray.getInteger(
                        R.styleable.GenesisProgressBar_progress_text_type,
                        PROGRESS_TEXT_TYPE_PERCENTAGE
                )
                units = typedArray.getString(R.styleable.GenesisProgressBar_unit)
            } finally {
                typedArray.recycle()
            }
        }
        // A missing unit attribute becomes an empty string, which the units branch treats as
        // having no unit.
        setProgress(ProgressConfig(progress, max, progressTextType = progressTextType, unitsString = units.orEmpty()))
    }

    /**
     * The default max divides the inner bar's current max by 100, which recovers the unscaled
     * total from the previous call; for example, after a total of 5 (stored as 500), leaving out
     * max keeps it at 5.
     */
    fun setProgress(
        progress: Int,
        @IntRange(from = 0) max: Int = this.binding.androidProgressBar.max / 100,
        @ProgressTextType progressTextType: Int,
        unit: String = ""
    ) {
        // Scaling by 100 gives the animation 100 integer steps per unit instead of one; for
        // example, 3 of 5 sets max to 500 and animates progress to 300.
        this.binding.androidProgressBar.max = max * 100

        ObjectAnimator.ofInt(this.binding.androidProgressBar, "progress", progress * 100)
            .setDuration(1500)
            .start()

        val fProgress = progress.toFloat()
        // Float division keeps the fraction: 1 of 3 gives 33.33, which is shown as "33%" with no
        // decimals.
        val percentCompleted = fProgress / max * 100
        // The first locale of the current configuration, used to format the numbers in the label.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]

        val text = when (progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE ->
                "%.0f%%".format(locale, percentCompleted)
            PROGRESS_TEXT_TYPE_UNITS -> {
                // An empty unit selects the format with no unit slot; otherwise the unit is passed
                // first, before progress and max.
                if (unit.isEmpty())
                    context.getString(R.string.progress_unit_format, progress, max)
                        .format(locale)
                else
                    context.getString(R.string.progress_unit_format_with_unit, unit, progress, max)
                        .format(locale)
            }
            else -> {
                // no text is shown, so drop the progress bar's end margin
                val progressBarLayoutParams =
                    this.binding.androidProgressBar.layoutParams as MarginLayoutParams
                progressBarLayoutParams.marginEnd = 0
                this.binding.androidProgressBar.layoutParams = progressBarLayoutParams
                null
            }
        }

        this.binding.progressText.setTextAndVisibility(text)
    }

    /**
     * Follows the same steps as the other overload, with total in place of max and the unit
     * resolved from the config.
     */
    fun setProgress(progressConfig: ProgressConfig) {

        this.binding.androidProgressBar.max = progressConfig.total * 100

        ObjectAnimator.ofInt(this.binding.androidProgressBar, "progress", progressConfig.progress * 100)
                .setDuration(1500)
                .start()

        val fProgress = progressConfig.progress.toFloat()
        val percentCompleted = fProgress / progressConfig.total * 100
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]

        val text = when (progressConfig.progressTextType) {
            PROGRESS_TEXT_TYPE_PERCENTAGE ->
                "%.0f%%".format(locale, percentCompleted)
            PROGRESS_TEXT_TYPE_UNITS -> {
                // units is a Context extension declared inside ProgressConfig, so run brings the
                // config into scope in order to call it on this view's context.
                val unitString = progressConfig.run { context.units() }
                if (unitString.isEmpty())
                    context.getString(R.string.progress_unit_format, progressConfig.progress, progressConfig.total)
                            .format(locale)
                else
                    context.getString(
                            R.string.progress_unit_format_with_unit,
                            unitString,
                            progressConfig.progress,
                            progressConfig.total
                    )
                            .format(locale)
            }
            else -> {
                // no text is shown, so drop the progress bar's end margin
                val progressBarLayoutParams =
                        this.binding.androidProgressBar.layoutParams as MarginLayoutParams
                progressBarLayoutParams.marginEnd = 0
                this.binding.androidProgressBar.layoutParams = progressBarLayoutParams
                null
            }
        }

        this.binding.progressText.setTextAndVisibility(text)
    }

    companion object {
        const val PROGRESS_TEXT_TYPE_PERCENTAGE = 1
        const val PROGRESS_TEXT_TYPE_UNITS = 2
        const val PROGRESS_TEXT_TYPE_NONE = 3
    }

    /**
     * The default text type here is units, while setupViews defaults to percentage.
     */
    data class ProgressConfig(
            val progress: Int,
            @IntRange(from = 1)
            val total: Int,
            @StringRes
            val unitResId: Int? = null,
            val unitsString: String = "",
            @ProgressTextType
            val progressTextType: Int = PROGRESS_TEXT_TYPE_UNITS
    ) {
        /**
         * A unit resource id takes precedence over unitsString; if neither is set, the result is
         * an empty string.
         */
        fun Context.units() = unitResId?.let { getString(it) } ?: unitsString
    }
}
