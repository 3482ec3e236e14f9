/*
 * Builds the navigation action that carries the phone-change flag, country code and phone number
 * to the verification destination. Callers can only get it through the companion factory, because
 * the outer class has a private constructor and the data class is private.
 */
package life.league.authentication

import android.os.Bundle
import androidx.navigation.NavDirections

class AuthPhoneNumberFragmentDirections private constructor() {

    private data class NavigateToVerification(
        val isRequestingChange: Boolean = false,
        val countryCode: String? = null,
        val phoneNumber: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.navigate_to_verification
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // A null country code or phone number is still stored under its key, so the bundle
            // always holds all three keys.
            bundle.putBoolean("is_requesting_change", isRequestingChange)
            bundle.putString("country_code", countryCode)
            bundle.putString("phone_number", phoneNumber)
            return bundle
        }
    }

    companion object {
        fun navigateToVerification(
            isRequestingChange: Boolean = false,
            countryCode: String? = null,
            phoneNumber: String? = null
        ): NavDirections =
            NavigateToVerification(
                isRequestingChange = isRequestingChange,
                countryCode = countryCode,
                phoneNumber = phoneNumber
            )
    }
}
