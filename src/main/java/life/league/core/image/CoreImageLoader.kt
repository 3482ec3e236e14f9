/*
 * Loads images for views and as bitmaps through Glide, from content ids, files, plain URLs and raw
 * resources. Content ids are resolved to URLs by ContentAPI and wrapped as GlideUrl, so they are
 * fetched by the OkHttp loader that MyGlideModule registers. Each view method first checks the
 * view's host Activity and skips the request if that Activity is finishing or destroyed. It then
 * applies placeholder and error drawables taken from theme attributes, plus a crop mode. Signing
 * out clears both Glide caches, and the two download methods block the caller until the bitmap is
 * ready.
 */
package life.league.core.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException

import life.league.core.util.runOnBackgroundThread
import life.league.core.util.runOnUiThread
import life.league.genesis.extension.getDrawableFromAttr
import life.league.genesis.extension.ImageScaleType
import life.league.networking.content.ContentAPI
import life.league.networking.provider.AuthInfoProvider

class CoreImageLoader(
    private val context: Context,
    private val contentAPI: ContentAPI,
    private val authInfoProvider: AuthInfoProvider,
) : ImageLoader {

    init {
        // Registered at construction, so cached images from a signed-in session are dropped on
        // sign-out. Each new instance adds another listener.
        authInfoProvider.signOutListeners.add { clearCaches() }
    }

    /**
     * The error drawable is resolved from the view's own theme. Only CENTER_CROP gives centerCrop.
     * A null or any other scale type falls back to fitCenter, so loadImageUrl(url, view, null)
     * fits the image inside the view without cropping.
     */
    private fun glideOptions(
        imageView: ImageView,
        imageScaleType: ImageScaleType? = ImageScaleType.CENTER_CROP,
    ) = RequestOptions()
        .error(
            imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder)
        ).apply {
            if (imageScaleType == ImageScaleType.CENTER_CROP) {
                centerCrop()
            } else {
                fitCenter()
            }
        }

    /**
     * Using GlideUrl rather than a String makes the request go through the GlideUrl loader that
     * MyGlideModule replaces, which uses the ContentAPI HTTP client.
     */
    private fun getGlideContentUrl(imageContentId: String): GlideUrl {
        return GlideUrl(contentAPI.getContentUrl(imageContentId))
    }

    override fun clearCaches() {
        // Glide requires memory clearing on the main thread and disk clearing off it, which is why
        // the two steps are dispatched to different threads.
        runOnUiThread { Glide.get(context).clearMemory() }
        runOnBackgroundThread { Glide.get(context).clearDiskCache() }
    }

    /**
     * The request uses the constructor's context rather than a view, so the preload is not tied to
     * any view's lifecycle and only warms the cache.
     */
    override fun preFetchImage(imageId: String) {
        Glide.with(context).load(
            getGlideContentUrl(imageId)
        ).preload()
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageContent(imageContentId: String, imageView: ImageView) {
        // Glide.with on a view whose Activity is destroyed throws, so such calls become silent
        // no-ops.
        if (imageView.isValidContextForGlide()) {
            Glide.with(imageView).load(getGlideContentUrl(imageContentId))
                .apply(glideOptions(imageView))
                .into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageFile(path: String, imageView: ImageView) {
        loadImageFile(File(path), imageView)
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageFile(file: File, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            Glide.with(imageView).load(file)
                .apply(glideOptions(imageView))
                .into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageUrl(url: String, imageView: ImageView, imageScaleType: ImageScaleType?) {
        if (imageView.isValidContextForGlide()) {
            // An empty URL loads the placeholder drawable itself, using the same scale options as
            // a real image.
            if (url.length == 0) {
                Glide.with(imageView)
                    .load(imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder))
                    .apply(glideOptions(imageView, imageScaleType))
                    .into(imageView)
            } else {
                Glide.with(imageView).load(url)
                    .apply(glideOptions(imageView, imageScaleType))
                    .into(imageView)
            }
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImagePartUrl(url: String, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            // Unlike the options-based loaders, the placeholder also shows while loading, and the
            // crop is always centerCrop whatever the caller wants.
            Glide.with(imageView).load(url)
                .placeholder(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder)
                )
                .error(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder),
                )
                .centerCrop()
                .into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImagePartContent(imageContentId: String, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            Glide.with(imageView).load(getGlideContentUrl(imageContentId))
                .placeholder(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder)
                )
                .error(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_image_placeholder),
                )
                .centerCrop()
                .into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            // Uses the avatar placeholder instead of the generic one and runs AvatarTransform on
            // the loaded image.
            Glide.with(imageView).load(getGlideContentUrl(imageContentId))
                .placeholder(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_avatar_placeholder)
                )
                .error(
                    imageView.context.getDrawableFromAttr(life.league.genesis.R.attr.drawable_avatar_placeholder),
                ).centerCrop()
                .transform(
                    AvatarTransform(imageView.context)
                )
                .into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            // No options are applied, so there is no placeholder or error drawable and Glide's
            // default scaling applies.
            Glide.with(imageView).load(getGlideContentUrl(imageContentId)).into(imageView)
        }
    }

    @Deprecated("Use ImageViewExtension instead")
    override fun loadImageResourceAsGif(resourceId: Int, imageView: ImageView) {
        if (imageView.isValidContextForGlide()) {
            // asGif decodes the resource as an animated GIF. A resource that is not a GIF fails to
            // load.
            Glide.with(imageView).asGif().load(resourceId).into(imageView)
        }
    }

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    override fun downloadImageWithCircleCrop(imageContentId: String): Bitmap {
        // submit().get() blocks the calling thread, so this must not run on the main thread. Load
        // failures arrive wrapped in ExecutionException.
        return Glide.with(context).asBitmap().load(getGlideContentUrl(imageContentId)).transform(
            AvatarTransform(context)
        ).submit().get()
    }

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    override fun downloadImageContent(imageContentId: String): Bitmap {
        return Glide.with(context).asBitmap().load(getGlideContentUrl(imageContentId)).submit().get()
    }

    private fun ImageView.isValidContextForGlide(): Boolean {
        // Contexts that are not Activities always pass. An Activity context fails once it is
        // finishing or destroyed.
        return !(context is Activity && (context as Activity).isDestroyed || context is Activity && (context as Activity).isFinishing)
    }
}
