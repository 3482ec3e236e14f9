/*
 * Robolectric tests of the phone verification screens on the AppTest harness. Each test reaches
 * them either through a simulated sign-in on the login screen or from settings with a change
 * request. It fills in the phone field, takes the code the test server recorded, and types it
 * back. To isolate the code an action sends, the tests note the size of the server's sent-code
 * list beforehand and drop that many entries afterward. Where the outcome is a callback, the test
 * first replaces onDeviceAuthorized on the activity's AuthenticationViewModel and then waits for
 * it to be set.
 */
package life.league.authentication

import android.view.View
import androidx.navigation.findNavController
import ca.allelin.pcid.login.PcidLoginWebView
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.Scope
import java.util.Base64
import life.league.authentication.databinding.FragmentLoginPhoneNumberBinding
import life.league.genesis.widget.input.TextInputRow
import life.league.roadrunner.AppTest
import life.league.roadrunner.login.LoginFragment
import life.league.roadrunner.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import life.league.core.navigation.NavigationTarget
import life.league.core.privacylock.PrivacyLockUtils
import life.league.roadrunner.settings.SettingsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.shadows.ShadowDialog

/**
 * Phone verification as the app reaches it: after sign-in, when the login screen sends a user
 * without a phone number to the authentication screens.
 */
class AuthenticationTest : AppTest() {

    /**
     * Copies the list while holding the lock on server.state, so the snapshot does not change
     * under the test as the server records more codes.
     */
    private fun sentCodes() = synchronized(server.state) { server.state.sentCodes.toList() }

    /**
     * The current screen is the last shown fragment that is resumed and has a view. It is null
     * between screens, which settleUntil simply polls past.
     */
    private fun MainActivity.screen() = shownFragments(this).lastOrNull { it.isResumed && it.view != null }

    /** The login screen, told by the login library that a user of [pcid] signed in. */
    private fun signInAs(pcid: String): MainActivity {
        val activity = startApp()
        // Goes straight to the login destination on the main nav host instead of through the app's
        // own flow.
        activity.findNavController(life.league.roadrunner.R.id.main_nav_host_fragment).navigate(life.league.roadrunner.R.id.loginFragment)
        assertTrue(settleUntil { activity.screen() is LoginFragment })
        val login = activity.screen() as LoginFragment
        // A three-part dot-separated token whose middle part is the URL-safe base64, without
        // padding, of JSON claims carrying the pcid and an email built from it.
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"pcid":"$pcid","email":"$pcid@mail.test"}""".toByteArray()) + ".sig"
        // Calls the login screen's success hook directly, as the login library would after a
        // sign-in, with the same pcid and email as in the token.
        login.loginWebViewDidLogin(LoginSuccessResult(PcidLoginWebView(activity), "access-token", idToken, "refresh-token",
            "Bearer", "$pcid@mail.test", pcid, false, Intent.LOGIN, Scope.ORIGINAL))
        return activity
    }

    private fun enterCode(activity: MainActivity, code: String) {
        val view = activity.screen()!!.requireView()
        view.findViewById<TextInputRow>(R.id.verification_code).setTextValue(code)
        view.findViewById<View>(R.id.confirm).performClick()
    }

    @Test
    fun aNewUserEntersTheirPhoneNumberAndTheCodeSentToIt() {
        // A pcid that leads to the phone number screen rather than straight to a sent code, as the
        // next wait checks.
        val activity = signInAs("pcid-new-phone")
        assertTrue(settleUntil { activity.screen() is AuthPhoneNumberFragment })
        // The count before sending, so drop(sent).single() fails unless exactly one new code is
        // sent.
        val sent = sentCodes().size

        val phone = FragmentLoginPhoneNumberBinding.bind(activity.screen()!!.requireView())
        phone.phoneNumber.setCountryCode(1)
        phone.phoneNumber.setPhoneNumber("4165550199")
        phone.sendCode.performClick()
        assertTrue(settleUntil { activity.screen() is LoginVerificationFragment })
        val code = sentCodes().drop(sent).single()
        // Only digits are compared, so separators in the number the server recorded do not matter.
        assertEquals("4165550199", code.phoneNumber.filter { it.isDigit() })

        // a wrong code keeps the screen and says so; the right one authorizes this device
        enterCode(activity, "000000")
        // A wrong code leads to a dialog, and the verification screen stays current.
        assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(activity.screen() is LoginVerificationFragment)
        // the new user has no profile yet: the login screen would send them on to account setup
        var accountSetup: Boolean? = null
        // The hook is set before the right code is entered, so the result is caught; false means
        // the user is not sent to account setup.
        activity.getViewModel<AuthenticationViewModel>().onDeviceAuthorized = { accountSetup = it }
        enterCode(activity, code.code)

        assertTrue(settleUntil { accountSetup != null })
        assertEquals(false, accountSetup)
        assertNotNull(accountUtils.jwt)
        assertNotNull(accountUtils.sessionId)
        // The server must map the stored JWT back to the same user id the app saved.
        assertEquals(accountUtils.userId, server.state.userForJwt(accountUtils.jwt!!))
        assertTrue(accountUtils.isLoggedIn())
    }

    @Test
    fun aUserWithAPhoneNumberIsSentACodeAtOnceAndGoesHome() {
        // Counted before signing in, because a user who already has a number is sent a code during
        // sign-in itself.
        val sent = sentCodes().size
        val activity = signInAs("pcid-1")
        assertTrue(settleUntil { activity.screen() is LoginVerificationFragment && sentCodes().size > sent })
        val code = sentCodes().drop(sent).single()
        // Sent to the exact number on the server's record for user-1.
        assertEquals(server.state.user("user-1")!!.getString("phone_number"), code.phoneNumber)

        enterCode(activity, code.code)

        assertTrue(settleUntil { activity.destination() == life.league.roadrunner.R.id.mainNavHostFragment })
        assertEquals("user-1", accountUtils.userId)
        // Authorizing issues a device token other than the "device-1" value used elsewhere in
        // these tests.
        assertNotEquals("device-1", accountUtils.deviceToken)
    }

    @Test
    fun theSameScreensChangeThePhoneNumberFromSettings() {
        // the device state a sign-in leaves, at the app's first screen
        accountUtils.sessionId = "session-1"
        accountUtils.deviceToken = "device-1"
        accountUtils.userId = "user-1"
        // The prompt is turned off so the app's start is not held by it.
        koin.get<PrivacyLockUtils>().shouldShowPromptOnAppStart = false
        val main = startApp()
        main.handleNavigation(NavigationTarget(NavigationTarget.PROFILE_SETTINGS), false)
        // The settings screen is built from the intent that the navigation recorded, since
        // Robolectric does not launch it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        fun screen() = shownFragments(settings).lastOrNull { it.isResumed && it.view != null }
        // what personal info's phone number row does: it waits for the result, then asks for the change
        var changed: Boolean? = null
        // Replaced on the settings activity's own view model, since that is the activity hosting
        // the auth graph here.
        settings.getViewModel<AuthenticationViewModel>().onDeviceAuthorized = { changed = it }
        settings.findNavController(life.league.roadrunner.R.id.settings_nav_host_fragment)
            .navigate(life.league.roadrunner.R.id.auth_nav_graph, AuthNavGraphArgs(isRequestingChange = true).toBundle())
        assertTrue(settleUntil { screen() is AuthPhoneNumberFragment })
        val sent = sentCodes().size

        val phone = FragmentLoginPhoneNumberBinding.bind(screen()!!.requireView())
        phone.phoneNumber.setCountryCode(1)
        phone.phoneNumber.setPhoneNumber("6475550123")
        // Call me instead of send code, so the recorded code must be marked as a voice call.
        phone.callMe.performClick()
        assertTrue(settleUntil { screen() is LoginVerificationFragment && sentCodes().size > sent })
        val code = sentCodes().drop(sent).single()
        assertTrue(code.voiceCall)

        val verification = screen()!!.requireView()
        verification.findViewById<TextInputRow>(R.id.verification_code).setTextValue(code.code)
        verification.findViewById<View>(R.id.confirm).performClick()

        // the new number is on the server and the session is kept
        assertTrue(settleUntil { changed != null })
        assertEquals("6475550123", server.state.user("user-1")!!.getString("phone_number").filter { it.isDigit() })
        // The device token set before start is unchanged, so the change keeps the current session.
        assertEquals("device-1", accountUtils.deviceToken)
    }
}
