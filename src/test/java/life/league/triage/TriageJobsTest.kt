/*
 * Checks Get Care, which the bottom bar opens as a separate TriageActivity. openGetCare signs in,
 * starts the app, selects the tab, builds the recorded activity and keeps its controller in triage
 * so that the @After can tear it down. Tests find items by their shown text and click them through
 * clickText. Sub-menu depth is read from the step argument of the last TriageSubMenuFragment.
 * Started activities and dial intents are read from Robolectric's record, not launched.
 */
package life.league.triage

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.chat.landing.ChatLandingActivity
import life.league.genesis.widget.dialog.ActionBottomSheetDialog
import life.league.roadrunner.AppTest
import life.league.roadrunner.R
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.unlocked
import life.league.triage.triage.TriageActivity
import life.league.triage.triage.TriageSubMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Get Care from the app's bottom bar: the menu from the server's quick actions, its sub-menus,
 * a chat item and the 911 item.
 */
@Config(qualifiers = "h1500dp")
class TriageJobsTest : AppTest() {

    /**
     * Clicked by its exact text, so it must match the menu item word for word.
     */
    private val EMERGENCY = "If this is an emergency, call 911 or go to the nearest emergency department."
    private var triage: ActivityController<TriageActivity>? = null

    @After
    fun closeTriage() {
        // The ?. chain does nothing when a test failed before openGetCare built the activity.
        triage?.pause()?.stop()?.destroy()
    }

    /** The signed-in user taps Get Care; the activity the tab asks for starts. */
    private fun openGetCare(): TriageActivity {
        signedIn()
        koin.unlocked()
        val main = startApp()
        assertTrue(settleUntil { shownFragments(main).any { it is HomeFragment } })
        // Selecting this tab starts an activity rather than swapping a fragment, so the intent is
        // read from the record below.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.get_care
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TriageActivity::class.java.name, started.component?.className)
        // Built by hand from the recorded intent, because Robolectric does not launch it.
        val activity = Robolectric.buildActivity(TriageActivity::class.java, started).setup().also { triage = it }.get()
        // This item comes from the server's quick actions, so its text shows that the menu has
        // loaded.
        assertTrue(settleUntil { "I have a health concern" in activity.screenTexts() })
        return activity
    }

    private fun TriageActivity.screenTexts() = window.decorView.shownTexts()

    /**
     * Returns null when no sub-menu is shown; otherwise the last one listed, which the tests read
     * as the deepest.
     */
    private fun TriageActivity.subMenu() = shownFragments(this).filterIsInstance<TriageSubMenuFragment>().lastOrNull()

    @Test
    fun getCareShowsTheServersMenuAndTheChatItems() {
        val texts = openGetCare().screenTexts()
        assertTrue(texts.containsAll(listOf("Find care", EMERGENCY, "Chat with the care team", "Chat with a nurse")))
    }

    @Test
    fun menuItemsOpenTheirSubMenuThenItsSubMenu() {
        val activity = openGetCare()
        activity.window.decorView.clickText("I have a health concern")
        assertTrue(settleUntil { "What is it about?" in activity.screenTexts() })
        assertTrue(activity.screenTexts().containsAll(listOf("My mood", "Something else", "Not sure?")))
        // The first sub-menu opened from the main menu carries step 2; the one opened from it
        // carries step 3.
        assertEquals(2, activity.subMenu()?.arguments?.getInt("step"))

        activity.window.decorView.clickText("My mood")
        assertTrue(settleUntil { "How can we help with your mood?" in activity.screenTexts() })
        assertTrue("Read about mood" in activity.screenTexts())
        assertEquals(3, activity.subMenu()?.arguments?.getInt("step"))
    }

    @Test
    fun aChatItemOpensTheChat() {
        val activity = openGetCare()
        activity.window.decorView.clickText("Chat with a nurse")
        val started = shadowOf(activity).nextStartedActivity
        // A chat item starts ChatLandingActivity rather than opening a sub-menu.
        assertEquals(ChatLandingActivity::class.java.name, started.component?.className)
    }

    @Test
    fun the911ItemDialsAfterTheUserConfirms() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Telephony support and a ready SIM are set before the app starts, so the device can place
        // calls when the 911 item is used.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        val activity = openGetCare()
        activity.window.decorView.clickText(EMERGENCY)
        assertTrue(settleUntil { shownFragments(activity).any { it is ActionBottomSheetDialog } })
        val dialog = shownFragments(activity).filterIsInstance<ActionBottomSheetDialog>().single()
        // The bottom sheet has its own window, so its button is searched in the dialog's decor
        // view and not in the activity's.
        dialog.requireDialog().window!!.decorView.clickText("Call 911")
        val started = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL with tel:911 opens the dialer with the number filled in; the test checks
        // only the intent.
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals(Uri.parse("tel:911"), started.data)
    }
}
