/*
 * Shows a system notice row in the chat. Each constructor inflates the layout into the view
 * itself, and setMessage only replaces the message text.
 */
package life.league.genesis.widget.chat

import android.content.Context
import android.widget.LinearLayout

import life.league.genesis.databinding.WidgetChatMessageSystemBinding
import life.league.genesis.extension.layoutInflator

class SystemChatMessage : LinearLayout {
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
     * Set through setupViews in every constructor, before any setter can run.
     */
    private lateinit var binding: WidgetChatMessageSystemBinding

    private fun setupViews() {
        binding = WidgetChatMessageSystemBinding.inflate(layoutInflator, this, true)
    }

    /**
     * JvmOverloads adds a no-argument version for Java callers, which uses the default parameter.
     */
    @JvmOverloads
    fun setMessage(message: CharSequence = "") {
        binding.message.text = message
    }
}
