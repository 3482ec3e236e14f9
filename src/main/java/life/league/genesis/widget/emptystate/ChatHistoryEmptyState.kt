/*
 * Custom ConstraintLayout that shows an image, a title and a description for an empty chat
 * history. Every constructor calls setupViews, which inflates the layout into this view, reads
 * optional XML attributes and passes them through the public setters. Afterwards the same setters
 * can be called directly to change each part.
 */
package life.league.genesis.widget.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetChatHistoryEmptyStateBinding
import life.league.genesis.extension.setImageDrawableAndVisibility
import life.league.genesis.extension.setImageResourceAndVisibility
import life.league.genesis.extension.layoutInflator

class ChatHistoryEmptyState : ConstraintLayout {

    /**
     * Assigned only in setupViews; every setter reads it, so none can run before setupViews has
     * inflated the layout.
     */
    private lateinit var binding: WidgetChatHistoryEmptyStateBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupViews(attrs)
    }

    fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetChatHistoryEmptyStateBinding.inflate(layoutInflator, this, true)

        // Defaults used when no attribute set is given or an attribute is absent: no image and
        // empty texts, which the setters below still apply.
        var imageSrc: Drawable? = null
        var titleText: String = ""
        var descriptionText: String = ""

        if (attrSet != null) {
            val a = context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.ChatHistoryEmptyState,
                0,
                0
            )

            try {
                imageSrc = a.getDrawable(R.styleable.ChatHistoryEmptyState_image_src)
                titleText = a.getString(R.styleable.ChatHistoryEmptyState_title_text) ?: ""
                descriptionText = a.getString(R.styleable.ChatHistoryEmptyState_description_text) ?: ""
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                a.recycle()
            }
        }

        setImageSrc(imageSrc)
        setTitleText(titleText)
        setDescriptionText(descriptionText)
    }

    @JvmOverloads
    fun setImageSrc(image:Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(image)
    }

    fun setImageResourceId(resId:Int) {
        binding.image.setImageResourceAndVisibility(resId)
    }

    @JvmOverloads
    fun setTitleText(text:CharSequence = "") {
        binding.title.text = text
    }

    @JvmOverloads
    fun setDescriptionText(text:CharSequence = "") {
        binding.description.text = text
    }
}
