/*
 * A FrameLayout that, once attached, swaps itself out of its parent for an inflated frame and
 * moves itself into that frame's scroll content, so its children scroll below a header with text,
 * a description and a link. Setup reads those three strings from XML attributes. A boolean
 * callback from the scroll view starts fading the header background out or in. The two animator
 * fields track any running fade, so each direction cancels the other and a fade already running is
 * not restarted.
 */
package life.league.genesis.widget.question

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetQuestionContainerBinding
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.setTextAndVisibility

class QuestionContainer : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews, which every constructor calls, so the setters can rely on it.
     */
    private lateinit var binding: WidgetQuestionContainerBinding

    /**
     * Non-null only while a fade-out runs; its listener clears it on end or cancel.
     */
    private var fadeOutAnimating: ObjectAnimator? = null
    private var fadeInAnimating: ObjectAnimator? = null

    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    fun setLinkText(text: CharSequence = "") {
        binding.link.setTextAndVisibility(text)
    }

    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    /**
     * Passing 0, the default, removes the layout's background.
     */
    fun setBackgroundResId(imageRes: Int = 0) {
        binding.layout.setBackgroundResource(imageRes)
    }

    /**
     * Null clears the background; otherwise the resource applies itself to the layout.
     */
    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource?) {
        if(tintedResource == null) {
            binding.layout.background = null
        }else {
            tintedResource.applyToBackground(binding.layout)
        }
    }

    fun setBackgroundImageSrc(image: Drawable? = null) {
        binding.layout.background = image
    }

    @Synchronized
    private fun startBackgroundFadeOut() {
        // Skips when the view is scrolled, the header background is already fully transparent, or
        // a fade-out is already running.
        if (scrollY != 0 || binding.headerBackground.alpha == 0f || fadeOutAnimating != null) {
            return
        }
        // Stops a running fade-in so two animators never drive alpha at once; its cancel callback
        // clears fadeInAnimating.
        fadeInAnimating?.cancel()
        // With one target value the animator starts from the current alpha, so a half-finished
        // fade-in reverses smoothly from where it stopped.
        val animator = ObjectAnimator.ofFloat(binding.headerBackground, "alpha", 0f).apply {
            duration = binding.scrollview.animationDuration
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                fadeOutAnimating = null
            }

            override fun onAnimationCancel(animator: Animator) {
                fadeOutAnimating = null
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })

        animator.start()
        fadeOutAnimating = animator
    }

    @Synchronized
    private fun startBackgroundFadeIn() {
        // Unlike fade-out, this does not depend on the scroll position.
        if (binding.headerBackground.alpha == 1f || fadeInAnimating != null) {
            return
        }
        fadeOutAnimating?.cancel()
        val animator = ObjectAnimator.ofFloat(
            binding.headerBackground, "alpha", 1f
        ).apply {                duration = binding.scrollview.animationDuration}

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                fadeInAnimating = null
            }

            override fun onAnimationCancel(animator: Animator) {
                fadeInAnimating = null
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })

        animator.start()
        fadeInAnimating = animator
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {

        // Inflated without a parent; binding.root only enters the hierarchy in onAttachedToWindow.
        binding = WidgetQuestionContainerBinding.inflate(this.getLayoutInflator())

        // Empty strings remain when there are no attributes or an attribute is missing.
        var header = ""
        var description = ""
        var linkText = ""

        attrSet?.let {
            (context.theme.obtainStyledAttributes(attrSet,
                R.styleable.QuestionContainer, 0, 0)).apply {

                try {
                    header = getString(R.styleable.QuestionContainer_header_text) ?: ""
                    description = getString(R.styleable.QuestionContainer_description_text) ?: ""
                    linkText = getString(R.styleable.QuestionContainer_link_text) ?: ""
                } finally {
                    // In finally so the TypedArray is recycled even if reading throws.
                    recycle()
                }
            }
        }

        setHeaderText(header)
        setDescriptionText(description)
        setLinkText(linkText)

        // False starts the fade-out and true the fade-in.
        binding.scrollview.shadowVisibilityChangedListener = {
            if (!it) {
                startBackgroundFadeOut()
            } else {
                startBackgroundFadeIn()
            }
        }
    }

    /**
     * Needed because re-adding this view into scollContent attaches it again; without the flag
     * each attach would repeat the swap.
     */
    private var isAttached = false

    // Puts the inflated container in this view's place and moves this view into its scroll content
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            val parent = this.parent as? ViewGroup
            if (parent != null) {
                // Index and layout params are kept so the container takes this view's exact slot,
                // e.g. child 2 with the same params.
                val index = parent.indexOfChild(this)
                val lp = this.layoutParams
                parent.removeView(this)
                parent.addView(binding.root, index, lp)
                // Full width and wrapped height let the content grow downward inside the scroll
                // view.
                binding.scollContent.addView(this,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    fun resetScroll() {
        binding.scrollview.scrollTo(0, 0)
    }
}
