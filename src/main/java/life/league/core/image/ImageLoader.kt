/*
 * Adds cache prefetching and blocking bitmap downloads by content id to the view loader contract,
 * declaring the exceptions a blocking Glide fetch throws.
 */
package life.league.core.image

import android.graphics.Bitmap

import java.io.IOException
import java.util.concurrent.ExecutionException

import life.league.genesis.provider.GenesisImageViewLoader

interface ImageLoader : GenesisImageViewLoader {

    fun preFetchImage(imageId: String)

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun downloadImageWithCircleCrop(imageContentId: String): Bitmap

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun downloadImageContent(imageContentId: String): Bitmap
}
