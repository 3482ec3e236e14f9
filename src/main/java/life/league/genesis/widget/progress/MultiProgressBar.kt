/*
 * Shows a row of horizontal progress bars, one per Progress entry, inside a centered horizontal
 * LinearLayout. Assigning progressBars drives everything. The setter rebuilds the child
 * ProgressBar views when needed, tints each one from its entry's color and sizes it by the chosen
 * width mode. It then animates every child to its entry's progress. Children and bars are matched
 * by index, so the child count must equal bars.size when the animation loop runs.
 */
package life.league.genesis.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.children
import life.league.genesis.R
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getIntegerFromAttr
import kotlin.math.max

class MultiProgressBar : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    /**
     * Every constructor calls this, so children are always centered and laid out left to right.
     */
    private fun setupViews() {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    var progressBars: ProgressBars? = null
        set(value) {
            val previous = field
            field = value
            if (value != null) {
                // Views are rebuilt only on the first assignment or when the current index or bar
                // count changes. A value that differs only in progress, max, color or flags keeps
                // the existing views and just re-animates them.
                if (previous == null || (previous.currentBarIndex != value.currentBarIndex) || (previous.bars.size != value.bars.size)) {
                    removeAllViews()
                    // mutate() gives each bar its own drawable state, so tinting one bar's
                    // progress layer does not recolor the others loaded from the same resource.
                    value.bars.forEachIndexed { index, progress ->
                        val multiDeterminateProgressBar =
                            ContextCompat.getDrawable(context, R.drawable.multi_determinate_progress_bar)?.mutate()
                        (multiDeterminateProgressBar as? LayerDrawable)?.let { layerDrawable ->
                            val progressDrawable =
                                layerDrawable.findDrawableByLayerId(android.R.id.progress) as? ScaleDrawable
                            progressDrawable?.setTint(progress.getColor(context))
                        }
                        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                            // Max and progress are both multiplied by 100, which keeps the ratio.
                            // For example, progress 2 of max 5 animates to 200 of 500.
                            max = progress.max * 100
                            isIndeterminate = false
                            progressDrawable = multiDeterminateProgressBar
                        }
                        // Every bar except the last gets a 3dp right margin as a gap.
                        val margin = if (progress === value.bars.last()) 0f else 3f
                        val params = if (value.fixedWidth) {
                            // The current bar fills the remaining space, the others get a fixed width
                            LayoutParams(if (index == value.currentBarIndex) 0 else context.dpToPx(23f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                setMargins(0, 0, context.dpToPx(margin).toInt(), 0)
                                weight = if (index == value.currentBarIndex) 1f else 0f
                            }
                        } else {
                            LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                setMargins(0, 0, context.dpToPx(margin).toInt(), 0)
                                // Bars share the width in proportion to their max. For example,
                                // maxes 2 and 6 give a 1:3 split.
                                weight = progress.max.toFloat()
                            }
                        }
                        addView(progressBar, params)
                    }
                }
                children.forEachIndexed { index, view ->
                    (view as ProgressBar).let { progressBar ->
                        // The current bar shows a small leading sliver even when its progress is zero
                        val leadingProgress =
                            if (value.leadingProgressOnZero && value.currentBarIndex == index) (progressBar.max * 0.03).toInt() else 0
                        // With a scaled max of 500, the sliver is 15. max() keeps the larger of
                        // the sliver and the scaled progress, so real progress above 3% is shown
                        // as is.
                        ObjectAnimator.ofInt(
                            progressBar,
                            "progress",
                            max(leadingProgress, value.bars[index].progress * 100)
                        )
                            .setDuration(context.getIntegerFromAttr(R.attr.duration_slow))
                            .start()
                    }
                }
            } else {
                // Clearing to null removes every bar.
                removeAllViews()
            }
        }

    @IntDef(COLOR_VAL_TYPE_INT, COLOR_VAL_TYPE_RES, COLOR_VAL_TYPE_ATTR)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ColorValType

    data class Progress(
        val progress: Int,
        val max: Int,
        @ColorInt @ColorRes val color: Int,
        @ColorValType val colorValType: Int
    ) {
        /**
         * ATTR resolves a theme attribute and RES resolves a color resource. INT, or any other
         * value, returns color unchanged as a color int.
         */
        @ColorInt
        fun getColor(context: Context) = when (colorValType) {
            COLOR_VAL_TYPE_ATTR -> context.getColorFromAttr(color)
            COLOR_VAL_TYPE_RES -> ContextCompat.getColor(context, color)
            else -> color
        }
    }

    data class ProgressBars(
        val currentBarIndex: Int = 0,
        val bars: List<Progress>,
        val fixedWidth: Boolean = true,
        val leadingProgressOnZero: Boolean = true,
    )

    /**
     * These values back ColorValType, and Progress.colorValType picks one of them to tell getColor
     * how to read color.
     */
    companion object {
        const val COLOR_VAL_TYPE_INT = 1
        const val COLOR_VAL_TYPE_RES = 2
        const val COLOR_VAL_TYPE_ATTR = 3
    }

}
