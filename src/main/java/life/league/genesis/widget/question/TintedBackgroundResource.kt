/*
 * Describes a vector background plus two optional colours. It applies them to a view by loading
 * the vector, recolouring named paths inside it and setting the result as the view's background.
 */
package life.league.genesis.widget.question

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import com.devs.vectorchildfinder.VectorDrawableCompat

data class TintedBackgroundResource(
    var resId: Int? = null,
    val color: Int? = null,
    @ColorInt
    val lightColor: Int? = null,
) {
    companion object {
        val lightVectorNames = listOf("light_one", "light_two", "light_three", "light_four")
        val darkVectorNames = listOf("dark_one", "dark_two")
    }

    fun applyToBackground(view: View) {
        // If resId is null or the vector cannot be created, the view's background is set to null,
        // which clears any existing background.
        val background: Drawable? = resId?.let { resId ->
            VectorDrawableCompat.create(view.resources, resId, null)?.apply {
                // lightColor becomes the fill of each path named in lightVectorNames; names that
                // are not found, or are not full paths, are dropped by the safe cast and
                // mapNotNull.
                lightColor?.let { lightColor ->
                    lightVectorNames.mapNotNull { vectorName ->
                        getTargetByName(vectorName) as? VectorDrawableCompat.VFullPath
                    }.map { it.fillColor = lightColor }
                }
                // color sets the stroke, not the fill, of the paths in darkVectorNames, and skips
                // missing targets in the same way.
                color?.let { color ->
                    darkVectorNames.mapNotNull { vectorName ->
                        getTargetByName(vectorName) as? VectorDrawableCompat.VFullPath
                    }.map { it.strokeColor = color }
                }
            }
        }

        view.background = background
    }
}
