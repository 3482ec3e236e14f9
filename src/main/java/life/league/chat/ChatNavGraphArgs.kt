/*
 * Holds the single chat_type navigation argument and converts it to and from a Bundle. A missing
 * key falls back to an empty string, while a key that is present with a null value is rejected.
 */
package life.league.chat

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChatNavGraphArgs(
    val chatType: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chat_type", this.chatType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatNavGraphArgs {
            // The class loader is set before any reads so that the bundle's values are unparcelled
            // with this class's loader.
            bundle.setClassLoader(ChatNavGraphArgs::class.java.classLoader)
            val __chatType : String?
            if (bundle.containsKey("chat_type")) {
                __chatType = bundle.getString("chat_type")
                // A bundle that holds "chat_type" mapped to null throws here, unlike a bundle
                // without the key, which yields "".
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chat_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __chatType = ""
            }
            return ChatNavGraphArgs(
                    chatType = __chatType
                    )
        }
    }
}
