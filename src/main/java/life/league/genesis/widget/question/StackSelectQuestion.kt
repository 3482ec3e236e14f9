/*
 * A LinearLayout that shows a list of Option records as stacked OptionFillParent rows inside a
 * question container and tracks which ones are picked. The constructors inflate the binding and
 * read the header, description, link and selection mode from XML attributes. setOptions rebuilds
 * the rows and wires each click to optionSelected, which applies the single-select, multi-select
 * and exclusive rules to both the row views and selectedOptions. Clicks, and text edits on
 * text-entry rows, send a fresh list copy to the listener given to setOnSelectionChanged.
 */
package life.league.genesis.widget.question

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.view.children
import kotlin.annotation.AnnotationRetention
import life.league.genesis.R
import life.league.genesis.databinding.WidgetStackSelectQuestionBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.toggleGoneVisibility

class StackSelectQuestion : LinearLayout {

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(SELECTION_MODE_SINGLE_SELECT, SELECTION_MODE_MULTI_SELECT)
  annotation class SelectionMode

  companion object {
    const val SELECTION_MODE_SINGLE_SELECT = 1
    const val SELECTION_MODE_MULTI_SELECT = 2
  }

  data class Option(
    val value: String,
    val text: String,
    val description: String = "",
    val exclusive: Boolean = false,
    val allowTextEntry: Boolean = false,
  ) {
    /**
     * These are declared in the body, so equals, hashCode and copy() ignore them; a copy therefore
     * starts with an empty textEntry.
     */
    var selected: Boolean = false
    var textEntry: String = ""
  }

  private lateinit var binding: WidgetStackSelectQuestionBinding
  private var selectionListener: ((List<Option>) -> Unit)? = null
  /**
   * This holds the caller's Option, or a copy of it for text-entry options. A copy equals its tag
   * because data-class equality covers only constructor properties, so remove(tag) still finds it.
   */
  val selectedOptions = mutableSetOf<Option>()
  private var optionDescriptionAlwaysVisible = true
  private var isSingleSelect = true
  private var options: List<Option> = listOf()

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
    context,
    attrs,
    defStyle
  ) {
    setupViews(context, attrs)
  }

  private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
    val inflater = getLayoutInflator()
    binding = WidgetStackSelectQuestionBinding.inflate(inflater, this, true)

    var headerText = ""
    var descriptionText = ""
    var linkText = ""
    // This stays single-select when there are no attrs or when the attribute is absent.
    @SelectionMode var selectionMode = SELECTION_MODE_SINGLE_SELECT
    attrSet?.run {
      val typedArray = context.theme.obtainStyledAttributes(
        this,
        R.styleable.StackSelectQuestion,
        0,
        0
      )
      try {
        headerText = typedArray.getString(R.styleable.StackSelectQuestion_header_text) ?: ""
        descriptionText = typedArray.getString(R.styleable.StackSelectQuestion_description_text)
          ?: ""
        linkText = typedArray.getString(R.styleable.StackSelectQuestion_link_text) ?: ""
        selectionMode = typedArray.getInteger(
          R.styleable.StackSelectQuestion_selection_mode,
          SELECTION_MODE_SINGLE_SELECT
        )
      } finally {
        // The TypedArray is recycled even if reading an attribute throws.
        typedArray.recycle()
      }
    }

    setHeaderText(headerText)
    setDescriptionText(descriptionText)
    setLinkText(linkText)
    setSelectionMode(selectionMode)
  }

  @JvmOverloads
  fun setSelectionMode(@SelectionMode selectionMode: Int = SELECTION_MODE_SINGLE_SELECT) {
    // Any value other than SINGLE, not only MULTI, turns on multi-select. That flag also drives
    // the "select all that apply" view.
    this.isSingleSelect = selectionMode == SELECTION_MODE_SINGLE_SELECT
    binding.selectAllThatApply.toggleGoneVisibility(!isSingleSelect)
  }

  @JvmOverloads
  fun setHeaderText(text: CharSequence = "") {
    binding.questionContainer.setHeaderText(text)
  }

  @JvmOverloads
  fun setDescriptionText(text: CharSequence = "") {
    binding.questionContainer.setDescriptionText(text)
  }

  @JvmOverloads
  fun setLinkText(text: CharSequence = "") {
    binding.questionContainer.setLinkText(text)
  }

  @JvmOverloads
  fun setOnLinkClick(listener: OnClickListener? = null) {
    binding.questionContainer.setOnLinkClick(listener)
  }

  @JvmOverloads
  fun setOnSelectionChanged(selectionListener: ((List<Option>) -> Unit)? = null) {
    this.selectionListener = selectionListener
  }

  @JvmOverloads
  fun setOptions(options: List<Option> = listOf()) {
    // Options are compared by constructor properties only. A list equal to the current one, even
    // with different selected flags, skips the rebuild and keeps the current selection.
    if (this.options != options) {
      // clear previous options in layout if any exists and reset state
      binding.selections.removeAllViews()
      selectedOptions.clear()
      binding.questionContainer.resetScroll()

      options.forEach { item ->
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
          // Each row gets a top margin of the spacing_one theme dimension.
          setMargins(0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_one), 0, 0)
        }
        val option = OptionFillParent(context).apply {
          optionSelected = item.selected
          description = item.description
          allowTextEntry = item.allowTextEntry
          setOptionText(item.text)
          descriptionAlwaysVisible = optionDescriptionAlwaysVisible
          isExclusive = item.exclusive
        }

        binding.selections.addView(option, params)

        // Preselected rows enter selectedOptions here without notifying the listener.
        if (option.optionSelected) addToSelectedOptions(item, option)

        option.setOnClickListener {
          optionSelected(item, option)
        }
      }
    }
  }

  /**
   * In single-select, clicking an already selected row selects it again and still notifies the
   * listener.
   */
  private fun optionSelected(tag: Option, view: OptionFillParent) {
    if (isSingleSelect) {
      selectedOptions.clear()
      addToSelectedOptions(tag, view)

      binding.selections.children.forEach {
        if (it != view) {
          (it as? OptionFillParent)?.run {
            optionSelected = false
            if (allowTextEntry) {
              setOnTextChangedListener(null)
            }
          }
        }
      }
      view.optionSelected = true
      selectionListener?.invoke(selectedOptions.toList())
    } else {
      // Selecting an exclusive option clears every other choice, and selecting a normal option
      // drops any exclusive ones. Example: with A and B on, clicking exclusive None empties the
      // set and then adds None. Clicking A next removes None and adds A.
      if (tag.exclusive && !view.optionSelected) {
        selectedOptions.clear()
        binding.selections.children.forEach {
          (it as? OptionFillParent)?.optionSelected = false
        }
      } else if (!tag.exclusive && !view.optionSelected) {
        binding.selections.children.forEach {
          (it as? OptionFillParent)?.run {
            if (isExclusive) {
              optionSelected = false
            }
          }
        }
        selectedOptions.removeAll { it.exclusive }
      }

      // The flip runs after the clearing. An exclusive row that was off is cleared to false and
      // then turned on here.
      view.run { optionSelected = !optionSelected }
      if (view.optionSelected) {
        addToSelectedOptions(tag, view)
      } else {
        if (tag.allowTextEntry) {
          view.setOnTextChangedListener(null)
        }
        selectedOptions.remove(tag)
      }

      selectionListener?.invoke(selectedOptions.toList())
    }
  }

  private fun addToSelectedOptions(tag: Option, view: OptionFillParent) {
    var option = tag
    // only apply a text watcher if the selection allows text entry
    if (option.allowTextEntry) {
      // make a copy of the original object
      option = option.copy()
      option.textEntry = view.getText()
      val persistentTag = option

      // add a text watcher which updates the persistent object associated with
      // the View when text changes
      view.setOnTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          persistentTag.textEntry = s.toString()
          // Each edit sends a new snapshot, so listeners see the latest textEntry in the stored
          // copy.
          selectionListener?.invoke(selectedOptions.toList())
        }
      })
    }

    // Because this is a set, adding an option equal to one already stored keeps a single entry.
    selectedOptions.add(option)
  }

  /**
   * This and the following background setters only forward to the question container.
   */
  fun setBackgroundResId(@DrawableRes imageRes: Int) {
    binding.questionContainer.setBackgroundResId(imageRes)
  }

  @JvmOverloads
  fun setBackgroundImageSrc(image: Drawable? = null) {
    binding.questionContainer.setBackgroundImageSrc(image)
  }

  fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource) {
    binding.questionContainer.setTintedBackgroudResource(tintedResource)
  }
}
