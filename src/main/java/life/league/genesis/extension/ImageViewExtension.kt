/*
 * Sets ImageView drawables and tints from theme attributes, hands image loading to a
 * GenesisImageViewLoader, and animates tint changes. The loader is fetched from Koin's root scope
 * by a getter, so each access asks Koin again. It is fetched only when a load call actually runs.
 * Most string-based loaders skip empty input without touching the loader. The visibility variants
 * set the view to GONE for blank input and to VISIBLE before loading otherwise.
 */
package life.league.genesis.extension

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import java.io.File

import life.league.genesis.R
import life.league.genesis.provider.GenesisImageViewLoader

import org.koin.java.KoinJavaComponent

// Loader instance resolved from the Koin root scope
private val imageViewLoader: GenesisImageViewLoader get() = KoinJavaComponent.getKoin().get()

fun ImageView.setImageAttrResource(@AttrRes attrRes: Int) {
    setImageDrawable(context.getDrawableFromAttr(attrRes))
}

fun ImageView.setImageTintAttr(@AttrRes attrRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(context.getColorFromAttr(attrRes)))
}

/**
 * Returns whatever the loader returns and does no input check.
 */
fun ImageView.loadGifResource(@RawRes @DrawableRes resourceId: Int) =
        imageViewLoader.loadImageResourceAsGif(resourceId, this)

/**
 * Unlike the String overload, a File is passed straight through with no emptiness check.
 */
fun ImageView.loadFile(file: File) = imageViewLoader.loadImageFile(file, this)

fun ImageView.loadFile(path: String) {
    if (path.isNotEmpty()) imageViewLoader.loadImageFile(path, this)
}

/**
 * Uses isBlank, so "  " hides the view here, while loadContent on its own would pass it to the
 * loader because it only checks isNotEmpty.
 */
infix fun ImageView.loadContentAndSetVisibility(contentId: String) {
    if (contentId.isBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        loadContent(contentId)
    }
}

fun ImageView.loadContent(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContent(contentId, this)
}

fun ImageView.loadUrlAndSetVisibility(url: String) {
    if (url.isBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        loadUrl(url)
    }
}

/**
 * When no scale type is given, the loader receives CENTER_CROP.
 */
fun ImageView.loadUrl(url: String, imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP) {
    if (url.isNotEmpty()) imageViewLoader.loadImageUrl(url, this, imageScaleType)
}

fun ImageView.loadImagePartUrl(url: String) {
    if (url.isNotEmpty()) imageViewLoader.loadImagePartUrl(url, this)
}

fun ImageView.loadImagePartContent(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImagePartContent(contentId, this)
}

fun ImageView.loadContentWithAvatarCrop(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContentWithAvatarCrop(contentId, this)
}

fun ImageView.loadContentNoCrop(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContentNoCrop(contentId, this)
}

/**
 * A null drawable passes false to toggleGoneVisibility and also clears the current image.
 */
infix fun ImageView.setImageDrawableAndVisibility(drawable: Drawable?) {
    toggleGoneVisibility(drawable != null)
    setImageDrawable(drawable)
}

/**
 * Null leaves the previous image in place. Zero passes false to toggleGoneVisibility but still
 * calls setImageResource(0).
 */
infix fun ImageView.setImageResourceAndVisibility(@DrawableRes imageRes: Int?) {
    toggleGoneVisibility(imageRes != null && imageRes != 0)
    if (imageRes != null) setImageResource(imageRes)
}

/**
 * The default duration is read from the theme's duration_base attribute each time the default is
 * evaluated.
 */
fun ImageView.fadeTintColorRes(
    @ColorRes newColorRes: Int,
    duration: Long = context.getIntegerFromAttr(R.attr.duration_base)
) =
    fadeTintColor(ContextCompat.getColor(context, newColorRes), duration)

fun ImageView.fadeTintColorAttr(
    @AttrRes newColorAttr: Int,
    duration: Long = context.getIntegerFromAttr(R.attr.duration_base)
) =
    fadeTintColor(context.getColorFromAttr(newColorAttr), duration)

fun ImageView.fadeTintColor(newColor: Int, duration: Long = context.getIntegerFromAttr(R.attr.duration_base)) {
    // Starts from the current tint's default color. With no tint set, start and end are both
    // newColor, so the animation holds a constant tint.
    ValueAnimator.ofArgb(this.imageTintList?.defaultColor ?: newColor, newColor).apply {
        addUpdateListener {
            // Each frame installs a fresh single-color ColorStateList, so per-state tint colors
            // are replaced.
            ImageViewCompat.setImageTintList(this@fadeTintColor, ColorStateList.valueOf(it.animatedValue as Int))
        }
        this.duration = duration
        start()
    }
}

fun ImageView.setTintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
