/*
 * Inflates a header layout into this LinearLayout and forwards each setter to the matching bound
 * view: logo, image, title, description, points element or button. setupViews runs from every
 * constructor and must come before any setter, because the lateinit binding it creates is what the
 * setters use. XML attributes cover only the three texts. Images, click listeners and the points
 * loading state are set in code.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetLogoCtaHeaderBinding
import life.league.genesis.extension.layoutInflator

/**
 * A header that shows a logo, an image, a title, a description, points and a cta button.
 */
class LogoCtaHeader : LinearLayout {

  private lateinit var binding: WidgetLogoCtaHeaderBinding

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    setupViews(context, attrs)
  }

  private fun setupViews(context: Context, attrs: AttributeSet? = null) {
    binding = WidgetLogoCtaHeaderBinding.inflate(layoutInflator, this, true)
    // Without attrs, as with the single-argument constructor, none of the text setters run, and
    // the views keep whatever text the inflated layout gives them.
    if (attrs != null) {
      // The title, description and button text are all read through LogoCtaHeader's styleable.
      context.theme.obtainStyledAttributes(attrs, R.styleable.LogoCtaHeader, 0, 0).apply {
        try {
          // Each missing attribute becomes an empty string, so a header declared in XML clears any
          // text the layout itself sets.
          val headerText = getString(R.styleable.LogoCtaHeader_header_text) ?: ""
          setTitleText(headerText)
          val descriptionText = getString(R.styleable.LogoCtaHeader_description_text) ?: ""
          setDescriptionText(descriptionText)
          val buttonText = getString(R.styleable.LogoCtaHeader_button_text) ?: ""
          setButtonText(buttonText)
        } finally {
          recycle()
        }
      }
    }
  }

  @JvmOverloads
  fun setTitleText(text: CharSequence = "") {
    binding.title.text = text
  }

  @JvmOverloads
  fun setDescriptionText(text: CharSequence = "") {
    binding.description.text = text
  }

  @JvmOverloads
  fun setButtonText(text: CharSequence = "") {
    binding.button.setText(text)
  }

  /**
   * Clicks go to the button's own setOnClick rather than to this layout's listener, and a null
   * listener is passed on unchanged.
   */
  @JvmOverloads
  fun setButtonOnClick(onClickListener: View.OnClickListener? = null) {
    binding.button.setOnClick(onClickListener)
  }

  @JvmOverloads
  fun setImage(@DrawableRes drawable: Int = 0) {
    binding.image.setImageResource(drawable)
  }

  @JvmOverloads
  fun setLogo(@DrawableRes drawable: Int = 0) {
    binding.logo.setImageResource(drawable)
  }

  @JvmOverloads
  fun setPointsText(text: CharSequence = "") {
    binding.points.setText(text)
  }

  @JvmOverloads
  fun setPointsOnClick(clickListener: View.OnClickListener? = null) {
    binding.points.setOnClick(clickListener)
  }

  /**
   * Only the points element's loading state changes; the button and the texts are left as they
   * are.
   */
  @JvmOverloads
  fun setPointsLoadingState(isLoading: Boolean = false) {
    binding.points.setLoadingState(isLoading)
  }
}
