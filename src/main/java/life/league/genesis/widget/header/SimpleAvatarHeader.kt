/*
 * A horizontal header row holding an avatar image, a name label and a settings control, inflated
 * through a view binding into the view itself. Each constructor runs setupViews, which fills the
 * lateinit binding that every setter except setMarginRes reads, so those setters work only after
 * construction. The name comes from the name_text styled attribute when XML attributes are given
 * and is otherwise set empty. Public setters then change the name, the settings visibility and
 * click handler, the avatar image from a drawable, resource, theme attribute or content id, and
 * the view's own margins.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import life.league.genesis.R
import life.league.genesis.databinding.WidgetSimpleAvatarHeaderBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setImageAttrResource
import life.league.genesis.widget.model.SpacingAttrRes

class SimpleAvatarHeader : LinearLayout {
    private lateinit var binding: WidgetSimpleAvatarHeaderBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetSimpleAvatarHeaderBinding.inflate(layoutInflator, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        with(binding) {
            // Clips the avatar's drawing to its outline, so the image takes the shape that outline
            // defines.
            avatar.clipToOutline = true
            var nameText = ""
            if (attrSet != null) {
                val array = context.theme.obtainStyledAttributes(attrSet, R.styleable.SimpleAvatarHeader, 0, 0)
                try {
                    array.getString(R.styleable.SimpleAvatarHeader_name_text)?.let { nameText = it }
                } finally {
                    // Recycling in finally returns the typed array even if reading the string
                    // throws.
                    array.recycle()
                }
            }
            // Runs even without XML attributes, so the label always starts with a known value.
            setNameText(nameText)
        }
    }

    @JvmOverloads
    fun setNameText(text: CharSequence = "") {
        binding.name.text = text
    }

    @JvmOverloads
    fun setShowSettings(show: Boolean = false) {
        // With androidx isVisible, false sets GONE, so a hidden settings control takes no space in
        // the row.
        binding.settings.isVisible = show
    }

    @JvmOverloads
    fun setSettingsOnClick(clickListener: OnClickListener? = null) {
        binding.settings.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.avatar.setImageDrawable(image)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        binding.avatar.setImageResource(imageResId)
    }

    fun setImageResourceAttr(@AttrRes attrResId: Int) {
        binding.avatar.setImageAttrResource(attrResId)

    }

    fun setImageContentId(contentId: String) {
        binding.avatar.loadContent(contentId)
    }

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if the view has no layout params yet or its parent supplies params
        // without margins, so call this only after the view is attached.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val topMargin =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomMargin =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftMargin =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightMargin =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        layoutParams.setMargins(
            leftMargin,
            topMargin,
            rightMargin,
            bottomMargin,
        )
        // Assigning the params back requests a new layout so the changed margins take effect.
        this.layoutParams = layoutParams
    }
}
