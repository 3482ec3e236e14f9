package life.league.genesis.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * An EpoxyRecyclerView that the user cannot scroll: it moves only when code scrolls it. While
 * interactions are disabled, touches reach neither the list nor its items.
 */
class NoScrollEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private var disableInteractions = false

    fun setDisableInteractions(disable: Boolean) {
        disableInteractions = disable
    }

    /**
     * Returning true claims the whole gesture for the list, so items never see it.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = disableInteractions

    /**
     * Never calls super, so touch never scrolls the list; the flag only decides whether the event
     * counts as handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = disableInteractions
}
