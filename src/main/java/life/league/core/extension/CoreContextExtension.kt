package life.league.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens this app's page in the store app, or in the browser when no store app is installed.
 */
fun Context.navigateToRateApp() {
    // NEW_TASK allows starting from a context that is not an activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // If no app handles the web URL either, ActivityNotFoundException propagates to the
        // caller.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/**
 * Opens the system notification settings of this app.
 */
fun Context.launchAppNotificationSettings() {
    // Nothing here catches ActivityNotFoundException when no settings screen handles this action.
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * A content URI for [file] from the FileProvider registered under [authority].
 */
fun getUriForFile(context: Context, authority: String, file: File): Uri =
    FileProvider.getUriForFile(context, authority, file)

/**
 * Asks the runtime to release unreferenced memory.
 */
fun freeMemory() {
    // Finalizers run first so objects they release can be reclaimed by the collection requests
    // below, which the runtime may ignore.
    System.runFinalization()
    Runtime.getRuntime().gc()
    System.gc()
}
