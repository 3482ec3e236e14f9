/*
 * Reports whether a ScrollView's content is taller than the view. It can answer right away, or
 * once after the next global layout pass, when child heights are known.
 */
package life.league.genesis.extension

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

fun ScrollView.onCanScroll(onResult: ((canScroll: Boolean) -> Unit)) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so onResult fires only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onResult(this@onCanScroll.canScroll)
        }
    })
}

val ScrollView.canScroll: Boolean
    get() {
        val child: View? = getChildAt(0)
        if (child != null) {
            val childHeight: Int = child.height
            // Only the first child counts. For example, height 500 and child 480 with padding
            // 16+16 gives 500 < 512, which is true. With no child, the result is false.
            return height < childHeight + paddingTop + paddingBottom
        }
        return false
    }
