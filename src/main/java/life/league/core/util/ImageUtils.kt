/*
 * Recompresses an image file in place on a background thread and reports the outcome to a
 * RequestCallback on the UI thread.
 */
package life.league.core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import life.league.networking.callback.RequestCallback

object ImageUtils {

    @JvmStatic
    fun compressImageFile(imageFile: File, onCompletion: RequestCallback<File>) {
        runOnBackgroundThread {
            try {
                // This overwrites the original file as a JPEG at quality 70. An undecodable file
                // makes decodeFile return null, which ends in the catch block and onFailure.
                BitmapFactory.decodeFile(imageFile.path)
                    .compress(Bitmap.CompressFormat.JPEG, 70, FileOutputStream(imageFile))
                runOnUiThread {
                    onCompletion.onSuccess(imageFile)
                }
            } catch (e: Throwable) {
                Log.e("ERROR", "Error compressing file." + e)
                e.printStackTrace()
                runOnUiThread {
                    onCompletion.onFailure("Error compressing file." + e)
                }
            }
        }
    }
}
