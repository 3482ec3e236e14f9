/*
 * Drives the privacy lock through a real app start with `ImageViewerActivity` opened on top. A
 * PIN-only device is simulated through Robolectric's keyguard shadow. Each test arranges one
 * trigger: task removal through `PrivacyLockService`, the prompt-on-start flag, `lastActiveTime`
 * moved into the past, or an `ACTION_TIME_CHANGED` broadcast. It then runs the main looper and
 * checks whether the user is still logged in and which `SignOutReason` was stored. `opened` keeps
 * the viewer so that `closeViewer` can take it down after each test.
 */
package life.league.core.privacylock

import android.content.Intent
import android.os.Looper
import java.util.concurrent.TimeUnit
import life.league.core.base.ImageViewerActivity
import life.league.core.base.RootActivity
import life.league.core.model.SignOutReason
import life.league.roadrunner.AppTest
import life.league.roadrunner.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The privacy lock on a screen the app opens for a signed-in user (a chat image in the image
 * viewer): it prompts after the app is restarted from recents, 15 minutes idle or away, or a clock
 * change, and signs the user out when they cannot or do not unlock.
 */
class PrivacyLockTest : AppTest() {

    /**
     * This getter asks koin on every read.
     */
    private val lockUtils: PrivacyLockUtils get() = koin.get()
    /**
     * Set by `openViewer`. It stays null in a test that never opens the viewer, which is why
     * teardown uses `?.`.
     */
    private var opened: ActivityController<ImageViewerActivity>? = null

    @After
    fun closeViewer() {
        // Runs the viewer's lifecycle down in order so that it does not outlive the test.
        opened?.pause()?.stop()?.destroy()
    }

    /** The app, started signed out; then the seeded user on a device whose lock screen has a PIN and no biometrics. */
    private fun startSignedInWithPin(optedIn: Boolean): MainActivity {
        val main = startApp()
        signedIn()
        // The opt-in to unlock with device security is stored per user id, here "user-1".
        lockUtils.setOptToUnlockWithDeviceSecurity("user-1", optedIn)
        // Marks the keyguard as secure through the shadow of the `KeyguardManager` taken from the
        // koin `Context`.
        shadowOf(koin.get<android.content.Context>().getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        return main
    }

    private fun openViewer(main: MainActivity): ActivityController<ImageViewerActivity> {
        // Under Robolectric, `showImageWithPath` only records the intent. The intent is taken from
        // `nextStartedActivity`, and `setup()` creates, starts and resumes the viewer from it.
        ImageViewerActivity.showImageWithPath(main, java.io.File(main.cacheDir, "photo.png").path)
        return Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { opened = it }
    }

    private fun assertSignedOut(reason: SignOutReason) {
        // Sign-out can happen in posted work, so the check waits for it instead of asserting at
        // once.
        assertTrue(settleUntil { !accountUtils.isLoggedIn() })
        assertEquals(reason, accountUtils.getUserSignOutReason())
    }

    @Test
    fun aRestartFromRecentsPromptsAndSignsOutAUserWhoDidNotOptIn() {
        val main = startSignedInWithPin(optedIn = false)
        // Calls `onTaskRemoved` directly, as happens when the task is swiped away from recents.
        Robolectric.buildService(PrivacyLockService::class.java).create().get().onTaskRemoved(null)

        val viewer = openViewer(main).get()

        // The user did not opt in, so the prompt cannot be answered and the stored reason is
        // `SecurityDisabled`.
        assertSignedOut(SignOutReason.SecurityDisabled)
        // After signing out, the viewer starts `MainActivity`.
        val login = shadowOf(viewer).nextStartedActivity
        assertEquals(MainActivity::class.java.name, login.component?.className)
    }

    @Test
    fun anOptedInUserWithOnlyAPinIsAskedToUnlockAndAFailedAttemptSignsOut() {
        val main = startSignedInWithPin(optedIn = true)
        // Forces the prompt-on-start path without going through a restart.
        lockUtils.shouldShowPromptOnAppStart = true

        val viewer = openViewer(main).get()
        // Runs the posted work that adds the biometric prompt's fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(accountUtils.isLoggedIn())
        // Matched by class name, because the fragment type is internal to the biometric library.
        assertTrue(viewer.supportFragmentManager.fragments.any { it.javaClass.name == "androidx.biometric.BiometricFragment" })

        // Reads `RootActivity`'s private `privacyLockManager` by reflection so the test can report
        // a failed attempt directly; the system prompt cannot be answered under Robolectric.
        val lock = RootActivity::class.java.getDeclaredField("privacyLockManager").apply { isAccessible = true }.get(viewer) as PrivacyLockManager
        lock.onAuthenticationFailed()
        assertSignedOut(SignOutReason.AuthFailed)
    }

    @Test
    fun fifteenMinutesIdlePrompts() {
        val main = startSignedInWithPin(optedIn = false)
        // Fourteen minutes back is under the 15-minute limit, so opening the viewer does not
        // prompt by itself (compare the 16-minute test below).
        lockUtils.lastActiveTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(14)

        openViewer(main)
        // Fourteen minutes of idle looper time on the screen leaves the user signed in.
        shadowOf(Looper.getMainLooper()).idleFor(14, TimeUnit.MINUTES)
        assertTrue(accountUtils.isLoggedIn())

        // Two more minutes take the idle time past 15 minutes, so the prompt fires and signs out
        // the user, who did not opt in.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        assertSignedOut(SignOutReason.SecurityDisabled)
    }

    @Test
    fun beingAwayLongerThan15MinutesPromptsOnReturn() {
        val main = startSignedInWithPin(optedIn = false)
        // Sixteen minutes away is past the 15-minute limit, so resuming prompts at once.
        lockUtils.lastActiveTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16)

        openViewer(main)

        assertSignedOut(SignOutReason.SecurityDisabled)
    }

    @Test
    fun aClockChangeWhileAwayPromptsOnReturn() {
        val main = startSignedInWithPin(optedIn = false)
        val viewer = openViewer(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(accountUtils.isLoggedIn())

        // Pausing first makes the broadcast arrive while the app is away; the prompt comes on
        // `resume()`.
        viewer.pause()
        viewer.get().sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        viewer.resume()

        assertSignedOut(SignOutReason.SecurityDisabled)
    }
}
