/*
 * Each background setter passes its argument unchanged to the matching image setter of
 * NormalImageBanner, and no state is kept here.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * The banner behind NormalBannerModel_: a NormalImageBanner whose image is named the background
 * image.
 */
class NormalBanner : NormalImageBanner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The default lets callers use it with no argument, which passes null on to setImageSrc.
     */
    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) = setImageSrc(image)

    fun setBackgroundImageResource(imageResId: Int) = setImageResource(imageResId)

    fun setBackgroundImageContentId(contentId: String) = setImageContentId(contentId)
}
