/*
 * Shows a single icon in a FrameLayout, set from the IconFooter image_src XML attribute, a
 * Drawable or a drawable resource id. setupViews reads the attribute once at construction and
 * always hands the result to setImageSrc. Margins and the content description can be changed
 * afterwards.
 */
package life.league.genesis.widget.footer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetIconFooterBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class IconFooter : FrameLayout {
    /**
     * attachToRoot is true, so binding.root is added as a child of this FrameLayout during
     * property initialisation, before any constructor body runs.
     */
    val binding: WidgetIconFooterBinding =
        WidgetIconFooterBinding.inflate(layoutInflator, this, true)

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        var drawable: Drawable? = null
        attrSet?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.IconFooter, 0, 0).apply {
                try {
                    drawable = getDrawable(R.styleable.IconFooter_image_src)
                } finally {
                    recycle()
                }
            }
        }
        // Runs even when no drawable was read, so the icon then receives null.
        setImageSrc(drawable)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.icon.setImageDrawable(image)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.icon.setImageResource(imageResId)
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        updateMargins(spacingAttrRes)
    }

    @JvmOverloads
    fun setAccessibilityDescription(contentDescription: CharSequence = "") {
        // Set on binding.root, the inflated child, rather than on this FrameLayout.
        binding.root.contentDescription = contentDescription
    }
}
