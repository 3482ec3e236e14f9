/*
 * Downloads a content item into the activity's cache directory and opens the file in whichever app
 * can view it. The MIME type comes from the file name's extension through fileExt. The shareable
 * Uri comes from the UriProvider stored in ContentAPI.uriProvider. If the download fails, or no
 * app can open the file, an error dialog is shown.
 */
package life.league.core.api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale
import life.league.core.R
import life.league.core.extension.displayErrorDialog
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.content.ContentAPI
import life.league.networking.content.actions.download.downloadContent

/**
 * Extension properties cannot have backing fields, so this top-level variable holds the value. It
 * is shared by every ContentAPI instance and stays null until something assigns
 * ContentAPI.uriProvider.
 */
private var uriProviderInstance: UriProvider? = null

var ContentAPI.Companion.uriProvider: UriProvider?
    get() = uriProviderInstance
    set(value) { uriProviderInstance = value }

/**
 * Runs asynchronously. It returns at once, and the callback below does the opening after the
 * download finishes.
 */
fun ContentAPI.downloadAndOpenContent(activity: Activity, contentId: String, contentFileName: String) {
    // The file lands in activity.cacheDir, so the system may remove it later. The file name given
    // here is also the source of the extension used for the MIME type.
    downloadContent(contentId, contentFileName, activity.cacheDir, requestCallback<File> { outcome ->
        val uri: Uri
        val intent: Intent

        when (outcome) {
            is Success -> {
                // With no provider set, Uri.EMPTY is used, so the viewer gets an empty Uri instead
                // of the file.
                uri = uriProviderInstance?.getUriForFile(activity, outcome.response) ?: Uri.EMPTY
                intent  = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(contentFileName)))
                // Assigning flags replaces any earlier flags, so the read grant has to be added
                // after this line, not before.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // The download can finish after the user has left the screen, so nothing is
                    // launched from a destroyed activity.
                    if (activity.isDestroyed.not()) {
                        activity.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    // Only a missing viewer app is caught here. Any other exception from
                    // startActivity is not caught.
                    activity.displayErrorDialog(activity.getString(R.string.error_booklet_open))
                }
            }

            is Failure -> {
                // Every failure, whatever its error response, ends in the same download error
                // dialog.
                when (outcome.errorResponse) {
                    else -> {
                        activity.displayErrorDialog(activity.getString(R.string.error_booklet_download))
                    }
                }
            }
        }
    })
}

/**
 * Derives a lowercase extension from a name or URL. For example, "Plan.PDF?v=2" is cut to
 * "Plan.PDF" at the "?", then to "PDF" after the last dot, and is returned as "pdf".
 */
private fun fileExt(urlParam: String): String {
    var url = urlParam

    if (url.contains("?")) {
        url = url.substring(0, url.indexOf("?"))
    }

    if (url.lastIndexOf(".") == -1) {
        // No extension found, fall back to pdf
        return "pdf"
    } else {
        // Everything after the last dot counts, even if that dot is in an earlier path segment.
        // The "%" and "/" cuts below trim the result: "doc.pdf%20x" becomes "pdf".
        var ext = url.substring(url.lastIndexOf(".") + 1)

        if (ext.contains("%")) {
            ext = ext.substring(0, ext.indexOf("%"))
        }

        if (ext.contains("/")) {
            ext = ext.substring(0, ext.indexOf("/"))
        }

        // Locale.ROOT keeps the lowercase result the same on every device locale, which matters
        // for the MimeTypeMap lookup.
        return ext.lowercase(Locale.ROOT)
    }
}
