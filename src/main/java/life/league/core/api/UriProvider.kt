/*
 * Converts a file into a Uri that can be handed to other apps.
 */
package life.league.core.api

import android.content.Context
import android.net.Uri
import java.io.File

interface UriProvider {

    fun getUriForFile(context: Context, file: File): Uri

}
