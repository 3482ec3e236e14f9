/*
 * A ScrollView that shows an 8dp shadow strip along its top edge whenever the content is scrolled
 * away from the top, fading it in and out with ObjectAnimators. On its first attach it moves
 * itself into a new FrameLayout, with the shadow image layered above it. Scroll changes, layout
 * changes and touch drags then call the fade methods. The two animator fields are shared state:
 * each fade cancels the opposite one and clears its own field when it ends or is cancelled, so
 * that a later fade can start.
 */
package life.league.genesis.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import life.league.genesis.R
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getIntegerFromAttr

class ShadowScrollView : ScrollView {
    private var shadowImage: ImageView? = null
    private var fadeInAnimating: ObjectAnimator? = null
    private var fadeOutAnimating: ObjectAnimator? = null
    /**
     * Moving this view into the FrameLayout attaches it to the window again, so this flag makes
     * sure the wrapping runs only once.
     */
    private var isAttached = false

    var shadowVisibilityChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Read from the theme attribute at construction; each new fade animator reads the current
     * value, so changing it affects only later fades.
     */
    var animationDuration: Long = context.getIntegerFromAttr(R.attr.duration_base)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            // Replace this view in its parent with a FrameLayout holding this view and a shadow overlay on top
            (parent as? ViewGroup)?.run {
                // The index and layout params are taken before removal, so the FrameLayout gets
                // this view's exact slot and size in the parent.
                val location = indexOfChild(this@ShadowScrollView)
                val layoutParams = this@ShadowScrollView.layoutParams
                removeView(this@ShadowScrollView)
                shadowImage = ImageView(this@ShadowScrollView.context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    // Starts fully transparent, which is the hidden state that the fade-out check
                    // compares against.
                    alpha = 0f
                    setImageResource(R.drawable.shadow)
                }
                val frameLayout = FrameLayout(this@ShadowScrollView.context)
                addView(frameLayout, location, layoutParams)
                val shadowHeight = this@ShadowScrollView.context.dpToPx(8f).toInt()
                // The scroll view is added before the shadow, so the shadow draws above it; its
                // fixed height keeps it at the top of the frame.
                frameLayout.addView(this@ShadowScrollView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                frameLayout.addView(
                    shadowImage,
                    ViewGroup.LayoutParams(MATCH_PARENT, shadowHeight)
                )
                // A relayout, such as content changing height, can change whether the view is
                // scrolled, so the shadow state is checked again.
                this@ShadowScrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> fadeBasedOnScroll() }
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touch only affects the shadow when the content is taller than the view.
        if (canScroll()) when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A drag that begins at the top shows the shadow before any scroll offset exists;
                // lifting or cancelling while still at the top hides it again.
                if (scrollY == 0) {
                    startShadowFadeIn()
                }
                return super.onTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (scrollY == 0) {
                    startShadowFadeOut()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        fadeBasedOnScroll()
        super.onScrollChanged(x, y, oldx, oldy)
    }

    private fun fadeBasedOnScroll() {
        if (scrollY != 0) {
            startShadowFadeIn()
        } else {
            startShadowFadeOut()
        }
    }

    private fun canScroll(): Boolean {
        var canScroll = false
        val child = getChildAt(0)
        if (child != null) {
            val childHeight = child.height
            // Example: height 500, child 480, padding 10 and 10 gives 500 < 500, which is false,
            // so the content cannot scroll.
            canScroll = height < childHeight + paddingTop + paddingBottom
        }
        return canScroll
    }

    @Synchronized
    private fun startShadowFadeOut() {
        // Listeners hear the requested state on every call, even when no animation starts.
        shadowVisibilityChangedListener?.invoke(false)
        shadowImage?.run {
            // Skips the fade when the shadow is already hidden or a fade-out is running, and never
            // hides it while the view is scrolled.
            if (this@ShadowScrollView.scrollY == 0 && alpha != 0f && (fadeOutAnimating == null || fadeOutAnimating?.isStarted == false)) {
                fadeInAnimating?.cancel()
                fadeOutAnimating = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
                    duration = animationDuration
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                        // Clearing the field on cancel lets a later fade-out start after a fade-in
                        // has interrupted this one.
                        override fun onAnimationCancel(animator: Animator) {
                            fadeOutAnimating = null
                        }
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            fadeOutAnimating = null
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                    })
                    start()
                }
            }
        }
    }

    @Synchronized
    private fun startShadowFadeIn() {
        shadowVisibilityChangedListener?.invoke(true)
        shadowImage?.run {
            // No scroll check here, because a drag at the top must still be able to show the
            // shadow.
            if (alpha != 1f && (fadeInAnimating == null || fadeInAnimating?.isStarted == false)) {
                fadeOutAnimating?.cancel()
                fadeInAnimating = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
                    duration = animationDuration
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {
                            fadeInAnimating = null
                        }
                    })
                    // Clearing the field on end lets the next fade-in start.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            fadeInAnimating = null
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                    })
                    start()
                }
            }
        }
    }
}
