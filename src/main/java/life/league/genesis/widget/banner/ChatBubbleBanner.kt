/*
 * Renders a chat-style banner with an avatar image, a name, a speech-bubble message and an action
 * label. setupViews inflates the layout into this FrameLayout and collects the three texts from
 * XML attributes when they are present. It then always pushes them through the public setters, so
 * each text view is reset to an empty string when no attribute is given. The avatar can be set
 * from a drawable, a resource id or a content id.
 */
package life.league.genesis.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetChatBubbleBannerBinding
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class ChatBubbleBanner : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private lateinit var binding: WidgetChatBubbleBannerBinding

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding =
            WidgetChatBubbleBannerBinding.inflate(
                getLayoutInflator(),
                this,
                true
            )

        // Clipping to the outline makes the avatar image follow the shape of its view outline
        // instead of its rectangular bounds.
        binding.avatar.clipToOutline = true

        var bubbleText = ""
        var actionText = ""
        var nameText = ""
        if (attrSet != null) {
            val ta = context.theme.obtainStyledAttributes(attrSet, R.styleable.ChatBubbleBanner, 0, 0)
            try {
                nameText = ta.getString(R.styleable.ChatBubbleBanner_name_text) ?: ""
                actionText = ta.getString(R.styleable.ChatBubbleBanner_action_text) ?: ""
                bubbleText = ta.getString(R.styleable.ChatBubbleBanner_bubble_text) ?: ""
            } finally {
                ta.recycle()
            }
        }
        // These setters run after the TypedArray is recycled, using the plain strings already
        // copied out of it.
        setBubbleText(bubbleText)
        setActionText(actionText)
        setNameText(nameText)
    }

    @JvmOverloads
    fun setBubbleText(text: CharSequence = "") {
        binding.bubble.text = text
    }

    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setNameText(text: CharSequence = "") {
        binding.name.text = text
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.avatar.setImageDrawable(image)
    }

    fun setImageResource(imageResId: Int) {
        binding.avatar.setImageResource(imageResId)
    }

    fun setImageContentId(contentId: String) = binding.avatar.loadContent(contentId)

    @JvmOverloads
    fun setOnClick(clickListener: OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Margins go to the banner itself, while setOnClick attaches its listener to the inflated
        // root child.
        updateMargins(spacingAttrRes)
    }
}
