/*
 * A card inflated from its binding into this FrameLayout, which Epoxy sizes to full width and
 * wrapped height. Epoxy sets two props. setMarginRes turns theme spacing attributes into pixel
 * margins on the view's own layout params. setOnClick attaches a click listener to the inflated
 * content.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option
import com.airbnb.epoxy.ModelView
import life.league.genesis.databinding.WidgetFeedEmptyNotificationBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class FeedEmptyNotification : FrameLayout {
    private lateinit var binding: WidgetFeedEmptyNotificationBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews()
    }

    private fun setupViews() {
        binding = WidgetFeedEmptyNotificationBinding.inflate(layoutInflator, this, true)
    }

    @JvmOverloads
    @ModelProp(options = [Option.DoNotHash])
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // This needs the layout params to already be MarginLayoutParams. If the view has no layout
        // params yet, or has params of another type, the cast throws.
        with (layoutParams as MarginLayoutParams) {
            val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
            val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
            // setMargins takes left, top, right and bottom, so the left and right spacing ids fill
            // the first and third slots, whatever the local names say.
            val startSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
            val endSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
            setMargins(startSpacing, topSpacing, endSpacing, bottomSpacing)
        }
        // Assigning the same object back makes the view request a new layout, so the changed
        // margins take effect.
        layoutParams = layoutParams // this refreshes the layout params
    }

    @JvmOverloads
    @ModelProp
    fun setOnClick(clickListener: OnClickListener? = null) {
        // Passing null, which is also the default, removes any listener set by an earlier bind.
        binding.root.setOnClickListener(clickListener)
    }
}
