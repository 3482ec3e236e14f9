/*
 * Builds a banner view by inflating its layout into itself, then fills the overline, title,
 * action, description and icon from XML attributes through the same public setters callers use
 * later. Every constructor routes to setupViews, which assigns the lateinit binding first, so the
 * setters work only once that inflation has run. Margins and the click listener are applied on
 * demand through setMarginRes and setOnClick.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetImportantBannerBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentAndSetVisibility
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class ImportantBanner : FrameLayout {

    private lateinit var binding: WidgetImportantBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        // Inflation attaches the layout to this view and must come before the setters below, since
        // each of them reads the lateinit binding.
        WidgetImportantBannerBinding.inflate(layoutInflator, this, true).also { binding = it }
        // The single-argument constructor passes a null attribute set, so no attribute is found:
        // each field gets empty text and the icon gets a null drawable.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.ImportantBanner, 0, 0).apply {
            // orEmpty turns a missing attribute into an empty string before it reaches the setter.
            setOverlineText(getString(R.styleable.ImportantBanner_overline_text).orEmpty())
            setTitleText(getString(R.styleable.ImportantBanner_title_text).orEmpty())
            setActionText(getString(R.styleable.ImportantBanner_action_text).orEmpty())
            setDescriptionText(getString(R.styleable.ImportantBanner_description_text).orEmpty())
            setImageSrc(getDrawable(R.styleable.ImportantBanner_image_src))
            // Recycling hands the TypedArray back, so it must not be read after this call.
            recycle()
        }
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") =
        binding.overline setTextAndVisibility text

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") =
        binding.description setTextAndVisibility text

    @JvmOverloads
    fun setActionText(text: CharSequence = "") =
        binding.action setTextAndVisibility text

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") =
        binding.title setTextAndVisibility text

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) =
        binding.icon setImageDrawableAndVisibility image

    fun setImageResource(@DrawableRes imageResId: Int) =
        binding.icon setImageResourceAndVisibility imageResId

    fun setImageContentId(contentId: String) =
        binding.icon loadContentAndSetVisibility contentId

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) =
        updateMargins(spacingAttrRes)

    /**
     * The listener goes on the binding root rather than through this view's own
     * setOnClickListener, and passing null clears it.
     */
    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) =
        binding.root.setOnClickListener(clickListener)
}
