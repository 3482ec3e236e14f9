/*
 * A row widget that inflates its binding into itself and shows a title, a description, an
 * HTML-rendered body and an optional divider. Rows inflated from XML read these values from the
 * DetailRow styleable attributes and pass them through the same public setters that code calls. A
 * row built from code alone keeps the layout's own content until a setter runs. Header mode
 * changes the background, typography, description color and alignment together.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import life.league.genesis.R
import life.league.genesis.databinding.WidgetDetailRowBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

/**
 * Reusable View Component for Rows for Pages Information
 */
class DetailRow : LinearLayout {
  
  /**
   * Assigned in setupViews, which each constructor calls, so it is set before any setter can run.
   */
  private lateinit var binding: WidgetDetailRowBinding
  
  /**
   * No attributes here, so none of the setters run during construction.
   */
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
    // Attaching to this makes the inflated views children of this LinearLayout.
    binding = WidgetDetailRowBinding.inflate(layoutInflator, this, true)

    attrSet?.let { attr ->

      val typeArray: TypedArray = context.theme
        .obtainStyledAttributes(attr, R.styleable.DetailRow, 0, 0)

      // Declared outside try so they stay usable after finally; a missing attribute leaves empty
      // text or false.
      var titleText = ""
      var descriptionText = ""
      var bodyText = ""
      var showDivider = false
      var isHeader = false

      try {
        titleText = typeArray.getString(R.styleable.DetailRow_title_text) ?: ""
        descriptionText = typeArray.getString(R.styleable.DetailRow_description_text) ?: ""
        bodyText = typeArray.getString(R.styleable.DetailRow_body_text) ?: ""
        showDivider = typeArray.getBoolean(R.styleable.DetailRow_show_divider, false)
        isHeader = typeArray.getBoolean(R.styleable.DetailRow_is_header, false)
      } finally {
        // In finally so the TypedArray is recycled even if a read throws.
        typeArray.recycle()
      }

      setTitleText(titleText)
      setDescriptionText(descriptionText)
      setBodyText(bodyText)
      setShowDivider(showDivider)
      setIsHeader(isHeader)
    }
  }
  
  @JvmOverloads
  fun setIsHeader(isHeader: Boolean = false) {
    val colorAttr: Int
    val textColor: Int
    val alignment: Int

    // Example: true gives the info background, h3 title and centered text; false gives the primary
    // background, caption text and start alignment.
    if (isHeader) {
      colorAttr = context.getColorFromAttr(R.attr.color_background_info)
      binding.title.setTextAppearanceFromAttr(R.attr.typography_h3)
      binding.description.setTextAppearanceFromAttr(R.attr.typography_body2)
      textColor = binding.root.context.getColorFromAttr(R.attr.color_text_primary)
      alignment = View.TEXT_ALIGNMENT_CENTER
    } else {
      colorAttr = context.getColorFromAttr(R.attr.color_background_primary)

      binding.title.setTextAppearanceFromAttr(R.attr.typography_caption)
      binding.description.setTextAppearanceFromAttr(R.attr.typography_caption)
      textColor = binding.root.context.getColorFromAttr(R.attr.color_text_secondary)
      alignment = View.TEXT_ALIGNMENT_TEXT_START
    }
    binding.root.setBackgroundColor(colorAttr)
    // Only the description gets an explicit color; the title keeps whatever color its text
    // appearance supplies.
    binding.description.setTextColor(textColor)
    binding.title.textAlignment = alignment
    binding.description.textAlignment = alignment
    // The body follows the alignment, but its typography and color are not changed.
    binding.body.textAlignment = alignment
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
  fun setBodyText(text: CharSequence = "") {
    // The text is parsed as legacy-mode HTML, so "<b>Due</b> today" shows a bold "Due", and a
    // literal < or & is read as markup.
    binding.body.text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
  }
  
  @JvmOverloads
  fun setShowDivider(showDivider: Boolean = false) {
    binding.divider.toggleGoneVisibility(showDivider)
  }
  
  @JvmOverloads
  fun setOnClick(clickListener: View.OnClickListener? = null) {
    // The listener goes on the inflated root rather than on this row; passing null removes it.
    binding.root.setOnClickListener(clickListener)
  }
  
  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // Margins apply to this row itself, using a default SpacingAttrRes when none is given.
    this.updateMargins(spacingAttrRes)
  }
}
