/*
 * Checks the login intro, which a device in a supported region reaches when nobody is signed in.
 * openIntro marks the region as available, starts the app and waits until navigation rests on the
 * intro. The private tap extension clicks a button in the intro fragment and then idles the main
 * looper, so navigation has run before the tests check it. Each test taps one button or seeds
 * device state and then checks where navigation went or which dialog is showing.
 */
package life.league.roadrunner.login

import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import ca.allelin.pcid.login.PcidLoginWebView
import java.util.Base64
import life.league.core.model.SignOutReason
import life.league.genesis.widget.dialog.OfflineDialog
import life.league.roadrunner.AppTest
import life.league.roadrunner.R
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The login intro, reached from the app's start on a device in a supported region with nobody signed in. */
class LoginIntroTest : AppTest() {

    private fun openIntro(): MainActivity {
        koin.get<GeofencingUtils>().setAvailableInRegion(true)
        val activity = startApp()
        settleUntil { activity.destination() == R.id.loginIntroFragment }
        // The settleUntil result is not asserted; this assertEquals is what fails when the intro
        // never shows.
        assertEquals(R.id.loginIntroFragment, activity.destination())
        return activity
    }

    private fun MainActivity.tap(id: Int) {
        shownFragments(this).filterIsInstance<LoginIntroFragment>().single().requireView().findViewById<View>(id).performClick()
        // Without this idle the click's posted work has not run yet, and destination() would still
        // read the intro.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signUpOpensTheIdentityPageToRegister() {
        val activity = openIntro()
        activity.tap(R.id.register)
        assertEquals(R.id.loginFragment, activity.destination())
        val login = shownFragments(activity).filterIsInstance<LoginFragment>().single()
        val page = shadowOf(login.requireView().findViewById<PcidLoginWebView>(R.id.web_view)).lastLoadedUrl
        val state = Uri.parse(page).getQueryParameter("state")
        // The state parameter is URL-safe Base64 of a JSON object; its "intent" field must read
        // "register".
        assertEquals("register", JSONObject(String(Base64.getUrlDecoder().decode(state))).getString("intent"))
    }

    @Test
    fun offlineSignInShowsTheOfflineScreenAndStays() {
        val activity = openIntro()
        // With no active network reported, the sign-in tap must show OfflineDialog and stay on the
        // intro.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.tap(R.id.login)
        assertTrue(activity.supportFragmentManager.fragments.any { it is OfflineDialog })
        assertEquals(R.id.loginIntroFragment, activity.destination())
    }

    @Test
    fun afterSignOutTheIntroSaysWhy() {
        // what a sign-out for failed authentication left on the device
        accountUtils.setUserSignOutReason(SignOutReason.AuthFailed)
        // The reason is stored before the app starts so the intro finds it on its first showing.
        val activity = openIntro()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.auth_failed), dialog.findViewById<TextView>(R.id.title).text.toString())
        // Once shown, the reason is cleared from the device, so the dialog does not show again.
        assertNull(accountUtils.getUserSignOutReason())
    }
}
