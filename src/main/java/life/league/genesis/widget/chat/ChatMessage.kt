/*
 * Shows one chat bubble with its timestamp. Every constructor inflates the layout into the view
 * itself and makes a tap on the message show or hide the timestamp. Callers then fill the view
 * through the setters, which write straight into the bound views. setIsFromAgent picks the side,
 * the background and the text and link colours for agent or user messages.
 */
package life.league.genesis.widget.chat

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import life.league.genesis.R
import life.league.genesis.databinding.WidgetChatMessageBinding
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.layoutInflator

class ChatMessage : FrameLayout {
    constructor(context: Context) : super(context) { setupViews() }
    constructor(context: Context, attrs: android.util.AttributeSet) : super(
        context,
        attrs
    ) { setupViews() }

    constructor(
        context: Context,
        attrs: android.util.AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) { setupViews() }

    /**
     * Assigned by setupViews in each constructor, so the setters can use it once the view is
     * built.
     */
    private lateinit var binding: WidgetChatMessageBinding

    private fun setupViews() {
        binding = WidgetChatMessageBinding.inflate(layoutInflator, this, true)
        binding.message.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE. GONE removes the
            // timestamp from layout, so the bubble keeps no space for it.
            binding.timestamp.visibility = if(binding.timestamp.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    @JvmOverloads
    fun setMessage(message: CharSequence = "") {
        binding.message.text = message
    }

    @JvmOverloads
    fun setTimestamp(timestamp: CharSequence = "") {
        binding.timestamp.text = timestamp
    }

    @JvmOverloads
    fun setIsFromAgent(isFromAgent: Boolean = false) {
        val backGound: Int
        val gravity: Int
        val textColor: Int
        val linkColor: Int
        // Agent messages sit at the start edge on the received background with dark text. All
        // other messages sit at the end edge with light text and a secondary light link colour.
        if (isFromAgent) {
            backGound = R.drawable.background_chat_message_received
            gravity = Gravity.START
            textColor = binding.root.context.getColorFromAttr(R.attr.color_text_dark)
            linkColor = binding.root.context.getColorFromAttr(R.attr.color_text_link_default)
        } else {
            backGound = R.drawable.background_chat_message
            gravity = Gravity.END
            textColor = binding.root.context.getColorFromAttr(R.attr.color_text_light)
            linkColor = binding.root.context.getColorFromAttr(R.attr.color_text_light_secondary)
        }

        // Set Gravity for various views
        binding.container.updateLayoutParams<FrameLayout.LayoutParams> {
            this.gravity = gravity
        }
        binding.messageContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            this.gravity = gravity
        }
        binding.timestamp.updateLayoutParams<LinearLayout.LayoutParams> {
            this.gravity = gravity
        }

        binding.messageContainer.background = ContextCompat.getDrawable(context, backGound)
        binding.message.setTextColor(textColor)
        binding.message.setLinkTextColor(linkColor)
    }

    @JvmOverloads
    fun setOnMessageLongClickListener(listener: View.OnLongClickListener? = null) {
        // Passing null, or no argument, clears any long-click handler on the message.
        binding.message.setOnLongClickListener(listener)
    }

}
