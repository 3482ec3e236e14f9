/*
 * Lays out a header view and an icon in a vertical column from a view binding, with the header
 * style, text and icon taken from XML and changeable later through the public setters. Every
 * constructor funnels into setupViews, which inflates the binding first so the setters below have
 * their child views to forward to. The setters only pass values on to binding.header or
 * binding.icon, except setMarginRes, which changes this view's own margins.
 */
package life.league.genesis.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetDetailViewBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContentNoCrop
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class DetailView : LinearLayout {

    private lateinit var binding: WidgetDetailViewBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs)
    }

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetDetailViewBinding.inflate(layoutInflator, this)
        orientation = VERTICAL

        // These defaults are used when no AttributeSet is given or an attribute is absent. They
        // are applied to the header below either way, so a view built in code still gets style 4
        // for the header and style 2 for the description.
        var headerStyle: Int = 4
        var descriptionHeaderStyle: Int = 2
        var headerText: String = ""
        var descriptionText: String = ""
        var imageDrawable: Drawable? = null

        attrSet?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.DetailView, 0, 0).apply {

                // The finally block recycles the typed array even if reading an attribute throws.
                try {
                    headerStyle = this.getInt(
                        R.styleable.DetailView_header_style,
                        4
                    )
                    descriptionHeaderStyle = this.getInt(
                        R.styleable.DetailView_description_style,
                        2
                    )
                    // A missing string attribute comes back null, and orEmpty turns it into empty
                    // text; a missing drawable stays null, which leaves the icon empty.
                    headerText = this.getString(R.styleable.DetailView_header_text).orEmpty()
                    descriptionText =
                        this.getString(R.styleable.DetailView_description_text).orEmpty()
                    imageDrawable = this.getDrawable(R.styleable.DetailView_image_src)
                } finally {
                    recycle()
                }
            }
        }

        binding.header.setHeaderStyle(headerStyle)
        binding.header.setDescriptionStyle(descriptionHeaderStyle)
        binding.header.setHeaderText(headerText)
        binding.header.setDescriptionText(descriptionText)
        binding.icon.setImageDrawable(imageDrawable)

    }

    /**
     * JvmOverloads generates a no-argument overload for Java callers, who then get the default
     * style.
     */
    @JvmOverloads
    fun setHeaderStyle(
        headerStyle: Int = 4
    ) {
        binding.header.setHeaderStyle(headerStyle)
    }

    @JvmOverloads
    fun setDescriptionHeaderStyle(
        descriptionHeaderStyle: Int = 1
    ) {
        binding.header.setDescriptionStyle(descriptionHeaderStyle)
    }

    @JvmOverloads
    fun setImageSrc(
        imageDrawable: Drawable? = null
    ) {
        binding.icon.setImageDrawable(imageDrawable)
    }

    fun setImageContentId(contentId: String) {
        binding.icon.loadContentNoCrop(contentId)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.setHeaderText(text)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.header.setDescriptionText(text)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

}
