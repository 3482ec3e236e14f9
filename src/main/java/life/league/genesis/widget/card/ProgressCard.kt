/*
 * Builds a vertical, clickable card with an overline, a title, an image and a progress bar, all
 * held in a view binding. Each constructor runs setupViews, which inflates the layout, adds
 * selectable touch feedback, reads any XML attributes and applies them through the same public
 * setters callers use later. Each setter forwards to a single child view, so setters may be called
 * in any order to replace what the XML set.
 */
package life.league.genesis.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible

import life.league.genesis.R
import life.league.genesis.databinding.WidgetProgressCardBinding
import life.league.genesis.extension.getDrawableFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.progress.GenesisProgressBar

class ProgressCard : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so it is ready before any setter
     * runs.
     */
    private lateinit var binding: WidgetProgressCardBinding

    constructor (context: Context) : super(context) {
        setupViews(context)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetProgressCardBinding.inflate(layoutInflator, this)
        this.orientation = LinearLayout.VERTICAL

        // LinearLayout only supports a foreground from API 23, so older devices get the ripple as
        // the background instead, replacing any background already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.foreground = context.getDrawableFromAttr(R.attr.selectableItemBackground)
        } else {
            this.setBackgroundAttr(R.attr.selectableItemBackground)
        }

        var title = ""
        var overline = ""
        var current = 0
        // Without attributes the total stays 1; from attributes it defaults to 0
        var total = 1
        var unit = R.string.empty

        attrSet?.let {
            // The default style attribute and resource are both 0, so the defStyle passed to the
            // three-argument constructor is not applied here.
            context.theme.obtainStyledAttributes(it, R.styleable.ProgressCard, 0, 0).apply {
                try {
                    title = getString(R.styleable.ProgressCard_title_text) ?: ""
                    overline = getString(R.styleable.ProgressCard_overline_text) ?: ""

                    current = getInteger(R.styleable.ProgressCard_completed, 0)
                    total = getInteger(R.styleable.ProgressCard_total, 0)
                    unit = getResourceId(R.styleable.ProgressCard_unit_text, R.string.empty)
                } finally {
                    // Done in finally so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }

        setTitleText(title)
        setOverlineText(overline)
        // For example, completed=3 and total=5 in XML give ProgressConfig(3, 5, unit), while a
        // card built in code gets (0, 1, R.string.empty).
        setProgress(GenesisProgressBar.ProgressConfig(current, total, unit))
    }

    @JvmOverloads
    fun setOverlineText(overline: CharSequence = "") {
        binding.overline.setTextAndVisibility(overline)
    }

    @JvmOverloads
    fun setTitleText(title: CharSequence = "") {
        binding.title.setTextAndVisibility(title)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @JvmOverloads
    fun setProgress(progressConfig: GenesisProgressBar.ProgressConfig = GenesisProgressBar.ProgressConfig(0, 1, R.string.empty)) {
        binding.progressBar.setProgress(progressConfig)
    }

    @JvmOverloads
    fun setShowProgress(show: Boolean = true) {
        // False sets the bar to GONE, so it takes no space in the vertical layout; true makes it
        // VISIBLE.
        binding.progressBar.isVisible = show
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

}
