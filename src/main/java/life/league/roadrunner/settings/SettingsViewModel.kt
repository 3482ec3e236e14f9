/*
 * Works out which device-security unlock option the settings screen should offer, publishes it
 * through LiveData, and stores the user's opt-in choice. privacyLockAuthMethod holds no value
 * until fetchPrivacyLockAuthMethod runs, which reads the current user's saved choice and the
 * device's security state from the privacy-lock helper.
 */
package life.league.roadrunner.settings

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.privacylock.Viewed
import life.league.core.util.AccountUtils
import life.league.genesis.widget.footer.AppVersionFooter
import life.league.roadrunner.R

class SettingsViewModel(
    private val accountUtils: AccountUtils,
    private val privacyLockUtils: PrivacyLockUtils
) : ViewModel() {

    sealed class PrivacyLockAuthMethod(@StringRes val message: Int?) {
        data class Biometric(val hasAccepted: Boolean): PrivacyLockAuthMethod(R.string.unlock_biometrics)
        data class Pin(val hasAccepted: Boolean): PrivacyLockAuthMethod(R.string.unlock_passcode)
        object None: PrivacyLockAuthMethod(null)

        /**
         * Biometric and Pin return their stored flag, while None has none and yields false.
         */
        fun hasAccepted() =
            (this as? Biometric)?.hasAccepted ?: (this as? Pin)?.hasAccepted ?: false
    }

    val privacyLockAuthMethod: LiveData<PrivacyLockAuthMethod> = MutableLiveData()


    fun fetchPrivacyLockAuthMethod() {
        val hasOptToUnlockWithDeviceSecurity = privacyLockUtils.hasOptToUnlockWithDeviceSecurity(accountUtils.userId)
        // Only a Viewed result carries an accepted flag, so any other result counts as not
        // accepted.
        val accepted = (hasOptToUnlockWithDeviceSecurity as? Viewed)?.accepted ?: false

        (privacyLockAuthMethod as MutableLiveData).value = when {
            privacyLockUtils.isDeviceSecurityEnabled().not() -> PrivacyLockAuthMethod.None
            privacyLockUtils.isBioAuthAvailable() -> PrivacyLockAuthMethod.Biometric(accepted)
            else -> PrivacyLockAuthMethod.Pin(accepted)
        }
    }


    val appVersionData = AppVersionFooter.AppVersionData("v", "1.3.0", 10310, "")

    fun setOptToUnlockWithDeviceSecurity(enable: Boolean) {
        // With no user id, nothing is stored.
        accountUtils.userId?.let {
            privacyLockUtils.setOptToUnlockWithDeviceSecurity(it, enable)
        }
    }
}
