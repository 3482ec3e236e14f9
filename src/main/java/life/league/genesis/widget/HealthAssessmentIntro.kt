/*
 * Fills the intro page's views from outside. Header and description text go to the header view,
 * the time text goes to timeLength, and a list of captioned images becomes carousel models. Every
 * setter writes through the one binding made when the view is constructed.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.databinding.WidgetHealthAssessmentIntroBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.widget.carousel.RevolvingCarousel

/**
 * Intro page of the health assessment: a header with description, a carousel of captioned images
 * and the time the assessment takes.
 */
class HealthAssessmentIntro : FrameLayout {

    /**
     * Runs in every constructor after super and attaches the layout to this view, so the binding
     * exists before any setter can be called.
     */
    private val binding = WidgetHealthAssessmentIntroBinding.inflate(layoutInflator, this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setBackgroundResId(backgroundResId: Int) = setBackgroundResource(backgroundResId)

    fun setCarouselCaptionedImages(captionedImages: List<RevolvingCarousel.CaptionedImage>) {
        // Each caption also serves as the model id, so captions should differ within one list. A
        // drawable is preferred over contentId, and when both are null the model gets neither.
        binding.carousel.setModels(captionedImages.map { image ->
            CaptionedImageViewModel_()
                .id(image.caption)
                .caption(image.caption)
                .apply {
                    image.drawable?.also { imageSrc(it) }
                        ?: image.contentId?.also { imageContentId(it) }
                }
        })
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") = binding.header.setHeaderText(text)

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") = binding.header.setDescriptionText(text)

    @JvmOverloads
    fun setTimeLengthText(text: CharSequence = "") = binding.timeLength.setTextAndVisibility(text)
}
