/*
 * Builds a clickable banner with an optional icon and title by inflating WidgetActionBannerBinding
 * into this FrameLayout and forwarding setters to the bound views. Every constructor routes
 * through setupViews, which inflates first so the lateinit binding exists before any setter runs.
 * XML attributes, when given, are read once and then applied through the same public setters that
 * callers use later. Icons can come from a Drawable, a resource id, a content id or a URL, and
 * margins come from theme attributes.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetActionBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class ActionBanner : FrameLayout {
  /**
   * Set by setupViews in every constructor; all setters dereference it.
   */
  private lateinit var binding: WidgetActionBannerBinding

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setupViews(context, attrs)
  }

  private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
    binding = WidgetActionBannerBinding.inflate(layoutInflator, this, true)
    // With no AttributeSet, as from the one-argument constructor, nothing is read and the views
    // keep their layout defaults.
    attrsSet?.let {
      val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.ActionBanner, 0, 0)

      var title: String? = null
      var icon: Drawable? = null
      // Values are copied out before recycle, so the TypedArray is released even if reading
      // throws, and the setters run only afterwards.
      try {
        title = typedArray.getString(R.styleable.ActionBanner_title_text)
        icon = typedArray.getDrawable(R.styleable.ActionBanner_icon_image_src)
      } finally {
        typedArray.recycle()
      }
      // A missing title leaves the layout's text untouched, while the icon setter runs even when
      // the drawable is null.
      title?.let { setTitleText(it) }
      setIconImageSrc(icon)
    }
  }

  @JvmOverloads
  fun setIconImageSrc(iconImage: Drawable? = null) = with(binding) {
    icon.setImageDrawableAndVisibility(iconImage)
  }

  fun setIconImageResource(@DrawableRes imageResId: Int) = with(binding) {
    icon.setImageResourceAndVisibility(imageResId)
  }

  fun setIconContentId(contentId: String) = with(binding) {
    icon.loadContent(contentId)
  }

  fun setIconUrl(url: String) = with(binding) {
    icon.loadUrl(url)
  }

  @JvmOverloads
  fun setTitleText(titleText: CharSequence = "") = with(binding) {
    actionBannerTitle.setTextAndVisibility(titleText)
  }

  @JvmOverloads
  fun setOnClick(clickListener: OnClickListener? = null) = with(binding) {
    root.setOnClickListener(clickListener)
  }

  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // The cast throws ClassCastException if the root's params are not MarginLayoutParams; each
    // margin is resolved from a theme attribute held in SpacingAttrRes.
    val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
    val topMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
    val bottomMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    val leftMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
    val rightMargin = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
    params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    // Reassigning the params makes the view pick up the new margins on its next layout pass.
    binding.root.layoutParams = params
  }
}
