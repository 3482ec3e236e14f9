/*
 * Defines a clickable, focusable banner view that shows a title, a description and an optional
 * icon. Each constructor inflates its layout into itself. It then applies the XML attributes
 * through the same public setters that callers use later, so setup and later updates share one
 * path.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetNoticeBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class NoticeBanner : FrameLayout {
  constructor(context: Context) : super(context) {
    setupViews()
  }
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews(attrs)
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    setupViews(attrs)
  }

  /**
   * Assigned at the start of setupViews. The setters read it, so the inflate must run before the
   * attribute block below.
   */
  private lateinit var binding: WidgetNoticeBannerBinding

  private fun setupViews(attrSet: AttributeSet? = null) {
    binding = WidgetNoticeBannerBinding.inflate(layoutInflator, this, true)

    isFocusable = true
    isClickable = true

    // With a null attrSet, as from the one-argument constructor, no values are found: title and
    // description become empty and the icon gets null.
    context.theme.obtainStyledAttributes(attrSet, R.styleable.NoticeBanner, 0, 0).apply {

      setTitle(getString(R.styleable.NoticeBanner_title).orEmpty())
      setDescription(getString(R.styleable.NoticeBanner_description_text).orEmpty())
      setImageSrc(getDrawable(R.styleable.NoticeBanner_image_src))

    }
  }

  @JvmOverloads
  fun setTitle(text: CharSequence = "") {
    binding.title.text = text
  }

  @JvmOverloads
  fun setDescription(text: CharSequence = "") {
    binding.description.text = text
    // Copies the description into the whole banner's content description, so accessibility reads
    // it for the focusable banner; null falls back to an empty string.
    contentDescription = binding.description.text ?: ""
  }

  @JvmOverloads
  fun setImageSrc(image: Drawable? = null) {
    binding.icon.setImageDrawableAndVisibility(image)
  }

  fun setImageResourceId(@DrawableRes resId: Int) {
    binding.icon.setImageResourceAndVisibility(resId)
  }

  @JvmOverloads
  fun setOnClick(clickListener: OnClickListener? = null) {
    setOnClickListener(clickListener)

  }

  /**
   * Requires the banner to already hold MarginLayoutParams from its parent, or the cast fails.
   * Each side is resolved from a theme attribute. The params are then reassigned so the new
   * margins take effect.
   */
  @JvmOverloads
  fun setMarginRes(marginAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    (this.layoutParams as MarginLayoutParams).apply {
      val topSpacing = context.getDimensionPixelSizeFromAttr(marginAttrRes.topSpacingResId)
      val bottomSpacing = context.getDimensionPixelSizeFromAttr(marginAttrRes.bottomSpacingResId)
      val leftSpacing = context.getDimensionPixelSizeFromAttr(marginAttrRes.leftSpacingResId)
      val rightSpacing = context.getDimensionPixelSizeFromAttr(marginAttrRes.rightSpacingResId)
      setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
      layoutParams = this
    }
  }
}
