/*
 * Copies the content behind one or more URIs into newly named files in the app cache directory.
 * The two public functions run the copy on a background thread and report to a RequestCallback
 * back on the UI thread. Both share one private blocking copier, which opens the URI through the
 * content resolver and streams it into a fresh file.
 */
package life.league.core.extension

import android.content.Context
import android.net.Uri
import life.league.core.util.Log
import life.league.core.util.runOnBackgroundThread
import life.league.core.util.runOnUiThread
import life.league.networking.callback.RequestCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

private const val TAG = "IOUtils"

/**
 * Downloads run one after another in iteration order, so the result list lines up with the input.
 * The first exception stops the loop and reports only failure, and files already written stay in
 * the cache.
 */
fun Iterable<Uri>.downloadContentToFiles(context: Context,
                                         completion: RequestCallback<ArrayList<File>>) {
    runOnBackgroundThread {
        try {
            val files = ArrayList<File>()
            this.forEach {
                files.add(it.synchronousDownloadContentToFile(context))
            }

            runOnUiThread {
                completion.onSuccess(files)
            }
        } catch (e: Exception) {
            Log.e(TAG, "writeContentToRandomFiles: ${e.localizedMessage}")
            runOnUiThread {
                completion.onFailure(e.message)
            }
        }
    }
}

fun Uri.downloadContentToFile(context: Context, completion: RequestCallback<File>) {
    runOnBackgroundThread {
        try {
            val file = synchronousDownloadContentToFile(context)
            runOnUiThread {
                completion.onSuccess(file)
            }
        } catch (e: Exception) {
            Log.e(TAG, "writeContentToRandomFile: ${e.localizedMessage}")
            runOnUiThread {
                completion.onFailure(e.message)
            }
        }
    }
}

private fun Uri.synchronousDownloadContentToFile(context: Context): File {
    //get a reference to the input stream of the uri data
    val inputStream = try {
        // If the resolver throws, the error is logged and rethrown so the caller's catch can
        // report failure.
        context.contentResolver.openInputStream(this)
    } catch (e: Exception) {
        Log.e(TAG, "writeContentToRandomFile: ${e.localizedMessage}")
        throw e
    }

    //get an output stream reference for a new random file
    val randomFile = context.getRandomFile()
    var outputStream: OutputStream? = null

    try {
        val buffer = ByteArray(1024)

        outputStream = FileOutputStream(randomFile)
        var read: Int

        // When the resolver returns null, no bytes are copied and an empty file is still returned.
        inputStream?.let {
            // Reads up to 1024 bytes per pass and writes exactly the count read, stopping when
            // read returns -1 at end of stream.
            while (inputStream.read(buffer).also { read = it } > 0) {
                outputStream.write(buffer, 0, read)
            }
        }

        // Both the input and the output stream are closed in the finally block below.
        return randomFile
    } finally {
        // Each close sits in its own try, so a failure closing the output still lets the input
        // close; close errors are logged, not thrown.
        try {
            outputStream?.close()
        } catch (e: IOException) {
            Log.e(TAG, "Error closing stream: $e")
        }
        try {
            inputStream?.close()
        } catch (e: IOException) {
            Log.e(TAG, "Error closing stream: $e")
        }
    }
}

private fun Context.getRandomFile(): File {
    val outputDirectory: File = this.cacheDir
    // A random UUID name keeps repeated downloads from overwriting each other's files.
    return File(outputDirectory, UUID.randomUUID().toString())
}
