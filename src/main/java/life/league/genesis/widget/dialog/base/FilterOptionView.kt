/*
 * Provides an option-list row that shows a title, an optional icon and a checkmark. It inflates
 * its layout into itself during construction, so every setter can use the binding right away. Null
 * image arguments hide the icon instead of clearing it, and setChecked toggles only the
 * checkmark's visibility.
 */
package life.league.genesis.widget.dialog.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import life.league.genesis.databinding.WidgetFilterOptionBinding
import life.league.genesis.extension.layoutInflator

class FilterOptionView : FrameLayout {
    
    private lateinit var binding: WidgetFilterOptionBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout to this FrameLayout. Because init runs from the
        // constructor, the lateinit binding is set before any setter can be called.
        binding = WidgetFilterOptionBinding.inflate(layoutInflator, this, true)
    }

    fun setText(text: String?) {
        binding.title.text = text
    }

    fun setText(@StringRes stringId: Int) {
        binding.title.setText(stringId)
    }

    /**
     * Both image overloads show the icon when given a value and hide it as GONE on null, so the
     * icon takes no space in the row.
     */
    fun setImage(@DrawableRes drawableRes: Int?) {
        if (drawableRes == null) {
            binding.icon.isVisible = false
            return
        }

        binding.icon.isVisible = true
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setImage(drawable: Drawable?) {
        if (drawable == null) {
            binding.icon.isVisible = false
            return
        }

        binding.icon.isVisible = true
        binding.icon.setImageDrawable(drawable)
    }

    fun setChecked(isChecked: Boolean) {
        // Checked state lives only in the checkmark's visibility; the view keeps no separate flag.
        binding.checkmark.isVisible = isChecked
    }
}
