/*
 * Shows an error banner with a title, a description and an action button inside a FrameLayout.
 * Each constructor calls setupViews, which inflates the layout into this view and passes the
 * UrgentBanner XML strings through the same public setters that code uses later. The colour
 * setters take theme attribute ids and resolve them to colours.
 */
package life.league.genesis.widget.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import life.league.genesis.R
import life.league.genesis.databinding.WidgetErrorBannerBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setOnClickListenerAndVisibility
import life.league.genesis.extension.setTextAndVisibility

class ErrorBanner : FrameLayout {
    /**
     * Assigned only in setupViews, which every constructor runs, so the setters can rely on it
     * once construction has finished.
     */
    private lateinit var binding: WidgetErrorBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        binding = WidgetErrorBannerBinding.inflate(layoutInflator, this, true)
        // An attribute missing from the XML gives a null string, which is passed on to the setter
        // as an empty string.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.UrgentBanner, 0, 0).apply {
            try {
                setDescriptionText(getString(R.styleable.UrgentBanner_description_text) ?: "")
                setActionButtonText(getString(R.styleable.UrgentBanner_action_text) ?: "")
                setTitleText(getString(R.styleable.UrgentBanner_title_text) ?: "")
            } finally {
                recycle()
            }
        }
    }

    fun setBackground(@AttrRes pageBackground: Int) {
        setBackgroundColor(context.getColorFromAttr(pageBackground))
        // Visibility is checked at call time, so a button that becomes visible afterwards keeps
        // its earlier background; setActionButtonBackground colours it whether visible or not.
        if(binding.actionButton.isVisible){
            binding.actionButton.setBackgroundColor(context.getColorFromAttr(pageBackground))
        }
    }

    fun setActionButtonBackground(@AttrRes pageBackground: Int) {
        binding.actionButton.setBackgroundColor(context.getColorFromAttr(pageBackground))
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionButtonText(text: CharSequence = "") {
        // Only the text is set here, with plain setText, unlike the title and description setters.
        binding.actionButton.setText(text)
    }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setActionButtonOnClick(clickListener: OnClickListener? = null) {
        binding.actionButton.setOnClickListenerAndVisibility(clickListener)
    }
}
