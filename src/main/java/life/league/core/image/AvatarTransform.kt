/*
 * Glide bitmap transformation that crops an image to its centred square, draws it as a circle and
 * strokes a thin border around the edge. The border colour and width are read once from resources
 * at construction. Equality, hash and disk cache key all rest on one constant id, so Glide treats
 * every instance as the same transformation.
 */
package life.league.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest
import life.league.core.R
import life.league.genesis.extension.getDimensionPixelSizeFromAttr

internal class AvatarTransform(context: Context) : BitmapTransformation() {

    /**
     * Feeds both hashCode and the disk cache key, so changing it makes earlier cached avatars
     * miss.
     */
    private val id = "com.life.league.data.remove.ImageLoader.AvatarTransform"
    private val idBytes: ByteArray = id.toByteArray(Charset.forName("UTF-8"))

    private val borderColor = ContextCompat.getColor(context, R.color.league_gray_lighter)
    private val borderWidth = context.getDimensionPixelSizeFromAttr(R.attr.border_width_thin)

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For a 400x300 source, size is 300, x is 50 and y is 0, taking the middle 300x300 square.
        val size = Math.min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)

        // The output size comes from the source, not from outWidth or outHeight.
        val output = Bitmap.createBitmap(size, size, source.config)

        val canvas = Canvas(output)
        val paint = Paint()
        val shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        val radius: Float = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // createBitmap can hand back the source itself when the crop covers it all, and the source
        // must not be recycled here.
        if (squared !== source) squared.recycle()

        // pintar o borda
        val p = Paint()
        p.color = borderColor
        p.style = Paint.Style.STROKE
        p.isAntiAlias = true;
        p.strokeWidth = borderWidth.toFloat()
        // The radius is inset by half the stroke so the whole border stays inside the bitmap; for
        // size 300 and width 2, radius is 149.
        canvas.drawCircle(radius, radius, radius - (borderWidth / 2f), p)

        return output
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal even if built from contexts with different border values.
        return other is AvatarTransform
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }
}
