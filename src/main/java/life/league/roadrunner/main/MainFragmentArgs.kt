/*
 * Moves a single tab-name navigation argument into and out of a Bundle under the key tabString, so
 * toBundle and fromBundle must keep using the same key.
 */
package life.league.roadrunner.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
    val tabString: String = "home"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tabString", this.tabString)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
            val __tabString : String
            if (bundle.containsKey("tabString")) {
                // A key that is present but holds null throws here instead of falling back; only a
                // missing key yields "home".
                __tabString = bundle.getString("tabString") ?:
                        throw IllegalArgumentException("Argument \"tabString\" is marked as non-null but was passed a null value.")
            } else {
                __tabString = "home"
            }
            return MainFragmentArgs(__tabString)
        }
    }
}
