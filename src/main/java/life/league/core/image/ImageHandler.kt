package life.league.core.image

import android.content.Intent

import java.io.File

interface ImageHandler {

    /**
     * Receives the files chosen or captured after the launched Intent returns.
     */
    fun onImageResult(images: List<File>)

    /**
     * Used in place of the activity startActivityForResult method
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
