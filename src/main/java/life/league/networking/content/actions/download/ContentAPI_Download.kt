/*
 * Downloads content into a local cache file and reports the result to a RequestCallback. A
 * background thread resolves the content URL, builds a Retrofit service for contentReadEndpoint
 * and queues a GET for the raw body. The Retrofit callback reports the error body on failure, or
 * passes the body to saveAndReturnFile. Every outcome is posted to the main looper, so the
 * completion always runs on the main thread.
 */
package life.league.networking.content.actions.download

import android.os.Handler
import android.os.Looper
import life.league.networking.callback.RequestCallback
import life.league.networking.content.ContentAPI
import life.league.networking.utils.Logger
import life.league.networking.utils.RestAPIUtils
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Resolved from Koin when this file's top-level members are first used, so Koin must already be
 * started.
 */
internal val log: Logger = KoinJavaComponent.getKoin().get()

private const val TAG = "ContentAPI_Download"

/**
 * Downloads the given content to local cache.
 *
 * @param contentId the id of the content to download.
 * @param destinationFileName the name to store the file to disk as.
 * @param cacheDir the directory to store the downloaded file in.
 * @param completion the request callback, will return the downloaded file from disk if successful
 */
fun ContentAPI.downloadContent(contentId: String, destinationFileName: String, cacheDir: File, completion: RequestCallback<File>) {
    val thread = Thread {
        // Bound to the main looper so each completion is delivered on the main thread, whatever
        // thread Retrofit calls back on.
        val mainHandler = Handler(Looper.getMainLooper())
        val fullUrl = getContentUrl(contentId)
        val callback = object : Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful) {
                    log.e(TAG, "Error downloading content: $fullUrl")
                    // If there is no error body, onFailure receives null.
                    mainHandler.post { completion.onFailure(response.errorBody()?.string()) }
                } else {
                    // A null body or a failed write gives null, which is reported below as a
                    // failure.
                    val result = saveAndReturnFile(cacheDir, destinationFileName, response.body())
                    if (result != null) {
                        mainHandler.post { completion.onSuccess(result) }
                    } else {
                        log.e(TAG, "Error saving file, result is null")
                        mainHandler.post { completion.onFailure("Error saving file, result is null") }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                log.e(TAG, "Error downloading content: $fullUrl. $t")
                mainHandler.post { completion.onFailure(t.localizedMessage) }
            }
        }
        // Because fullUrl is passed through @Url, an absolute URL replaces the base endpoint, and
        // a relative one is resolved against it.
        RestAPIUtils.getGeneralRetrofit(contentReadEndpoint, httpClient)
            .create(ContentDownloadAPI::class.java)
            .downloadContent(fullUrl)
            .enqueue(callback)
    }
    // The thread only builds the request and queues it, so it finishes before the response
    // arrives.
    thread.start()
}

/**
 * Returns the written file, or null when the body is null or the write throws. A file with the
 * same name is overwritten, not appended to.
 */
internal fun saveAndReturnFile(filesDir: File, fileName: String, responseBody: ResponseBody?): File? {
    var result: File? = null
    if (responseBody != null) {
        // The whole body is read into memory before any of it is written.
        val bs = DataInputStream(responseBody.byteStream()).readBytes()
        val file = File(filesDir, "files")
        file.mkdirs()
        result = File(file, fileName)
        result.createNewFile()
        try {
            FileOutputStream(result, false).use { out ->
                out.write(bs)
                out.flush()
            }
        } catch (e: Exception) {
            log.e(TAG, "Error creating local file for download: $fileName. $e")
            result = null
        }
    }
    return result
}
