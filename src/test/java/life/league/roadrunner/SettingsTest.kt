/*
 * Reaches the settings screen the way a user does and checks each settings page against the test
 * server and the app's stored state. openSettings signs in, marks the device as having a screen
 * lock and opens the My Health tab. It then clicks the settings button and rebuilds the captured
 * intent as a SettingsActivity, which closeSettings tears down after each test. await waits for a
 * given fragment to become the shown one. events reads the analytics calls the server recorded.
 * settleFor waits a fixed time, for checks that something did not happen. Tests open nested pages
 * by tapping through the hub and return with back presses.
 */
package life.league.roadrunner

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.chat.landing.ChatLandingActivity
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.privacylock.Viewed
import life.league.genesis.widget.input.CheckboxInputRow
import life.league.genesis.widget.input.TextInputRow
import life.league.roadrunner.settings.AboutPCHealthFragment
import life.league.roadrunner.settings.ChatWithUsFragment
import life.league.roadrunner.settings.PoweredByLeagueFragment
import life.league.roadrunner.settings.SettingsActivity
import life.league.roadrunner.settings.SettingsFragment
import life.league.roadrunner.settings.notifications.NotificationSettingsFragment
import life.league.roadrunner.settings.personalinfo.SettingsPersonalInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Settings, opened from the signed-in app by My Health's settings button (navigation target 46). */
class SettingsTest : AppTest() {

    /**
     * Holds the settings activity opened by openSettings. The ?. chain in closeSettings skips it
     * when no test opened one.
     */
    private var settingsController: ActivityController<SettingsActivity>? = null

    @After
    fun closeSettings() {
        settingsController?.pause()?.stop()?.destroy()
    }

    /**
     * settleUntil's result is ignored here. The second lookup fails with an AssertionError naming
     * the fragment, which gives a clearer message than a bare assertTrue.
     */
    private inline fun <reified F : Fragment> SettingsActivity.await(): F {
        settleUntil { shown<F>(this) != null }
        return shown<F>(this) ?: throw AssertionError("${F::class.java.simpleName} not shown")
    }

    /** Settings of the seeded user, signed in on the device with [session]. */
    private fun openSettings(session: Int = 1): SettingsActivity {
        signedIn()
        accountUtils.sessionId = "session-$session"
        accountUtils.deviceToken = "device-$session"
        koin.unlocked()
        // a device with a screen lock, so the settings offer the device-unlock switch
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val main = startApp()
        // Waits until the signed-in main navigation is showing before switching tabs.
        assertTrue(settleUntil { main.destination() == R.id.mainNavHostFragment })
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.my_health
        // The settings button must be shown and measured before the click, so the wait checks both
        // isShown and a nonzero width.
        assertTrue(settleUntil { main.findViewById<View>(R.id.settings)?.run { isShown && width > 0 } == true })
        main.findViewById<View>(R.id.settings).performClick()
        // The click only records the started intent. The activity is built from that intent below,
        // so it receives the same extras.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)
        settingsController = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        return settingsController!!.get()
    }

    /** Lets the app and the server exchange what follows for [ms] milliseconds. */
    private fun settleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        settleUntil { System.currentTimeMillis() > end }
    }

    /** Events the app reported to the server under [category] and [action]. */
    private fun events(category: String, action: String) = server.state.analyticsEvents.toList()
        .map { it.getJSONObject("params") }
        .filter { it.optString("category") == category && it.optString("action") == action }

    @Test
    fun hubOpensLinksRatesSwitchesTheDeviceUnlockAndSignsOut() {
        // a session of its own, which signing out ends
        val settings = openSettings(session = 3)
        val hub = settings.await<SettingsFragment>()
        // Searches the whole view tree for a TextView whose text contains the version string.
        assertTrue(hub.requireView().tree().any { it is android.widget.TextView && it.text.contains("1.3.0") })

        hub.tap(R.id.privacy_policy)
        // nextStartedActivity removes each intent it returns. The next call therefore sees the
        // rate-us intent, not the privacy-policy one.
        assertEquals(Uri.parse(settings.getString(R.string.privacy_policy_url)), shadowOf(settings).nextStartedActivity.data)
        hub.tap(R.id.rate_us)
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).nextStartedActivity.action)

        val unlock = hub.requireView().findViewById<CompoundButton>(R.id.unlock_passcode_switch)
        // The switch is offered because openSettings made the keyguard secure. It starts unchecked
        // because the user has not yet opted in.
        assertTrue(unlock.isShown && !unlock.isChecked)
        unlock.performClick()
        // The click is stored right away for user-1 through PrivacyLockUtils, while the analytics
        // event follows asynchronously.
        assertEquals(Viewed(true), koin.get<PrivacyLockUtils>().hasOptToUnlockWithDeviceSecurity("user-1"))
        assertTrue(settleUntil { events("Settings", "Device Authentication").isNotEmpty() })
        // single() also fails if the switch reported the event more than once.
        assertEquals("enabled", events("Settings", "Device Authentication").single().getString("label"))

        hub.tap(R.id.sign_out)
        assertFalse(accountUtils.isLoggedIn())
    }

    @Test
    fun personalInfoIsEditedAndSaved() {
        val settings = openSettings()
        settings.await<SettingsFragment>().tap(R.id.personal_info)
        val info = settings.await<SettingsPersonalInfoFragment>().requireView()
        // Waits for the loaded profile to fill the field, so the edit is not overwritten when the
        // load completes.
        assertTrue(settleUntil { info.findViewById<TextInputRow>(R.id.first_name).getTextValue() == "Sam" })
        info.findViewById<TextInputRow>(R.id.first_name).setTextValue("Samantha")
        shadowOf(settings).clickMenuItem(R.id.save_info)
        assertTrue(settleUntil { server.state.user("user-1")!!.getJSONObject("user_profile").getString("first_name") == "Samantha" })
    }

    @Test
    fun aClearedSecondAddressLineIsSavedEmpty() {
        val settings = openSettings()
        settings.await<SettingsFragment>().tap(R.id.personal_info)
        val info = settings.await<SettingsPersonalInfoFragment>().requireView()
        // optString returns "" when address2 is absent. The final check therefore passes whether
        // the server stored an empty string or dropped the field.
        val address2 = { server.state.user("user-1")!!.getJSONObject("user_profile").getJSONArray("locations").getJSONObject(0).optString("address2") }
        assertTrue(settleUntil { info.findViewById<TextInputRow>(R.id.street_address_one).getTextValue() == "1 Main St" })
        info.findViewById<TextInputRow>(R.id.street_address_two).setTextValue("Unit 4")
        shadowOf(settings).clickMenuItem(R.id.save_info)
        assertTrue(settleUntil { address2() == "Unit 4" })
        info.findViewById<TextInputRow>(R.id.street_address_two).setTextValue("")
        shadowOf(settings).clickMenuItem(R.id.save_info)
        assertTrue(settleUntil { address2() == "" })
    }

    @Test
    fun marketingOptInIsSavedAndNotResentOnOpening() {
        val settings = openSettings()
        val profile = { server.state.user("user-1")!!.getJSONObject("user_profile") }
        settings.await<SettingsFragment>().tap(R.id.notifications)
        var screen = settings.await<NotificationSettingsFragment>()
        val consent = screen.requireView().findViewById<CheckboxInputRow>(R.id.opt_into_marketing)
        // Gives the screen time to settle before the checkbox is clicked.
        settleFor(300)
        // The row's own CheckBox is clicked. single() requires exactly one inside the row.
        consent.tree().filterIsInstance<CheckBox>().single().performClick()
        assertTrue(settleUntil { profile().optBoolean("opted_into_marketing_communications") })

        // opening the screen again shows the saved choice without sending it again
        settings.onBackPressed()
        settings.await<SettingsFragment>().tap(R.id.notifications)
        screen = settings.await<NotificationSettingsFragment>()
        assertTrue(settleUntil { screen.requireView().findViewById<CheckboxInputRow>(R.id.opt_into_marketing).isChecked() })
        settleFor(300)
        // Only the click should have sent consent. A resend when the screen reopened would make
        // this count 2.
        assertEquals(1, events("Settings Notifications", "Marketing consent").size)
    }

    @Test
    fun aboutPoweredByAndChatWithUsOpen() {
        val settings = openSettings()
        settings.await<SettingsFragment>().tap(R.id.about_pc_health)
        settings.await<AboutPCHealthFragment>().tap(R.id.powered_by_league)
        settings.await<PoweredByLeagueFragment>()
        // Two back presses return from the powered-by page through the about page to the hub.
        settings.onBackPressed()
        settings.onBackPressed()
        settings.await<SettingsFragment>().tap(R.id.chat_with_us)
        settings.await<ChatWithUsFragment>().click(R.id.card_customer_support)
        // The support card starts the chat landing activity, which is checked only by the class
        // name in the started intent.
        assertEquals(ChatLandingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }
}
