/*
 * Builds a clickable button view with an icon, a text label and a progress bar. Their content is
 * read from XML attributes at construction and can be changed later through setters. Each
 * constructor calls setupViews, which inflates the layout into this frame and applies the image
 * and text through setImageSrc and setText. The icon can come from a Drawable, a resource id or a
 * content id string. setLoadingStateOn and setLoadingStateOff swap the progress bar against the
 * icon and label, and binding is public so callers can reach the inner views directly.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetActionButtonBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.toggleInvisibleVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class ActionButton : FrameLayout {

    lateinit var binding: WidgetActionButtonBinding

    constructor(context: Context) : super(context) { setupViews(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews(context, attrs) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {

        // With attachToRoot set to true, the inflated views become children of this FrameLayout.
        binding = WidgetActionButtonBinding.inflate(layoutInflator, this, true)

        var text = ""
        var drawable: Drawable? = null

        attrSet?.let {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.Button, 0, 0).apply {
                try {
                    text = getString(R.styleable.Button_text).orEmpty()
                    // getDrawable returns null when image_src is absent, and setImageSrc(null)
                    // then leaves the icon with no drawable.
                    drawable = getDrawable(R.styleable.Button_image_src)
                } finally { recycle() }
            }
        }

        setImageSrc(drawable)
        setText(text)
    }

    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        // The listener is set on the inflated root, so a tap anywhere on the button fires it;
        // passing null removes it.
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonIcon.setImageDrawable(image)
    }

    fun setImageResourceId(resourceId: Int) {
        binding.buttonIcon.setImageResource(resourceId)
    }

    fun setImageContentId(contentId: String) {
        // The content id string is handed to loadContent, which fills buttonIcon.
        binding.buttonIcon.loadContent(contentId)
    }

    fun setLoadingStateOn() {
        // Loading hides the icon and label and shows only the progress bar; setLoadingStateOff
        // reverses all three.
        binding.progressBar.toggleInvisibleVisibility(true)
        binding.buttonIcon.toggleInvisibleVisibility(false)
        binding.buttonText.toggleInvisibleVisibility(false)
        // The root is clickable while loading and stays clickable once loading ends; callers
        // relying on click state should note this.
        binding.root.isClickable = true
    }

    fun setLoadingStateOff() {
        binding.progressBar.toggleInvisibleVisibility(false)
        binding.buttonIcon.toggleInvisibleVisibility(true)
        binding.buttonText.toggleInvisibleVisibility(true)
        binding.root.isClickable = true
    }

    private fun setProgressColor(color: Int) {
        // mutate gives this progress bar its own drawable state, so the color filter does not tint
        // other drawables loaded from the same resource.
        val progressDrawable = binding.progressBar.indeterminateDrawable.mutate()

        // BlendModeColorFilter exists only from API 29 (Q), so older devices use the PorterDuff
        // overload instead.
        if (SDK_INT >= Q) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the
            // resolved color.
            BlendModeColorFilter(context.getColorFromAttr(color), BlendMode.SRC_IN).also { colorFilter ->
                progressDrawable.colorFilter = colorFilter
            }
        } else {
            progressDrawable.setColorFilter(context.getColorFromAttr(color), PorterDuff.Mode.SRC_IN)
        }

        // The mutated drawable is set back on the progress bar so that it uses the tinted copy.
        binding.progressBar.indeterminateDrawable = progressDrawable
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Margin handling is delegated to the updateMargins extension with the given spacing
        // attributes.
        updateMargins(spacingAttrRes)
    }
}
