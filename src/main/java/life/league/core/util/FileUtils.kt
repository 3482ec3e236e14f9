/*
 * Builds a File handle in the app's external Pictures directory, using a random UUID name when
 * none is given.
 */
package life.league.core.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.UUID

object FileUtils {

    @JvmStatic
    @JvmOverloads
    fun createFile(context: Context, filename: String? = null): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename ?: UUID.randomUUID().toString())
    }

}
