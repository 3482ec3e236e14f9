/*
 * Provides an indeterminate ProgressBar whose color can be set from a theme attribute. Each
 * constructor switches the bar to indeterminate mode, and setColorFromAttribute tints the
 * indeterminate drawable with the color that the attribute resolves to.
 */
package life.league.genesis.widget.progress

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import life.league.genesis.extension.getColorFromAttr

class LoadingStateProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * Configure view for use
     */
    private fun setupView() {
        isIndeterminate = true
    }

    /**
     * Set progress bar color from theme attribute
     */
    fun setColorFromAttribute(@AttrRes attrRes: Int) {
        // mutate gives this view its own drawable state, so the color filter does not change other
        // progress bars that share the same drawable.
        indeterminateDrawable = indeterminateDrawable.mutate()
        // BlendModeColorFilter needs API 29, so older versions use the PorterDuff overload; SRC_IN
        // keeps the drawable's shape and replaces its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable.colorFilter = BlendModeColorFilter(
                context.getColorFromAttr(attrRes),
                BlendMode.SRC_IN
            )
        } else {
            indeterminateDrawable.setColorFilter(
                context.getColorFromAttr(attrRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
