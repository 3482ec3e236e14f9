/*
 * A card-style notification view with a title, a description, a "view all" control, a remove
 * control and margin setters. Each constructor inflates the layout into this frame; the XML
 * constructors also read the title and description attributes. Every setter goes through the
 * binding, so none can run before inflation. The "view all" and remove controls appear only when
 * they are given a listener, and setMarginRes needs layout params that a parent has already set.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetFeedNotificationBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.model.SpacingAttrRes

class FeedNotification : FrameLayout {

    private lateinit var binding: WidgetFeedNotificationBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        setupViews(context, attrSet)
    }
    constructor(context: Context, attrSet: AttributeSet, defStyle: Int) : super(context, attrSet, defStyle) {
        setupViews(context, attrSet)
    }

    private fun setupViews(
        context: Context,
        attrSet: AttributeSet? = null
    ) {
        // The binding must be assigned before the text setters below run. Passing true attaches
        // the inflated layout as a child of this frame.
        binding = WidgetFeedNotificationBinding.inflate(layoutInflator, this, true)

        var titleText = ""
        var descriptionText = ""
        // With the code-only constructor, attrSet is null, so both texts stay empty.
        attrSet?.let { attributeSet ->
            val typed = context.theme.obtainStyledAttributes(attributeSet, R.styleable.FeedNotification, 0, 0)
            try {
                // getString returns null for a missing attribute, and orEmpty turns that into "".
                titleText = typed.getString(R.styleable.FeedNotification_title_text).orEmpty()
                descriptionText = typed.getString(R.styleable.FeedNotification_description_text).orEmpty()
            } finally {
                // Recycling in finally returns the array even if a read throws.
                typed.recycle()
            }
        }
        setDescriptionText(descriptionText)
        setTitleText(titleText)
    }

    @JvmOverloads
    fun setDescriptionText(message: CharSequence = "") {
        binding.description.text = message
    }

    @JvmOverloads
    fun setTitleText(title: CharSequence = "") {
        binding.title.text = title
    }

    @JvmOverloads
    fun setViewAllText(text: CharSequence = context.getString(R.string.view_all)) {
        binding.viewAll.text = text
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast throws if layoutParams is null or is not MarginLayoutParams, so call this only
        // once the view has params from a parent.
        val params = layoutParams as MarginLayoutParams
        val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // setMargins takes left, top, right, bottom, which differs from the order the values are
        // read above.
        params.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        // Assigning layoutParams again makes the view request a new layout, so the new margins
        // take effect.
        layoutParams = params
    }

    @JvmOverloads
    fun setOnViewAllClick(
        clickListener: OnClickListener? = null
    ) {
        // A null listener both hides the control and, on the call below, clears any earlier
        // listener.
        if (clickListener == null) {
            binding.viewAll.visibility = GONE
        } else {
            binding.viewAll.visibility = VISIBLE
        }
        binding.viewAll.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setOnRemoveClick(
        clickListener: OnClickListener? = null
    ) {
        // This follows the same rule as "view all": the control is shown only while a listener is
        // set.
        if (clickListener == null) {
            binding.remove.visibility = GONE
        } else {
            binding.remove.visibility = VISIBLE
        }
        binding.remove.setOnClickListener(clickListener)
    }

    // Without a click listener the notification stays shown but does not take clicks
    @JvmOverloads
    fun setOnClick(
        clickListener: OnClickListener? = null
    ) {
        // binding.root is the inflated child, not this frame, so clicks are handled on the child.
        binding.root.setOnClickListener(clickListener)
        // setOnClickListener with a listener already makes the view clickable, but after a null
        // listener this explicitly turns clicks off.
        binding.root.isClickable = clickListener != null
    }
}
