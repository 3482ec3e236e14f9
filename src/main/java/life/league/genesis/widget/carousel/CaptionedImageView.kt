/*
 * A FrameLayout that inflates an image-and-caption layout into itself and offers setters for the
 * image, the caption and a click listener. Every constructor calls setupViews, so the lateinit
 * binding is assigned before any setter can use it.
 */
package life.league.genesis.widget.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import life.league.genesis.databinding.WidgetCaptionedImageViewBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent

class CaptionedImageView : FrameLayout {

    private lateinit var binding: WidgetCaptionedImageViewBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setupViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    /**
     * Inflates with attach set to true, so the layout's views become children of this view.
     */
    fun setupViews() {
        binding = WidgetCaptionedImageViewBinding.inflate(
            layoutInflator,
            this,
            true
        )
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageContentId(contentId: String?) {
        // A null id is skipped, leaving the current image in place.
        contentId?.let { id ->
            binding.image.loadContent(id)
        }
    }

    fun setCaption(caption: String?) {
        binding.caption.text = caption
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
        // Needed for null: setOnClickListener only turns clickability on, so this line turns it
        // off when the listener is cleared.
        binding.root.isClickable = clickListener != null
    }
}
