/*
 * Holds the verification screen's navigation arguments and converts them to and from a Bundle
 * under fixed string keys. When a key is missing, fromBundle uses the same defaults as the
 * constructor: false for isRequestingChange and null for both phone strings.
 */
package life.league.authentication

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginVerificationFragmentArgs(
    val isRequestingChange: Boolean = false,
    val countryCode: String? = null,
    val phoneNumber: String? = null
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putBoolean("is_requesting_change", isRequestingChange)
        it.putString("country_code", countryCode)
        it.putString("phone_number", phoneNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerificationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before the values are read.
            bundle.classLoader = LoginVerificationFragmentArgs::class.java.classLoader
            return LoginVerificationFragmentArgs(
                if (bundle.containsKey("is_requesting_change")) bundle.getBoolean(
                    "is_requesting_change"
                ) else false,
                if (bundle.containsKey("country_code")) bundle.getString("country_code") else null,
                if (bundle.containsKey("phone_number")) bundle.getString("phone_number") else null
            )
        }
    }
}
