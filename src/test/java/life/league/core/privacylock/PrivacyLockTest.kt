package life.league.core.privacylock

import android.content.Intent
import android.os.Looper
import java.util.concurrent.TimeUnit
import life.league.core.CoreTestApp
import life.league.core.TestHostActivity
import life.league.core.model.SignOutReason
import life.league.core.util.AccountUtils
import life.league.networking.models.AuthInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class PrivacyLockTest {

    private val accountUtils: AccountUtils get() = KoinJavaComponent.get(AccountUtils::class.java)
    private val lockUtils: PrivacyLockUtils get() = KoinJavaComponent.get(PrivacyLockUtils::class.java)
    private val authResults = mutableListOf<Boolean>()

    @Before
    fun signIn() {
        CoreTestApp.privacyLockEnabled = true
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
    }

    @After
    fun lockOff() {
        CoreTestApp.privacyLockEnabled = false
    }

    /** Creates the screen, listens to the lock, then starts and resumes it. */
    private fun open(): ActivityController<TestHostActivity> {
        val controller = Robolectric.buildActivity(TestHostActivity::class.java).create()
        controller.get().addPrivacyLockAuthListener(object : PrivacyLockManager.AuthListener {
            override fun onSuccessfulAuth(isActive: Boolean) {
                authResults.add(isActive)
            }
        })
        return controller.start().resume()
    }

    private fun assertSignedOut(reason: SignOutReason) {
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(accountUtils.isLoggedIn())
        assertEquals(reason, accountUtils.getUserSignOutReason())
    }

    @Test
    fun anAppStartPromptsAndWithoutDeviceSecuritySignsOut() {
        open()

        assertSignedOut(SignOutReason.SecurityDisabled)
        val started = shadowOf(CoreTestApp.context() as android.app.Application).nextStartedActivity
        assertEquals(CoreTestApp.LOGIN_ACTION, started?.action)
    }

    @Test
    fun aResumeWithin15MinutesPassesAndIdlingFor15MinutesPrompts() {
        lockUtils.shouldShowPromptOnAppStart = false
        lockUtils.lastActiveTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(14)

        open()
        assertTrue(accountUtils.isLoggedIn())
        assertEquals(listOf(true), authResults)

        shadowOf(Looper.getMainLooper()).idleFor(14, TimeUnit.MINUTES)
        assertTrue(accountUtils.isLoggedIn())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        assertSignedOut(SignOutReason.SecurityDisabled)
    }

    @Test
    fun beingAwayLongerThan15MinutesPromptsOnResume() {
        lockUtils.shouldShowPromptOnAppStart = false
        lockUtils.lastActiveTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16)

        open()

        assertTrue(authResults.isEmpty())
        assertSignedOut(SignOutReason.SecurityDisabled)
    }

    @Test
    fun aClockChangePromptsOnTheNextResume() {
        lockUtils.shouldShowPromptOnAppStart = false
        val controller = open()
        assertTrue(accountUtils.isLoggedIn())

        controller.pause()
        controller.get().sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        controller.resume()

        assertSignedOut(SignOutReason.SecurityDisabled)
    }

    @Test
    fun aFailedUnlockSignsOut() {
        lockUtils.shouldShowPromptOnAppStart = false
        val activity = open().get()

        activity.lock.onAuthenticationFailed()

        assertSignedOut(SignOutReason.AuthFailed)
    }

    @Test
    fun anOptedInUserWithDeviceSecurityIsShownTheUnlockPrompt() {
        lockUtils.setOptToUnlockWithDeviceSecurity("user-1", true)
        val context = CoreTestApp.context()
        shadowOf(context.getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)

        val activity = open().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(accountUtils.isLoggedIn())
        assertTrue(activity.supportFragmentManager.fragments.any { it.javaClass.name == "androidx.biometric.BiometricFragment" })
        assertTrue(authResults.isEmpty())
    }

    @Test
    fun aDisabledLockNeverPrompts() {
        CoreTestApp.privacyLockEnabled = false

        open()

        assertEquals(listOf(false), authResults)
        assertTrue(accountUtils.isLoggedIn())
    }
}
