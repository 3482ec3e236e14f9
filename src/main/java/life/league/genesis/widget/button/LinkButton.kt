/*
 * A vertical LinearLayout that inflates a header text into itself and forwards click listeners to
 * its root. The header can be set from the header_text XML attribute or from code, and margins are
 * adjusted from a SpacingAttrRes.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetLinkButtonBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class LinkButton : LinearLayout {
    
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    private lateinit var binding: WidgetLinkButtonBinding

    private fun setupViews(attrs: AttributeSet? = null) {
        binding = WidgetLinkButtonBinding.inflate(layoutInflator, this, true)
        // Set after inflation, so the inflated children stack top to bottom.
        orientation = VERTICAL

        var headerText = ""
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.LinkButton, 0, 0
            )
            try {
                // orEmpty turns a missing header_text attribute into "", so setHeaderText always
                // receives a non-null value.
                headerText = typedArray.getString(R.styleable.LinkButton_header_text).orEmpty()
            } finally {
                typedArray.recycle()
            }
        }
        setHeaderText(headerText)
    }

    /**
     * JvmOverloads lets Java callers omit the argument, which sets the header to "".
     */
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.setTextAndVisibility(text)
    }

    fun getHeaderText(): CharSequence = binding.header.text

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        // Passing null, the default, removes any earlier listener.
        binding.root.setOnClickListener(clickListener)
    }

    /** Be mindful of how other views will be impact with margins changes within a complex xml hierarchy */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }
}
