/*
 * An Epoxy Carousel whose padding and item spacing can be set from theme attributes instead of
 * pixel values. PaddingAttr groups the five attribute ids, and setPaddingAttr resolves each one
 * through the view's context.
 */
package life.league.genesis.widget.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.airbnb.epoxy.Carousel
import life.league.genesis.extension.getDimensionPixelSizeFromAttr

class GenesisCarousel : Carousel {

    /**
     * Constructors only delegate, so nothing is applied until setPaddingAttr is called.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // Resolves each theme attribute to a pixel size and applies it as padding and item spacing
    fun setPaddingAttr(padding: PaddingAttr) {
        setPadding(
            context.getDimensionPixelSizeFromAttr(padding.leftRes),
            context.getDimensionPixelSizeFromAttr(padding.topRes),
            context.getDimensionPixelSizeFromAttr(padding.rightRes),
            context.getDimensionPixelSizeFromAttr(padding.bottomRes)
        )
        setItemSpacingPx(
            context.getDimensionPixelSizeFromAttr(padding.itemSpacingRes)
        )
    }

    /**
     * Holds attribute ids, not sizes; each id is resolved against the current theme only when
     * passed to setPaddingAttr.
     */
    data class PaddingAttr(
        @AttrRes val leftRes: Int,
        @AttrRes val topRes: Int,
        @AttrRes val rightRes: Int,
        @AttrRes val bottomRes: Int,
        @AttrRes val itemSpacingRes: Int
    )
}
