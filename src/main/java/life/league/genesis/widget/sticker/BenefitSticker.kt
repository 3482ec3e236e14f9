/*
 * A benefit status sticker that shows a title, a subtitle and details, styled by a status code.
 * Its values can come from XML attributes read once in setupViews, or later from the public
 * setters. handleStatus recolours the stripe, the background, the title and the icon for the two
 * known statuses, and hides the whole view for any other value. setupViews also sets its own
 * layout params and a bottom padding taken from the theme.
 */
package life.league.genesis.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import life.league.genesis.R
import life.league.genesis.databinding.WidgetBenefitStickerBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTintColor

class BenefitSticker : ConstraintLayout {

    /**
     * These are the only status codes handleStatus recognises; any other value hides the sticker.
     */
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_GRACE_PERIOD = 2
    }

    private lateinit var binding: WidgetBenefitStickerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // The two-argument ViewBinding inflate adds the layout's children directly to this view.
        binding = WidgetBenefitStickerBinding.inflate(LayoutInflater.from(context), this)
        // The sticker requests full width and wrap-content height; a parent may still replace
        // these params when the view is added.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(0, 0, 0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_two))

        // Only XML inflation supplies attrs; the one-argument constructor leaves the status, the
        // texts and the visibility untouched.
        attrs?.let {
            val typeArray =
                context.theme.obtainStyledAttributes(it, R.styleable.BenefitSticker, 0, 0)

            try {
                // A missing benefit_status falls back to -1, which reaches the else branch, so a
                // sticker declared without a status starts GONE.
                handleStatus(typeArray.getInteger(R.styleable.BenefitSticker_benefit_status, -1))
                setTitleText(typeArray.getString(R.styleable.BenefitSticker_title))
                setSubtitleText(typeArray.getString(R.styleable.BenefitSticker_subtitle))
                setDetailsText(typeArray.getString(R.styleable.BenefitSticker_details))
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                typeArray.recycle()
            }
        }
    }

    /**
     * Each known status also forces VISIBLE, so a sticker hidden earlier reappears. The subtitle
     * and details colours are never changed. Example: 2 gives a mustard stripe on a light mustard
     * background, with a darker title and icon.
     */
    fun handleStatus(status: Int) {
        when (status) {
            STATUS_PENDING -> {
                visibility = View.VISIBLE
                binding.colorStripe.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.league_blue_functional
                    )
                )
                setBackgroundColor(ContextCompat.getColor(context, R.color.league_blue_light))
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.league_white))
                binding.icon.setTintColor(ContextCompat.getColor(context, R.color.league_white))
            }

            STATUS_GRACE_PERIOD -> {
                visibility = View.VISIBLE
                binding.colorStripe.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.league_mustard_status
                    )
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.league_mustard_light_status
                    )
                )
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.league_blurple_darker))
                binding.icon.setTintColor(ContextCompat.getColor(context, R.color.league_blurple_darker))
            }

            else -> {
                // Colours from an earlier status stay applied while the view is hidden; a later
                // valid status repaints all of them.
                visibility = View.GONE
            }
        }
    }

    /**
     * A null value is passed on to setTextAndVisibility as is.
     */
    fun setSubtitleText(text: CharSequence?) =
        binding.subtitle.setTextAndVisibility(text)

    fun setTitleText(text: CharSequence?) =
        binding.title.setTextAndVisibility(text)

    fun setDetailsText(text: CharSequence?) =
        binding.details.setTextAndVisibility(text)
}
