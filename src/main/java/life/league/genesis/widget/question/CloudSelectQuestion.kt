/*
 * Renders a question card whose header, description, link and background are forwarded to an inner
 * question container, plus a wrapping cloud of tappable option chips. Views are inflated once
 * during construction, then setOptions rebuilds the chips from a list of SelectionOption. Each
 * chip click updates the chip looks and the shared selectedOptions set, then sends a copy of the
 * set to the selection listener. Exclusive options can't be selected together with any other
 * option.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetCloudSelectQuestionBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator

class CloudSelectQuestion : FrameLayout {

  /**
   * With no attributes, setupViews still runs and sets the header, description and link to empty
   * strings.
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

  /**
   * This is only invoked from chip clicks, so setting options or preselecting them never fires it.
   */
  private var selectionListener: ((selectedOptions: List<SelectionOption>) -> Unit)? = null

  /**
   * The binding must be inflated before the three setters below, because each of them dereferences
   * it; missing attributes fall back to empty strings.
   */
  private fun setupViews(context: Context, attrs: AttributeSet? = null) {
    binding = WidgetCloudSelectQuestionBinding.inflate(layoutInflator, this, true)
    var header = ""
    var description = ""
    var linkText = ""
    attrs?.let {
      val ta =
        context.theme.obtainStyledAttributes(it, R.styleable.CloudSelectQuestion, 0, 0)
      try {
        header = ta.getString(R.styleable.CloudSelectQuestion_header_text) ?: ""
        description = ta.getString(R.styleable.CloudSelectQuestion_description_text) ?: ""
        linkText = ta.getString(R.styleable.CloudSelectQuestion_link_text) ?: ""
      } finally {
        // The TypedArray is recycled in the finally block, so it is released even if reading a
        // string throws.
        ta.recycle()
      }
    }
    setLinkText(linkText)
    setHeaderText(header)
    setDescriptionText(description)
  }

  /**
   * mutableSetOf keeps insertion order, so listeners receive options in the order they were
   * selected; membership uses data-class equality over all four fields.
   */
  private val selectedOptions: MutableSet<SelectionOption> = mutableSetOf()
  private lateinit var binding: WidgetCloudSelectQuestionBinding

  /**
   * Essentially uses [QuestionContainer.setHeaderText]
   */
  @JvmOverloads
  fun setHeaderText(text: CharSequence = "") {
    binding.questionContainer.setHeaderText(text)
  }

  /**
   * Essentially uses [QuestionContainer.setDescriptionText]
   */
  @JvmOverloads
  fun setDescriptionText(text: CharSequence = "") {
    binding.questionContainer.setDescriptionText(text)
  }

  /**
   * Essentially uses [QuestionContainer.setLinkText]
   */
  @JvmOverloads
  fun setLinkText(text: CharSequence = "") {
    binding.questionContainer.setLinkText(text)
  }

  /**
   * Essentially uses [QuestionContainer.setOnLinkClick]
   */
  @JvmOverloads
  fun setOnLinkClick(listener: OnClickListener? = null) {
    binding.questionContainer.setOnLinkClick(listener)
  }

  /**
   * Essentially uses [QuestionContainer.setBackgroundResId]
   */
  fun setBackgroundResId(@DrawableRes imageRes: Int) {
    binding.questionContainer.setBackgroundResId(imageRes)
  }

  @JvmOverloads
  fun setBackgroundImageSrc(image: Drawable? = null) {
    binding.questionContainer.setBackgroundImageSrc(image)
  }

  /**
   * Essentially uses [QuestionContainer.setTintedBackgroudResource]
   */
  fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource) {
    binding.questionContainer.setTintedBackgroudResource(tintedResource)
  }


  /**
   * Setting null stops notifications; setting a listener does not report the current selection.
   */
  @JvmOverloads
  fun setOnSelectionChanged(selectionListener: ((selectedOptions: List<SelectionOption>) -> Unit)? = null) {
    this.selectionListener = selectionListener
  }

  /**
   * Creates and displays the given options in a cloud style.
   */
  @JvmOverloads
  fun setOptions(options: List<SelectionOption> = emptyList()) {
    // Old chips are removed and selectedOptions is cleared, so selections from a previous
    // option list never show up in callbacks.
    selectedOptions.clear()
    binding.selections.removeAllViews()
    options.forEach { option ->
      val view = OptionWrapContent(context).apply {
        val layoutParam = FlexboxLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
          // The chips get a top and an end margin of spacing_one and no left or bottom margin,
          // which spaces rows and neighbours.
          it.setMargins(0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_one), context.getDimensionPixelSizeFromAttr(R.attr.spacing_one), 0)
        }
        // The initial selected flag drives the chip's look and seeds selectedOptions, so
        // preselected options are included in the first callback's list.
        optionSelected = option.selected
        if (option.selected) selectedOptions.add(option)
        setOptionText(option.text)
        isExclusive = option.exclusive
        layoutParams = layoutParam

        binding.selections.addView(this, layoutParam)
        setOnClickListener(object : OnClickListener {
          override fun onClick(v: View?) {
            // Tapping an unselected exclusive chip deselects every chip first, so after the toggle
            // below it is the only selection: with A and B selected, tapping exclusive X leaves
            // only X.
            if (option.exclusive && !this@apply.optionSelected) {
              selectedOptions.clear()
              binding.selections.children.forEach {
                (it as? OptionWrapContent)?.optionSelected = false
              }
            } else if (!option.exclusive && !this@apply.optionSelected) {
              // Tapping an unselected normal chip drops only the exclusive ones: with X selected,
              // tapping A leaves only A.
              binding.selections.children.forEach {
                (it as? OptionWrapContent)?.takeIf { it.isExclusive }?.optionSelected = false
              }
              selectedOptions.removeAll { it.exclusive }
            }
            // Tapping an already selected chip skips both branches above and simply deselects it.
            this@apply.optionSelected = !this@apply.optionSelected
            if (this@apply.optionSelected) {
              selectedOptions.add(option)
            } else {
              selectedOptions.remove(option)
            }
            // The listener receives a copy, so it can't change the internal set.
            selectionListener?.invoke(selectedOptions.toList())
          }
        })
      }
    }
  }

  /**
   * selected is read only when setOptions builds the chips; taps change the chip and the set but
   * never write back to this field.
   */
  data class SelectionOption(
    val value: String,
    val text: String,
    var exclusive: Boolean = false,
    var selected: Boolean = false
  )
}
