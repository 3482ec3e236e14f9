/*
 * Declares a contract for loading images into an ImageView from a content id, a URL, a drawable
 * resource or a local file, and for clearing caches. Each caller passes the target ImageView, and
 * the implementation decides how the image is fetched and cropped. Every loading method is
 * deprecated in favour of the ImageViewExtension functions, so clearCaches is the only member that
 * is not deprecated.
 */
package life.league.genesis.provider

import android.widget.ImageView

import java.io.File

import life.league.genesis.extension.ImageScaleType

interface GenesisImageViewLoader {

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImagePartContent(imageContentId: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImagePartUrl(url: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageContent(imageContentId: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageResourceAsGif(resourceId: Int, imageView: ImageView)

    /**
     * imageScaleType is nullable; what null selects is up to the implementation.
     */
    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageUrl(url: String, imageView: ImageView, imageScaleType: ImageScaleType?)

    /**
     * This overload takes a path string; the next one takes a File.
     */
    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageFile(path: String, imageView: ImageView)

    @Deprecated(message = "Use ImageViewExtension instead")
    fun loadImageFile(file: File, imageView: ImageView)

    fun clearCaches()
}
