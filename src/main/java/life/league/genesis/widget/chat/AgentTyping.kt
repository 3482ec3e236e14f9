/*
 * Inflates a typing-indicator layout into itself and lets callers set or clear the message shown
 * in its text view.
 */
package life.league.genesis.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.databinding.WidgetAgentTypingBinding
import life.league.genesis.extension.layoutInflator

class AgentTyping : FrameLayout {

    private lateinit var binding: WidgetAgentTypingBinding

    constructor(context: Context) : super(context) { setupViews() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { setupViews() }

    private fun setupViews() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = WidgetAgentTypingBinding.inflate(layoutInflator, this, true)

    }

    fun setMessage(message: CharSequence) { binding.message.text = message }

    /**
     * Clears the message by setting an empty string.
     */
    fun setMessage() { setMessage("") }

}
