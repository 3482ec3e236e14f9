/*
 * Turns Firebase Cloud Messaging events into app actions. A refreshed token is passed to the API,
 * account storage and Salesforce. A message that Salesforce does not claim becomes a system
 * notification that opens MainActivity. On that path, onMessageReceived makes sure the channel
 * exists, and showGenericNotification then builds an intent from the payload, wraps it in a
 * back-stack PendingIntent and posts it. Notification IDs come from a counter in the companion
 * object, and clearNotifications cancels a notification by looking up its conversation ID in
 * companion maps.
 */
package life.league.roadrunner.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import life.league.core.api.setPushToken
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.core.util.SalesforceUtils
import life.league.networking.socket.API
import life.league.roadrunner.R
import life.league.roadrunner.main.MainActivity
import org.koin.java.KoinJavaComponent

class RoadRunnerFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The atomic increment means two messages handled at the same moment never receive the same
     * value.
     */
    private fun getNewID(): Int {
        return currentID.incrementAndGet()
    }

    /**
     * Resolved lazily on first use, because a service's base context is only attached after
     * construction.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Called when the FCM token is refreshed.
     */
    override fun onNewToken(refreshedToken: String) {
        // The same token string goes unchanged to every destination below.
        super.onNewToken(refreshedToken)
        sendRegistrationToServer(refreshedToken)
    }

    /**
     * Passes the token to the API, the account storage and Salesforce.
     *
     * @param refreshedToken The new token.
     */
    private fun sendRegistrationToServer(refreshedToken: String) {
        KoinJavaComponent.get<API>(API::class.java).setPushToken(refreshedToken)
        KoinJavaComponent.get<AccountUtils>(AccountUtils::class.java).fcmToken = refreshedToken
        SalesforceUtils.setToken(refreshedToken)
    }

    /**
     * Safe to call for every message: creating a channel whose ID already exists does not change
     * its importance, so only the first call really sets it up.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, getString(R.string.app_name), importance)
            channel.description = getString(R.string.app_name)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // A true result leaves the message to SalesforceUtils, and only a false result produces
        // the generic notification.
        if (!SalesforceUtils.handleMessage(message)) {
            createNotificationChannel()
            showGenericNotification(message.data)
        }
    }

    private fun showGenericNotification(data: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are closed and it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setNotificationId(data)
        // Without a url the intent carries no data, and a parse error is only logged, so the
        // notification is still posted.
        if (data.containsKey("url")) {
            try {
                intent.data = Uri.parse(data["url"].toString())
            } catch (e: Exception) {
                Log.e(TAG, "error parsing uri from push notifications: $e")
            }
        }

        // IDs come from a counter shared by all service instances in the process, so the first
        // notification is 1 and an ID is not handed out twice while the process lives.
        val notificationId = getNewID()
        val resultPendingIntent: PendingIntent?
        // Create the TaskStackBuilder
        TaskStackBuilder.create(this).run {
            // Add the intent, which inflates the back stack
            addParentStack(MainActivity::class.java)
            addNextIntent(intent)
            // Get the PendingIntent containing the entire back stack
            resultPendingIntent =
                getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // If title is absent the message is used as the title, and if both are absent the title
        // and text are null.
        val notification =
            NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_pc_logo)
                .setColor(
                    ContextCompat.getColor(this, R.color.pc_red)
                )
                .setContentTitle(data["title"] ?: data["message"])
                .setContentText(data["message"]).setAutoCancel(true)
                .setContentIntent(resultPendingIntent).build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * The extra is added only when the payload has notification_id, so the receiver must handle
     * its absence.
     */
    private fun Intent.setNotificationId(data: Map<String, String>) {
        data["notification_id"]?.let {
            putExtra("notification_id", it)
        }
    }

    companion object {
        private const val TAG = "RoadRunnerFCMService"
        private const val channelId = "roadrunner_gcm_channel"
        private val currentID = AtomicInteger(0)
        private val notificationIds: MutableMap<String, Int> = HashMap()
        private val notificationMessages: MutableMap<String, List<String>> = HashMap()
        /**
         * Example: with notificationIds["abc"] = 3, notification 3 is cancelled and "abc" is
         * removed from both maps, but an unknown conversation ID changes nothing.
         */
        fun clearNotifications(context: Context, conversationId: String) {
            notificationIds[conversationId]?.let {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(it)
                notificationIds.remove(conversationId)
                notificationMessages.remove(conversationId)
            }
        }
    }
}
