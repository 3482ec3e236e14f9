/*
 * Builds a banner card with an icon, overline, title and description over a background drawable,
 * inflating WidgetAssetBannerBinding into this FrameLayout. All constructors call setupViews,
 * which inflates before applying XML attributes through the public setters, so XML and code share
 * the same defaults. Each text line has setters for its content, a theme color attribute and a
 * typography attribute. The no-argument Java overloads from @JvmOverloads restore the defaults
 * given in the signatures.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetAssetBannerBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageAttrResource
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.setTextColorAttr
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class AssetBanner : FrameLayout {
  /**
   * Set by setupViews in every constructor; all setters dereference it.
   */
  private lateinit var binding: WidgetAssetBannerBinding

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setupViews(context, attrs)
  }

  /**
   * You can set view attribute via xml attrs or public methods of view
   */
  private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
    binding = WidgetAssetBannerBinding.inflate(layoutInflator, this, true)
    // Unlike ActionBanner, attributes are read even when attrsSet is null, so the fallbacks below
    // also cover the one-argument constructor.
    val typedArray = context.theme.obtainStyledAttributes(attrsSet, R.styleable.AssetBanner, 0, 0)
    try {
      // Without background_image_src, the root gets background_card_secondary, which is the same
      // default that setBackgroundImageResource uses.
      setBackgroundImageResource(
        typedArray.getResourceId(
          R.styleable.AssetBanner_background_image_src,
          R.drawable.background_card_secondary
        )
      )
      // Absent strings become empty, so each text setter always receives text; every setter runs
      // before the recycle in finally.
      setTitleText(typedArray.getString(R.styleable.AssetBanner_title_text) ?: "")
      setOverlineText(typedArray.getString(R.styleable.AssetBanner_overline_text) ?: "")
      setDescriptionText(typedArray.getString(R.styleable.AssetBanner_description_text) ?: "")
      // A null drawable clears the icon rather than keeping an image from the layout.
      setIconImageSrc(typedArray.getDrawable(R.styleable.AssetBanner_image_src))
    } finally {
      typedArray.recycle()
    }
  }

  @JvmOverloads
  fun setIconImageSrc(iconImage: Drawable? = null) = with(binding) {
    icon.setImageDrawable(iconImage)
  }

  fun setIconImageResource(@DrawableRes imageResId: Int) = with(binding) {
    icon.setImageResource(imageResId)
  }

  fun setImageAttr(@AttrRes attrResId: Int) = with(binding) {
    icon.setImageAttrResource(attrResId)
  }

  fun setIconContentId(contentId: String) = with(binding) {
    icon.loadContent(contentId)
  }

  fun setIconUrl(url: String) = with(binding) {
    icon.loadUrl(url)
  }

  @JvmOverloads
  fun setIconAlpha(alpha: Float = 1F) = with(binding) {
    // Alpha runs from 0 (transparent) to 1 (opaque); the default restores full opacity.
    icon.alpha = alpha
  }

  @JvmOverloads
  fun setTitleText(titleText: CharSequence = "") = with(binding) {
    bannerTitle.setTextAndVisibility(titleText)
  }

  @JvmOverloads
  fun setTitleTextColor(@AttrRes color: Int = R.attr.color_text_primary) = with(binding) {
    bannerTitle.setTextColorAttr(color)
  }

  @JvmOverloads
  fun setTitleStyle(@AttrRes titleStyle: Int = R.attr.typography_subtitle2) = with(binding) {
    bannerTitle.setTextAppearanceFromAttr(titleStyle)
  }

  @JvmOverloads
  fun setOverlineText(style: CharSequence = "") = with(binding) {
    bannerOverline.setTextAndVisibility(style)
  }

  @JvmOverloads
  fun setOverlineTextColor(@AttrRes color: Int = R.attr.color_text_primary) = with(binding) {
    bannerOverline.setTextColorAttr(color)
  }

  @JvmOverloads
  fun setOverlineStyle(@AttrRes style: Int = R.attr.typography_overline) = with(binding) {
    bannerOverline.setTextAppearanceFromAttr(style)
  }

  @JvmOverloads
  fun setDescriptionText(descriptionText: CharSequence = "") = with(binding) {
    bannerDescription.setTextAndVisibility(descriptionText)
  }

  @JvmOverloads
  fun setDescriptionTextColor(@AttrRes color: Int = R.attr.color_text_primary) = with(binding) {
    bannerDescription.setTextColorAttr(color)
  }

  @JvmOverloads
  fun setDescriptionStyle(@AttrRes style: Int = R.attr.typography_caption) = with(binding) {
    bannerDescription.setTextAppearanceFromAttr(style)
  }

  @JvmOverloads
  fun setBackgroundImageResource(@DrawableRes imageResId: Int = R.drawable.background_card_secondary) = with(binding) {
    root.setBackgroundResource(imageResId)
  }

  @JvmOverloads
  fun setOnClick(clickListener: OnClickListener? = null) = with(binding) {
    root.setOnClickListener(clickListener)
  }

  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // Unlike ActionBanner, margins go through updateMargins on this FrameLayout itself, not on the
    // binding root's params.
    updateMargins(spacingAttrRes)
  }
}
