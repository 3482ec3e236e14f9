/*
 * Shows one tab as a title, a description and an image, inflated into this frame from a view
 * binding; each public property reads or writes those child views, and the extension setters also
 * update visibility alongside each value. All three constructors run setupViews, which must
 * inflate the binding before any property is touched, because the setters reach into the lateinit
 * binding and would throw if it were unset. The XML attributes title_text, description_text and
 * image_src are then pushed through the same properties used at runtime.
 */
package life.league.genesis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetBottomPageTabBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentAndSetVisibility
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.setTextAndVisibility

class BottomPageTab : FrameLayout {

    private lateinit var binding: WidgetBottomPageTabBinding

    /**
     * This setter, imageContentId and imageDrawable all write to the same image view, so whichever
     * ran last decides what shows; this stored field is not updated when the other two are used.
     */
    @DrawableRes
    var imageResourceId: Int = 0
        set(value) {
            field = value
            binding.image.setImageResourceAndVisibility(value)
        }

    var imageContentId: String = ""
        set(value) {
            field = value
            binding.image.loadContentAndSetVisibility(value)
        }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetBottomPageTabBinding.inflate(layoutInflator, this, true)

        context
            .theme
            .obtainStyledAttributes(attrSet, R.styleable.BottomPageTab, 0, 0).apply {
                titleText = this.getString(R.styleable.BottomPageTab_title_text).orEmpty()
                descriptionText = this.getString(R.styleable.BottomPageTab_description_text).orEmpty()
                imageDrawable = this.getDrawable(R.styleable.BottomPageTab_image_src)
                recycle()
            }
    }

    /**
     * Has no backing field: the getter returns whatever the title view currently holds.
     */
    var titleText: CharSequence
        get() {
            return binding.title.text
        }
        set(value) {
            binding.title.setTextAndVisibility(value)
        }

    var descriptionText: CharSequence
        get() {
            return binding.description.text
        }
        set(value) {
            binding.description.setTextAndVisibility(value)
        }

    var imageDrawable: Drawable?
        get() {
            return binding.image.drawable
        }
        set(value) {
            binding.image.setImageDrawableAndVisibility(value)
        }

}
