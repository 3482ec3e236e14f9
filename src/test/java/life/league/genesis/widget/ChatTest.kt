/*
 * Types into `ChatInput` and taps send, then checks the listener's view of the text and the
 * cleared field.
 */
package life.league.genesis.widget

import android.view.View
import android.widget.EditText
import life.league.genesis.R
import life.league.genesis.genesisContext
import life.league.genesis.widget.chat.ChatInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun sendHandsOverTheTypedMessageThenClearsTheInput() {
        val input = ChatInput(genesisContext())
        val sent = mutableListOf<String>()
        // The listener reads `input.text` when it runs. Getting the typed message shows the
        // listener is called before the input is cleared.
        input.onSendClickListener = { sent += input.text }

        input.findViewById<EditText>(R.id.input_message).setText("Is my claim approved?")
        input.findViewById<View>(R.id.send_button).performClick()

        assertEquals(listOf("Is my claim approved?"), sent)
        assertEquals("", input.text)
    }
}
