/*
 * Locks the app behind a biometric or device-credential prompt, driven by the activity's
 * lifecycle. On resume it checks, in order, a prompt-on-start flag, the saved last-active time and
 * whether a prompt is already showing, then starts a 15-minute countdown. On pause it cancels the
 * countdown and saves the time. State shared with other callers (promptActive, lastActiveTime,
 * shouldShowPromptOnAppStart) lives in PrivacyLockUtils, which the time-change receiver and
 * PrivacyLockService also set. A successful unlock restarts the countdown and tells listeners; a
 * failed attempt or an error signs the user out.
 */
package life.league.core.privacylock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import life.league.core.R
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackDeviceAuthFailed
import life.league.core.analytics.trackDeviceAuthSignedOut
import life.league.core.analytics.trackDeviceAuthSucceeded
import life.league.core.analytics.viewAuthDialog
import life.league.core.base.RootActivity
import life.league.core.model.SignOutReason
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.core.util.runOnUiThread
import org.koin.core.KoinComponent
import org.koin.core.inject

class PrivacyLockManager(
        private val activity: RootActivity,
        private val appName: String
) : BiometricPrompt.AuthenticationCallback(), KoinComponent, LifecycleObserver, PrivacyLockTimer.Listener {

    private val privacyLockUtils: PrivacyLockUtils by inject()
    private val accountUtils: AccountUtils by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * Calls back into onPromptForAuth when the countdown finishes.
     */
    private val privacyLockTimer: PrivacyLockTimer = PrivacyLockTimer(this)

    /**
     * Each listener is told after every unlock decision; false means the lock is not in force, not
     * that unlock failed.
     */
    var authListeners = mutableSetOf<AuthListener>()

    var broadcastReceiver: BroadcastReceiver? = null

    /**
     * The lock applies only when all three hold: feature enabled, user logged in and this
     * instance's isEnabled.
     */
    private val isPrivacyLockActive: Boolean
        get() = privacyLockUtils.enabled && accountUtils.isLoggedIn() && isEnabled

    /**
     * When false, onPromptForAuth skips the prompt and reports success with false.
     */
    var isEnabled: Boolean = true

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun registerTimeChangedBroadcastReceiver() {
        val intentFilter = IntentFilter()
        // A clock or time-zone change would distort the wall-clock gap checked on resume, so the
        // next resume is forced to prompt instead.
        intentFilter.addAction("android.intent.action.TIME_SET")
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED")

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                privacyLockUtils.shouldShowPromptOnAppStart = true
            }
        }
        activity.registerReceiver(broadcastReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setupTimer() {
        if (showPromptIfAppWasReopened()) {
            return
        }

        privacyLockUtils.lastActiveTime?.let {
            if (System.currentTimeMillis() - it > PrivacyLockTimer.TIMEOUT_MS) {
                onPromptForAuth()
                return
            }
        }

        // While a prompt is showing, listeners are not told of success until it resolves.
        if (!privacyLockUtils.promptActive) {
            onSuccessfulAuth(isPrivacyLockActive)
        }
        privacyLockTimer.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cleanUpTimer() {
        privacyLockTimer.cancel()
        // The saved time lets the next resume measure how long the app was away.
        privacyLockUtils.saveLastActiveTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        // Nulling the receiver keeps a second call from unregistering it twice.
        broadcastReceiver?.let {
            activity.unregisterReceiver(it)
            broadcastReceiver = null
        }
        activity.lifecycle.removeObserver(this)
    }

    /**
     * Cancel and start give a fresh full countdown from now.
     */
    fun updateLastActiveTime(lastActiveTime: Long = System.currentTimeMillis()) {
        privacyLockUtils.lastActiveTime = lastActiveTime
        privacyLockTimer.cancel()
        privacyLockTimer.start()
    }

    private fun showPromptIfAppWasReopened(): Boolean {
        if (privacyLockUtils.shouldShowPromptOnAppStart) {
            onPromptForAuth()
            // Cleared after prompting so the forced prompt happens once per flag set.
            privacyLockUtils.shouldShowPromptOnAppStart = false
            return true
        }
        return false
    }

    private fun onSuccessfulAuth(isActive: Boolean) {
        for (listener in authListeners) {
            listener.onSuccessfulAuth(isActive)
        }
    }

    /**
     * Synchronized so the timer and lifecycle calls cannot run this at the same time on this
     * instance.
     */
    @Synchronized
    override fun onPromptForAuth() {
        privacyLockTimer.cancel()
        // The timer stays cancelled here and is only restarted on a later resume or activity
        // update.
        if (!isPrivacyLockActive) {
            onSuccessfulAuth(false)
            return
        }

        // Only a Viewed action with accepted true allows unlocking; null or any other action gives
        // false.
        val canAuthWithDeviceCredentials = privacyLockUtils.hasOptToUnlockWithDeviceSecurity(accountUtils.userId)?.let { action ->
            if (action is Viewed) {
                return@let action.accepted
            }
            return@let false
        } ?: false

        // Without usable device security (biometrics or a PIN, which the prompt allows) the user
        // cannot unlock, so the session is ended
        if (!privacyLockUtils.isDeviceSecurityEnabled() || !canAuthWithDeviceCredentials) {
            analyticsTracker.trackDeviceAuthSignedOut(false)
            accountUtils.signOut(activity, SignOutReason.SecurityDisabled)
            return
        }

        // promptActive stops a second prompt from stacking; every authentication callback resets
        // it.
        if (!privacyLockUtils.promptActive) {
            privacyLockUtils.promptActive = true
            // The cast requires the activity to be a FragmentActivity; callbacks arrive on the
            // main executor.
            val biometricPrompt = BiometricPrompt(activity as FragmentActivity, ContextCompat.getMainExecutor(activity), this)
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(String.format(activity.getString(R.string.unlock_with_privacy_lock), appName))
                    .setDeviceCredentialAllowed(true)
                    .build()
            analyticsTracker.viewAuthDialog()
            runOnUiThread { biometricPrompt.authenticate(promptInfo) }
        }
    }

    override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(authResult)
        Log.v(TAG, "Authentication Succeeded")

        // Saves now as last active and restarts the countdown.
        updateLastActiveTime()
        analyticsTracker.trackDeviceAuthSucceeded()
        privacyLockUtils.promptActive = false

        onSuccessfulAuth(true)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.v(TAG, "Authentication Error: $errString")

        analyticsTracker.trackDeviceAuthFailed()
        accountUtils.signOut(activity, SignOutReason.AuthFailed)
        privacyLockUtils.promptActive = false
    }

    /**
     * A single rejected attempt signs the user out, the same as an error.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.v(TAG, "Authentication Failed")

        analyticsTracker.trackDeviceAuthFailed()
        accountUtils.signOut(activity, SignOutReason.AuthFailed)
        privacyLockUtils.promptActive = false
    }

    interface AuthListener {
        fun onSuccessfulAuth(isActive: Boolean)
    }

    companion object {
        private const val TAG = "PrivacyLockManager"
    }
}
