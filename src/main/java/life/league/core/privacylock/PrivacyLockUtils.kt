package life.league.core.privacylock

import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import life.league.core.util.SharedPreferencesUtils
import life.league.core.util.runOnBackgroundThread

/**
 * Class to handle locking and unlocking of the app. Manages biometric authentication, device security
 * checks, and storage of last active time for determining when to lock the app.
 */
class PrivacyLockUtils(
    private val context: Context,
    /**
     * Whether the privacy lock is enabled or not.
     */
    val enabled: Boolean = true
) {

    /**
     * The last time the app was recorded as active.
     */
    internal var lastActiveTime: Long?

    /**
     * Whether the prompt is active or not.
     */
    internal var promptActive = false

    /**
     * Whether the prompt should be shown when the app starts.
     */
    internal var shouldShowPromptOnAppStart
        get() = sharedPrefs.getBoolean(
            "shouldShowPromptOnAppStart",
            default = true,
            encrypt = true
        )
        set(value) = sharedPrefs.putBoolean(
            "shouldShowPromptOnAppStart",
            value,
            encrypt = true
        )

    /**
     * Preferences live in a file named after the old one with a ".v2" suffix, so the old file can
     * be wiped in init without touching current data.
     */
    private val sharedPrefs: SharedPreferencesUtils = SharedPreferencesUtils(context, "$OLD_PREF_FILE.v2")

    /**
     * Stored unencrypted, unlike the other keys here; once true the old-file cleanup in init is
     * skipped on every later start.
     */
    private var oldPrefFileDeleted
        get() = sharedPrefs.getBoolean(
            key = "oldPrefFileDeleted",
            default = false,
        )
        set(value) = sharedPrefs.putBoolean(
            key = "oldPrefFileDeleted",
            value = value,
        )

    /**
     * Check if the device has some kind of security enabled on it, either biometric or pin.
     */
    fun isDeviceSecurityEnabled(): Boolean {
        return isBioAuthAvailable() || isPinAuthAvailable()
    }

    /**
     * Check if the device has biometric authentication available.
     */
    fun isBioAuthAvailable(): Boolean {
        return BiometricManager.from(context)
            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Check if the device has pin authentication available.
     */
    fun isPinAuthAvailable(): Boolean {
        return isPatternSet() || isPassOrPinSet()
    }

    internal fun saveLastActiveTime() {
        // A null time removes the key rather than storing a value, so init reads the default 0
        // back and maps it to null again.
        lastActiveTime?.let { sharedPrefs.putLong("lastActiveTime", it, backUp = false, encrypt = true) } ?: sharedPrefs.remove("lastActiveTime")
    }

    fun hasOptToUnlockWithDeviceSecurity(userId: String?): PrivacyLockPermissionAction? {
        // With no user there is no per-user key to look up, so this is treated as never asked.
        if (userId == null) return NotViewed
        val key = getKeyForUser(userId)
        // An absent key means the user was never asked, which differs from having declined: a
        // stored false yields Viewed(false).
        return if (!sharedPrefs.contains(key = key)) NotViewed else Viewed(
            sharedPrefs.getBoolean(key = key, default = false, encrypt = true)
        )
    }

    fun setOptToUnlockWithDeviceSecurity(
        userId: String,
        isEnabled: Boolean
    ) {
        sharedPrefs.putBoolean(
            key = getKeyForUser(userId),
            value = isEnabled,
            encrypt = true,
        )
    }

    /**
     * Check if the device has a pattern set to lock it.
     */
    private fun isPatternSet(): Boolean {
        val cr: ContentResolver = context.contentResolver
        return try {
            // Throws when the setting is missing; the catch turns that into "no pattern". Only the
            // value 1 counts as set.
            val lockPatternEnable: Int = Settings.Secure.getInt(cr, "lock_pattern_autolock")
            lockPatternEnable == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Check if the device is set to be locked with a password or pin.
     */
    private fun isPassOrPinSet(): Boolean {
        val km: KeyguardManager? = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing keyguard service reads as not secure.
        return km?.isKeyguardSecure == true
    }


    /**
     * The user ID is appended directly to the prefix with no separator, giving one preference key
     * per user.
     */
    private fun getKeyForUser(userId: String) = "$KEY_OPT_TO_UNLOCK_WITH_DEVICE_SECURITY_PREFIX$userId"
    companion object {
        private const val TAG = "PrivacyLockUtils"
        const val OLD_PREF_FILE = "life.league.privacylock"
        private const val KEY_OPT_TO_UNLOCK_WITH_DEVICE_SECURITY_PREFIX = "life.league.preferences.keys.opt.to.unlock.with.device.security"
    }

    init {
        runOnBackgroundThread {
            if (!oldPrefFileDeleted) {
                // deleteSharedPreferences exists only from API 24; older devices can only clear
                // the file's contents, leaving an empty file behind.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(
                        OLD_PREF_FILE
                    )
                } else {
                    context.getSharedPreferences(
                        OLD_PREF_FILE,
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .clear()
                        .apply()
                }
            }

            // Set even when the deletion step did nothing, so the cleanup runs at most once per
            // install.
            oldPrefFileDeleted = true
        }

        // Every construction forces the prompt on the next app start, whatever was stored before.
        shouldShowPromptOnAppStart = true
        // Zero is the default when nothing is stored, so it is read back as "no recorded time".
        lastActiveTime = sharedPrefs.getLong("lastActiveTime", 0, encrypt = true).let { if (it == 0L) null else it }
    }
}
