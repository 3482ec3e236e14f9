/*
 * Draws a row of max dots and highlights the one at index, for showing a position among pages.
 * Setting max discards every dot and rebuilds them, styling each against the current index, while
 * setIndex restyles only the old and new dots, either at once or with a scale and tint animation.
 * Index is 1-based: dot n sits at dotImages[n - 1], and 0 or any value outside 1..max highlights
 * no dot. From XML, max is applied before index, so the dots exist when setIndex looks them up.
 */
package life.league.genesis.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import life.league.genesis.R
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.fadeTintColorAttr
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getIntegerFromAttr

class DotsIndexIndicator : LinearLayout {

    /**
     * Each dot is an ImageView inside a square FrameLayout of DOT_SIZE_DP, with DOT_SPACING dp of
     * start margin on every dot but the first. A max of 0 or less gives an empty range and no
     * dots, and reassigning the same value still rebuilds everything.
     */
    var max: Int = 0
        set(value) {
            field = value
            removeAllViews()
            dotImages.clear()

            val dotSize = context.dpToPx(DOT_SIZE_DP).toInt()
            for (frameIndex in 1..max) {
                val wrapperFrame = FrameLayout(context).apply { foregroundGravity = Gravity.CENTER }
                val frameParam = LayoutParams(dotSize, dotSize)
                if (frameIndex != 1) {
                    frameParam.marginStart = context.dpToPx(DOT_SPACING).toInt()
                }

                val imageView = ImageView(context).apply {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot))
                }

                val imageParam = ViewGroup.LayoutParams(dotSize, dotSize)

                styleImage(frameIndex, imageView)

                wrapperFrame.addView(imageView, imageParam)
                addView(wrapperFrame, frameParam)

                dotImages.add(imageView)
            }
        }

    var index: Int = 0
        private set

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(attrs)
    }

    /**
     * Its initializer runs before any constructor body, so the max setter called from setupViews
     * can already fill it; it holds the dots in display order.
     */
    private val dotImages: MutableList<ImageView> = mutableListOf()

    /**
     * Example: with max 3 and index 2, dot 2 gets scale 1 and the indicator color, while dots 1
     * and 3 get scale 0.8 and the neutral color.
     */
    private fun styleImage(imageIndex: Int, imageView: ImageView) {
        val scale: Float
        val tintColor: Int
        if (imageIndex == this.index) {
            // styling for index image
            scale = INDEX_SCALE
            tintColor = context.getColorFromAttr(INDEX_DOT_COLOR_ATTR)
        } else {
            // styling for non-index images
            scale = NON_INDEX_SCALE
            tintColor = context.getColorFromAttr(NON_INDEX_DOT_COLOR_ATTR)
        }

        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
        imageView.scaleX = scale
        imageView.scaleY = scale
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        attrSet?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.DotsIndexIndicator, 0, 0).apply {
                try {
                    max = getInteger(R.styleable.DotsIndexIndicator_max, 0)
                    setIndex(getInteger(R.styleable.DotsIndexIndicator_index, 0))
                } finally {
                    recycle()
                }
            }
        }

        orientation = HORIZONTAL
    }

    // orientation changes are ignored
    override fun setOrientation(orientation: Int) = Unit

    /**
     * The new index is stored before the range checks, so an out-of-range value is kept, and a
     * later max rebuild will honor it even though no dot changes now.
     */
    fun setIndex(index: Int, animate: Boolean = false) {
        val oldIndex = this.index
        this.index = index

        // bail if index didnt change
        if (oldIndex == index) {
            return
        }

        if (!animate) {
            if (oldIndex in 1..max) {
                styleImage(oldIndex, dotImages[oldIndex - 1])
            }

            if (index in 1..max) {
                styleImage(index, dotImages[index - 1])
            }
        } else {
            // The animated path starts a scale animation and a tint fade on the old and new dots
            // with the theme's slow duration, moving toward the same scales and color attributes
            // that styleImage would set directly.
            val duration = context.getIntegerFromAttr(R.attr.duration_slow)

            if (oldIndex in 1..max) {
                // make old image non-index
                dotImages[oldIndex - 1].animate()
                    .scaleY(NON_INDEX_SCALE)
                    .scaleX(NON_INDEX_SCALE)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(duration)

                dotImages[oldIndex - 1].fadeTintColorAttr(
                    NON_INDEX_DOT_COLOR_ATTR,
                    duration
                )
            }

            if (index in 1..max) {
                // make new image index
                dotImages[index - 1].animate()
                    .scaleY(INDEX_SCALE)
                    .scaleX(INDEX_SCALE)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(duration)

                dotImages[index - 1].fadeTintColorAttr(
                    INDEX_DOT_COLOR_ATTR,
                    duration
                )
            }
        }
    }

    companion object {
        @AttrRes
        val INDEX_DOT_COLOR_ATTR = R.attr.color_fill_indicator

        @AttrRes
        val NON_INDEX_DOT_COLOR_ATTR = R.attr.color_fill_neutral_light

        /**
         * Both sizes are in dp and are converted to pixels with dpToPx when the dots are built.
         */
        const val DOT_SIZE_DP = 10f
        const val DOT_SPACING = 10f

        const val INDEX_SCALE = 1f
        const val NON_INDEX_SCALE = 0.8f
    }
}
