/*
 * Holds the two boolean navigation arguments of the authentication graph and converts them to and
 * from a Bundle. toBundle writes both values under fixed keys, and fromBundle reads them back from
 * those same keys, so a round trip keeps both values.
 */
package life.league.authentication

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthNavGraphArgs(
    val isPhoneSet: Boolean = false,
    val isRequestingChange: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_phone_set", this.isPhoneSet)
        result.putBoolean("is_requesting_change", this.isRequestingChange)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthNavGraphArgs {
            bundle.classLoader = AuthNavGraphArgs::class.java.classLoader
            val __isPhoneSet: Boolean
            // A missing key falls back to false, matching the constructor defaults, so an empty
            // Bundle yields AuthNavGraphArgs(false, false).
            if (bundle.containsKey("is_phone_set")) {
                __isPhoneSet = bundle.getBoolean("is_phone_set")
            } else {
                __isPhoneSet = false
            }
            val __isRequestingChange: Boolean
            if (bundle.containsKey("is_requesting_change")) {
                __isRequestingChange = bundle.getBoolean("is_requesting_change")
            } else {
                __isRequestingChange = false
            }
            return AuthNavGraphArgs(__isPhoneSet, __isRequestingChange)
        }
    }
}
