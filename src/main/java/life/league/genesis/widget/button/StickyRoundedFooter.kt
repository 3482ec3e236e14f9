/*
 * Defines a rounded footer card with a title, a description and a primary button, whose texts come
 * from XML attributes or from setters. init inflates the layout into this FrameLayout and adds top
 * padding from the theme. It also clips the container to its outline and applies the three styled
 * texts. setEllipsized can later limit the button label to one truncated line.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import life.league.genesis.R
import life.league.genesis.databinding.WidgetStickyRoundedFooterBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility

class StickyRoundedFooter : FrameLayout {
  private lateinit var binding: WidgetStickyRoundedFooterBinding

  constructor(
      context: Context
  ) : super(context) {
    init(context)
  }

  constructor(
      context: Context,
      attrs: AttributeSet
  ) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(
      context: Context,
      attrs: AttributeSet,
      defStyle: Int
  ) : super(context, attrs, defStyle) {
    init(context, attrs)
  }

  private fun init(
      context: Context,
      attrSet: AttributeSet? = null
  ) {
    // attachToRoot true places the inflated views directly inside this FrameLayout.
    binding = WidgetStickyRoundedFooterBinding.inflate(layoutInflator, this, true)
    setPadding(0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_four), 0, 0)
    // Clipping to the outline keeps children inside the background's shape, such as rounded
    // corners.
    binding.container.clipToOutline = true

    // This runs even when attrSet is null, in which case the values come only from the theme.
    val array = context.theme.obtainStyledAttributes(attrSet, R.styleable.StickyRoundedFooter, 0, 0)
    try {
      setDescriptionText(array.getString(R.styleable.StickyRoundedFooter_description_text) ?: "")
      setButtonText(array.getString(R.styleable.StickyRoundedFooter_button_text) ?: "")
      setTitleText(array.getString(R.styleable.StickyRoundedFooter_title_text) ?: "")
    } finally {
      // Recycling in finally releases the TypedArray even if a setter throws.
      array.recycle()
    }
  }

  fun setButtonText(title: CharSequence = "") {
    binding.primaryButton.setText(title)
    // An empty title makes the button GONE.
    binding.primaryButton.toggleGoneVisibility(isVisible = title.isNotEmpty())
  }

  fun setButtonOnClickListener(onClickListener: OnClickListener? = null) {
    binding.primaryButton.setOnClickListener(onClickListener)
  }

  fun setTitleText(title: CharSequence = "") {
    binding.title.setTextAndVisibility(title)
  }

  fun setDescriptionText(title: CharSequence = "") {
    binding.description.setTextAndVisibility(title)
  }

  fun setEllipsized() {
    // The label TextView is looked up by id inside primaryButton and limited to one line, cut off
    // with an ellipsis at the end.
    binding.primaryButton.findViewById<TextView>(R.id.button_text).maxLines = 1
    binding.primaryButton.findViewById<TextView>(R.id.button_text).ellipsize = TextUtils.TruncateAt.END
  }
}
