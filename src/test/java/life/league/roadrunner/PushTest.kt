/*
 * Feeds data-only push messages straight into the messaging service and checks what it posts
 * through Robolectric's shadow NotificationManager. notify builds a RemoteMessage from key/value
 * pairs and hands it to onMessageReceived. It then returns the newest posted notification along
 * with the Intent that the notification's content PendingIntent wraps. The first test launches
 * MainActivity with that intent against the test server and waits for the server to record the
 * notification as opened. The resulting activity controller is kept in opened so that closeOpened
 * can tear it down after each test.
 */
package life.league.roadrunner

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import life.league.core.model.Environment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.push.RoadRunnerFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Push messages become notifications that open the app's main screen with their link. */
class PushTest : AppTest() {

    /**
     * Set only by the first test. In the other tests it stays null, and the ?. chain in
     * closeOpened does nothing.
     */
    private var opened: ActivityController<MainActivity>? = null

    @After
    fun closeOpened() {
        // Walks the activity back down from the resumed state that setup() left it in, in
        // lifecycle order.
        opened?.pause()?.stop()?.destroy()
    }

    /** The notification the service posts for a message with [data]; the intent it opens. */
    private fun notify(vararg data: Pair<String, String>): Pair<android.app.Notification, Intent> {
        // setupService creates the service and runs onCreate, so it is ready before a message
        // arrives.
        val service = Robolectric.setupService(RoadRunnerFirebaseMessagingService::class.java)
        // Each pair becomes a string entry of the Bundle the message is built from. For example,
        // "title" to "Points added" becomes the title entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // last() picks the most recently posted notification, so after several calls this is the
        // one for this message. It throws if nothing was posted.
        val notification = shadowOf(manager).allNotifications.last()
        // savedIntent is the Intent the PendingIntent was created with, so its component, data and
        // extras can be checked without firing it.
        return notification to shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun messageShowsANotificationThatOpensTheAppWithItsLink() {
        signedIn()
        koin.unlocked()
        val link = "https://app.service-host.example/member/get-rewarded"
        val (notification, intent) = notify("title" to "Points added", "message" to "50 points for your goal", "url" to link, "notification_id" to "note-7")
        assertEquals("Points added", shadowOf(notification).contentTitle)
        assertEquals("50 points for your goal", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(link, intent.dataString)

        // opening it starts the app, which tells the server the notification was opened
        accountUtils.environment = Environment("test", "Test", server.baseUrl, server.baseUrl, server.wsUrl, server.baseUrl)
        opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // optJSONArray yields null while the field is missing, and ?. turns that into false, so
        // settleUntil keeps waiting until the first entry is note-7.
        assertTrue(settleUntil { server.state.user("user-1")!!.optJSONArray("opened_notifications")?.optString(0) == "note-7" })
    }

    @Test
    fun messageWithoutTitleOrLinkIsTitledByItsTextAndOpensTheAppAsIs() {
        // With no title, the title falls back to the text. With no url, the intent has no data.
        // With no notification_id, the extra is absent.
        val (notification, intent) = notify("message" to "Your programme starts today")
        assertEquals("Your programme starts today", shadowOf(notification).contentTitle)
        assertNull(intent.data)
        assertFalse(intent.hasExtra(MainActivity.EXTRA_NOTIFICATION_ID))
    }

    @Test
    fun twoMessagesShowTwoNotificationsThatEachOpenTheirOwn() {
        notify("message" to "Your programme starts today", "notification_id" to "note-1")
        notify("message" to "50 points for your goal", "notification_id" to "note-2")
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // A count of 2 shows the second notification did not replace the first. single() then
        // fails unless exactly one notification carries the first text.
        assertEquals(2, shown.size)
        val first = shown.single { shadowOf(it).contentText == "Your programme starts today" }
        assertEquals("note-1", shadowOf(first.contentIntent).savedIntent.getStringExtra(MainActivity.EXTRA_NOTIFICATION_ID))
    }
}
