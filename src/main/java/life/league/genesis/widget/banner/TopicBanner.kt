/*
 * A banner card that inflates its layout, reads optional title, action, overline and description
 * strings from XML attributes, and passes them through the same public setters that callers use
 * later. Changing the overline text also changes the top margins of the title and the card. The
 * image setters rebuild a row of 40dp square images from content ids or from drawable resources.
 * The background, click, chevron and margin setters act on the inflated views, which every
 * constructor creates first through setupViews.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetTopicBannerBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.model.SpacingAttrRes

class TopicBanner : FrameLayout {
    /**
     * Assigned in setupViews, which every constructor calls, so each setter can use it after
     * construction.
     */
    private lateinit var binding: WidgetTopicBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null,
    ) {
        binding = WidgetTopicBannerBinding.inflate(layoutInflator, this, true)

        // The empty defaults mean each setter still runs when no attributes are given, so
        // setOverlineText applies its empty-overline margins at construction.
        var actionText = ""
        var titleText = ""
        var overlineText = ""
        var descriptionText = ""

        if (attrSet != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrSet,
                    R.styleable.TopicBanner,
                    0,
                    0,
                )
            // Recycling in finally returns the TypedArray even if reading a string throws.
            try {
                titleText = typedArray.getString(R.styleable.TopicBanner_title_text) ?: ""
                actionText = typedArray.getString(R.styleable.TopicBanner_action_text) ?: ""
                overlineText = typedArray.getString(R.styleable.TopicBanner_overline_text) ?: ""
                descriptionText = typedArray.getString(R.styleable.TopicBanner_description_text) ?: ""
            } finally {
                typedArray.recycle()
            }
        }

        setOverlineText(overlineText)
        setActionText(actionText)
        setTitleText(titleText)
        setDescriptionText(descriptionText)
    }

    @JvmOverloads
    fun setCardBackgroundColor(@ColorInt color: Int = Color.WHITE) {
        binding.card.setCardBackgroundColor(color)
    }

    @Deprecated(
        "Use attributes for colors instead of resources setCardBackgroundColorAttr()",
        ReplaceWith("setCardBackgroundColorAttr()"),
    )
    /**
     * Resolves the resource to a concrete color through ContextCompat before applying it to the
     * card.
     */
    fun setCardBackgroundColorRes(@ColorRes colorRes: Int) {
        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setCardBackgroundColorAttr(@AttrRes attrRes: Int) {
        binding.card.setCardBackgroundColor(context.getColorFromAttr(attrRes))
    }

    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = emptyList()) {
        // Clearing first makes repeated calls replace the row instead of appending to it. An empty
        // list leaves the row empty.
        binding.imageLayout.removeAllViews()
        for (id in contentIds) {
            ImageView(context).also {
                binding.imageLayout.addView(
                    it,
                    ViewGroup.MarginLayoutParams(
                        context.dpToPx(40),
                        context.dpToPx(40),
                    ).apply {
                        // Every image, including the last, gets the spacing_half right margin, so
                        // three images take three image widths plus three margins.
                        rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                    },
                )
            }.loadContent(id)
        }
    }

    /**
     * Builds the same row as setImageContentIds, but sets each drawable directly instead of
     * loading content by id.
     */
    fun setImageResources(imageResIds: List<Int>) {
        binding.imageLayout.removeAllViews()
        for (id in imageResIds) {
            ImageView(context).also {
                binding.imageLayout.addView(
                    it,
                    ViewGroup.MarginLayoutParams(
                        context.dpToPx(40),
                        context.dpToPx(40),
                    ).apply {
                        rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                    },
                )
                it.setImageResource(id)
            }
        }
    }

    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)

        // Both casts require that title and card sit in a ConstraintLayout, or a
        // ClassCastException is thrown.
        val titleLayoutParams = (binding.title.layoutParams as ConstraintLayout.LayoutParams)
        val cardLayoutParams = (binding.card.layoutParams as ConstraintLayout.LayoutParams)

        // With no overline, the title uses spacing_one and the card has no top offset. With an
        // overline, the title moves down to spacing_two_and_half and the card to
        // spacing_three_quarters.
        if (text.isEmpty()) {
            titleLayoutParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
            cardLayoutParams.topMargin = 0
        } else {
            titleLayoutParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two_and_half)
            cardLayoutParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
        }

        // Reassigning the params makes the view apply the changed margin. The card's params are
        // changed in place.
        binding.title.layoutParams = titleLayoutParams
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.card.setOnClickListener(clickListener)
    }

    fun setChevronVisibility(visible: Boolean) {
        if (visible) {
            binding.chevron.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the chevron's space, so the rest of the card does not shift when it
            // is hidden.
            binding.chevron.visibility = INVISIBLE
        }
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The view must already have layout params from a parent that uses MarginLayoutParams, or
        // this cast fails.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Each side is resolved from a theme attribute in the given SpacingAttrRes, so the default
        // instance supplies its own defaults for all four sides.
        val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)

        params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        // Setting the params again makes the new margins take effect.
        setLayoutParams(params)
    }
}
