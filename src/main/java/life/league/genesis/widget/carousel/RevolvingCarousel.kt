/*
 * Shows a horizontal, snapping carousel of captioned images that moves forward on its own at a
 * fixed interval. The constructor builds the RecyclerView child. setItems feeds it Epoxy models
 * and then wraps its adapter in CyclicAdapter. A countdown timer starts when the view is attached
 * to a window and scrolls ahead each time it finishes. Touching the carousel cancels the timer,
 * lifting the finger restarts it, and detaching cancels it.
 */
package life.league.genesis.widget.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import life.league.genesis.R

class RevolvingCarousel: FrameLayout {
    companion object {
        private const val DEFAULT_REVOLVE_TIME_MS = 2000L
    }

    private var recyclerView: EpoxyRecyclerView? = null

    /**
     * Milliseconds between automatic advances; it stays at the default unless a revolution_time
     * attribute is given.
     */
    private var revolveTimeMs: Long = DEFAULT_REVOLVE_TIME_MS
    /**
     * Built on first use, after the constructor has read any revolution_time attribute into
     * revolveTimeMs.
     */
    private val revolutionTimer by lazy {
        RevolutionTimer(revolveTimeMs, revolveTimeMs)
    }

    constructor(context: Context) : super(context) { setupViews() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setupViews(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { setupViews(attrs) }

    private fun setupViews(attributes: AttributeSet? = null) {
        // Attributes are read first so that revolveTimeMs is already set before anything can build
        // the lazy timer.
        evaluateAttributeSet(attributes)
        setupRecyclerView()
        addView(recyclerView!!, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun evaluateAttributeSet(attrSet: AttributeSet?) {
        attrSet?.also {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.RevolvingCarousel, 0, 0
            )
            typedArray.apply {
                try {
                    // getInt reads an Int, so the value is limited to Int range before it is
                    // widened to Long; a missing attribute gives 2000.
                    revolveTimeMs = getInt(R.styleable.RevolvingCarousel_revolution_time,
                        DEFAULT_REVOLVE_TIME_MS.toInt()
                    ).toLong()
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Pause auto-revolving while the user is touching the carousel
        val recyclerView = object : EpoxyRecyclerView(context) {
            // Only DOWN, UP and CANCEL are intercepted; every event still goes to the normal RecyclerView
            // handling.
            override fun onTouchEvent(e: MotionEvent?): Boolean =
                when (e?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        revolutionTimer.cancel()
                        super.onTouchEvent(e)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // start() on a CountDownTimer counts down a full revolveTimeMs again, so
                        // the next advance comes one whole interval after the finger lifts.
                        revolutionTimer.start()
                        super.onTouchEvent(e)
                    }
                    else -> super.onTouchEvent(e)
                }
        }
        // Snapping settles each scroll with one item centred, instead of leaving the list between
        // items.
        LinearSnapHelper().attachToRecyclerView(recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        this.recyclerView = recyclerView
    }

    fun setItems(captionedImages: List<CaptionedImage>) {
        recyclerView?.withModels {
            captionedImages.forEach {
                CaptionedImageViewModel_()
                    .id(it.caption)
                    .caption(it.caption)
                    .apply {
                        // A drawable takes priority over a content id; when both are null, neither
                        // image setter is called.
                        it.drawable?.also { imageSrc(it) }
                            ?: it.contentId?.also { imageContentId(it) }
                    }
                    .addTo(this)
            }
        }
        // This runs after withModels, so the adapter that withModels installed is the one that
        // gets wrapped.
        recyclerView?.adapter?.also { adapter ->
            recyclerView?.adapter = CyclicAdapter(adapter)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        revolutionTimer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        revolutionTimer.cancel()
    }

    private inner class RevolutionTimer(millis: Long, interval: Long):
        CountDownTimer(millis, interval) {

        /**
         * Ticks are unused; because millis equals interval, only the finish matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            val layoutManager = (recyclerView?.layoutManager as? LinearLayoutManager)
            val adapter = recyclerView?.adapter
            if (layoutManager != null && adapter != null) {
                // For example, if the first fully visible item is 4, the target is 6; if no item
                // is fully visible, the call returns -1 and the target becomes 1.
                val targetItem = (layoutManager.findFirstCompletelyVisibleItemPosition()) + 2
                // The scroll is posted to the main thread's queue instead of running inside the
                // timer callback.
                Handler(Looper.getMainLooper()).post {
                    recyclerView?.smoothScrollToPosition(targetItem)
                }
                // Restarting here makes the timer repeat. If the layout manager or adapter is
                // missing, the timer is not restarted, so revolving stops until the next attach or
                // touch release.
                revolutionTimer.start()
            }
        }
    }

    data class CaptionedImage(val drawable: Drawable?, val caption: String) {
        constructor(contentId: String, caption: String): this(null, caption) {
            this.contentId = contentId
        }

        /**
         * Declared in the class body, so contentId is left out of the data class's equals,
         * hashCode and copy.
         */
        var contentId: String? = null
    }
}
