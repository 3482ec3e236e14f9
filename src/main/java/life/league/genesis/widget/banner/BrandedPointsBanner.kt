/*
 * Shows a points-reward banner with a logo, a grouped point count, a caption line and a loading
 * placeholder. setupViews inflates the layout attached to this FrameLayout. Only when XML
 * attributes exist does it route caption, points, cents value and logo through the same public
 * setters callers use. Without attributes the child views keep whatever their layout defines until
 * a setter runs. The logo can come from a drawable, a resource id, a content id or a URL, and
 * setLoading swaps between a loading view and the data view.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import java.text.NumberFormat
import java.util.Locale

import life.league.genesis.R
import life.league.genesis.databinding.WidgetBrandedPointsBannerBinding
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class BrandedPointsBanner : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetBrandedPointsBannerBinding

    private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
        binding =
            WidgetBrandedPointsBannerBinding.inflate(
                getLayoutInflator(),
                this,
                true
            )
        if (attrsSet != null) {
            val ta = context.theme.obtainStyledAttributes(attrsSet, R.styleable.BrandedPointsBanner, 0, 0)
            try {
                val caption = ta.getString(R.styleable.BrandedPointsBanner_caption_text) ?: ""
                setCaption(caption)

                // Missing integer attributes fall back to 0, so the banner shows 0 points instead
                // of failing.
                val rewardPoints = ta.getInteger(R.styleable.BrandedPointsBanner_points, 0)
                setRewardPoints(rewardPoints)

                val redeemablePoints = ta.getInteger(R.styleable.BrandedPointsBanner_points_value, 0)
                setRedeemableFor(redeemablePoints)

                val logoDrawable = ta.getDrawable(R.styleable.BrandedPointsBanner_image_src)
                setLogoImageSrc(logoDrawable)
            } finally {
                ta.recycle()
            }
        }
    }

    @JvmOverloads
    fun setCaption(caption: CharSequence = "") {
        binding.caption.text = caption
    }

    @JvmOverloads
    fun setRewardPoints(points: Int = 0) {
        // The %,d pattern adds the locale's grouping separators, for example 12345 becomes 12,345
        // in an English locale.
        binding.points.text = String.format(Locale.getDefault(), "%,d", points)
    }

    @JvmOverloads
    fun setRedeemableFor(cents: Int = 0) {
        // The value arrives in cents and is divided by 100 before currency formatting in the
        // default locale, for example 1250 becomes 12.5, shown as $12.50 for en_US.
        val redeemable = NumberFormat.getCurrencyInstance(
            Locale.getDefault()
        ).format(cents.toDouble() / 100)
        binding.caption.text = context.getString(R.string.points_redeemable_for, redeemable)
    }

    @JvmOverloads
    fun setLogoImageSrc(iconImage: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(iconImage)
    }

    fun setLogoImageResource(imageResId: Int) {
        binding.logo.setImageResourceAndVisibility(imageResId)
    }

    fun setLogoContentId(contentId: String) = binding.logo.loadContent(contentId)
    fun setLogoUrl(url: String) = binding.logo.loadUrl(url)

    @JvmOverloads
    fun setLoading(loading: Boolean = true) {
        // isInvisible keeps the data view's space while it is hidden, so the banner keeps its size
        // when loading ends.
        binding.loadingState.isVisible = loading
        binding.dataState.isInvisible = loading
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.root.updateMargins(spacingAttrRes)
    }
}
