/*
 * Defines a banner that shows a title and a reward point count. Constructors inflate the layout
 * and read the title only when XML attributes are given, falling back to a string resource.
 * Callers set points and the click listener afterwards. Clicks and margins go to the binding's
 * root view rather than to the banner itself.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetRewardBannerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes
import java.util.Locale

class RewardBanner : FrameLayout {
  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr) {
    setupViews(context, attrs)
  }

  private lateinit var binding: WidgetRewardBannerBinding
  private fun setupViews(context: Context, attrsSet: AttributeSet? = null) {
    binding = WidgetRewardBannerBinding.inflate(layoutInflator, this, true)
    // The one-argument constructor passes no attributes, so this block is skipped and setTitleText
    // is not called there.
    attrsSet?.let {
      context.theme.obtainStyledAttributes(it, R.styleable.RewardBanner, 0, 0).apply {
        // The TypedArray is recycled in finally, before the title is applied, so it is released
        // even if reading throws.
        val titleText = try {
          getString(R.styleable.RewardBanner_title_text) ?: resources.getString(
            R.string.reward_banner_title)
        } finally {
          recycle()
        }
        setTitleText(titleText)
      }
    }
  }

  @JvmOverloads
  fun setTitleText(titleText: CharSequence = resources.getString(R.string.reward_banner_title)) {
    binding.title.setTextAndVisibility(titleText)
  }

  @JvmOverloads
  fun setRewardPoints(points: Int = 0) {
    // Uses the default locale's grouping separator. For example, 12345 becomes "12,345" in an
    // English locale, and the default 0 shows "0".
    binding.points.setTextAndVisibility(String.format(Locale.getDefault(), "%,d", points))
  }

  @JvmOverloads
  fun setOnClick(clickListener: OnClickListener? = null) {
    binding.root.setOnClickListener(clickListener)
  }

  /**
   * Requires binding.root to already have MarginLayoutParams, or the cast fails. Reassigning the
   * params makes the margins take effect.
   */
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    val root = binding.root
    (root.layoutParams as MarginLayoutParams).apply {
      val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
      val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
      val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
      val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
      setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
      root.layoutParams = this
    }
  }

}
