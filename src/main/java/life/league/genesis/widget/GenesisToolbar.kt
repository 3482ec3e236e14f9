package life.league.genesis.widget

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kotlin.math.roundToInt

import life.league.genesis.R
import life.league.genesis.databinding.WidgetGenesisToolbarBinding
import life.league.genesis.extension.andInv
import life.league.genesis.extension.animateBackgroundColorValue
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getBackgroundColor
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.getStyleFromAttr
import life.league.genesis.extension.isDarkColor
import life.league.genesis.extension.isNotNullOrEmpty

/**
 * A stylized toolbar. The following parts of the toolbar style are managed internally:
 *
 * - Tint color of the navigation back icon and of the optional action button in the top right corner.
 *   The tint is set to dark/light based on the current background color of the view.
 * - Title font style and color
 * - Modal toolbars displays a close icon instead of an up arrow icon.
 */
class GenesisToolbar : Toolbar {


    /**
     * Modal toolbars show a close icon; normal toolbars show a back arrow
     */
    var isModal: Boolean = false
        set(value) {
            field = value
            val iconResId: Int
            if (value) {
                setNavigationContentDescription(R.string.dismiss_screen)
                iconResId = R.drawable.ic_navigation_close
            } else {
                setNavigationContentDescription(R.string.go_back)
                iconResId = R.drawable.ic_navigation_back_arrow
            }
            // A fresh drawable replaces the old icon, so the tint has to be applied again or the
            // icon would show its default color.
            navigationIcon = ContextCompat.getDrawable(context, iconResId)?.mutate()
            navigationIcon?.setTint(accentColor)
        }

    /**
     * The toolbar title's text color. The color is automatically set to dark or light based on the
     * background color of the view unless overridden-- calling this method disables any
     * further automatic tinting.
     */
    @ColorRes
    @get:ColorRes
    var titleFontColor: Int? = null
        set(value) {
            field = value
            binding?.apply {
                if (value != null) {
                    title.setTextColor(ContextCompat.getColor(context, value))
                } else {
                    // Clearing the override to null goes back to the current automatic accent
                    // color.
                    title.setTextColor(accentColor)
                }
            }
        }

    /**
     * Set the text appearance of the toolbar title.
     * @see setTextAppearance
     */
    @StyleRes
    @get:StyleRes
    var titleFontStyle: Int = context.getStyleFromAttr(R.attr.typography_subtitle2)
        set(value) {
            field = value
            binding?.apply {
                title.setTextAppearance(root.context, titleFontStyle)
            }
        }

    /**
     * The tint color for the navigation and button icons. The color is automatically set to
     * dark or light ?attr/color_text_dark/?attr/color_text_light based on the background color
     * of the view.
     */
    @ColorInt
    @get:ColorInt
    private var accentColor: Int = context.getColorFromAttr(R.attr.color_text_light)

    private var binding: WidgetGenesisToolbarBinding? = null
    private var buttonView: View? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Changes the title color only while titleFontColor is null, so an explicit title color set
     * earlier is never overwritten by automatic tinting.
     */
    private fun setAccentColor(@ColorInt value: Int) {
        accentColor = value
        if (titleFontColor == null) {
            binding?.title?.setTextColor(value)
        }

        navigationIcon?.setTint(value)

        buttonView?.let {
            when (it) {
                is TextView -> it.setTextColor(value)
                is ImageView -> it.setColorFilter(value)
            }
        }
    }

    private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
        binding = WidgetGenesisToolbarBinding.inflate(getLayoutInflator(), this, true)

        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                context.getDimensionPixelSizeFromAttr(android.R.attr.actionBarSize))
        popupTheme = R.style.ThemeOverlay_AppCompat_Light
        elevation =
            context.getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
        isEnabled = true
        layoutTransition = LayoutTransition()

        // With no AttributeSet (the code-only constructor), modal, title and support-action-bar
        // setup are all skipped and the defaults stay in place.
        attrSet?.let { attributeSet ->
            val attrs: TypedArray =
                context.theme.obtainStyledAttributes(attributeSet, R.styleable.GenesisToolbar, 0, 0)

            // Normal toolbar with a back arrow
            isModal = attrs.getBoolean(R.styleable.GenesisToolbar_modal, false)

            // Optionally use this toolbar as the SupportActionBar
            if (attrs.getBoolean(R.styleable.GenesisToolbar_support_action_bar, true)) {
                // This only takes effect when the context is an AppCompatActivity; under any other
                // context it does nothing.
                setAsSupportActionBar()
            }

            // Title font style and color
            titleFontStyle = attrs.getResourceId(
                R.styleable.GenesisToolbar_title_font_style,
                context.getStyleFromAttr(R.attr.typography_subtitle2)
            )
            // -1 marks a missing attribute; only a real resource id switches off automatic title
            // tinting.
            attrs.getResourceId(R.styleable.GenesisToolbar_title_font_color, -1).let {
                if (it != -1) {
                    titleFontColor = it
                }
            }

            // Elevation
            elevation = attrs.getDimension(R.styleable.GenesisToolbar_elevation, elevation)

            // Title text
            attrs.getString(R.styleable.GenesisToolbar_title_text).let {
                // An empty or missing title_text attribute keeps the existing title instead of
                // clearing it.
                if (it.isNotNullOrEmpty()) {
                    title = it
                }
            }
            // Title image
            attrs.getResourceId(R.styleable.GenesisToolbar_title_image_src, -1).let {
                if (it != -1) {
                    setTitle(ContextCompat.getDrawable(context, it))
                }
            }

            // The TypedArray goes back to the pool here, so no attrs value may be read after this
            // line.
            attrs.recycle()
        }

        // Picks up a background already set from XML so the tint matches it; with no solid color,
        // the toolbar falls back to the themed toolbar color, which also runs the accent update.
        val rgb = getBackgroundColor()
        if (rgb != null) {
            processBackgroundColor(rgb)
        } else {
            setBackgroundColor(context.getColorFromAttr(R.attr.color_background_toolbar))
        }
    }

    fun setAsSupportActionBar() {
        (context as? AppCompatActivity)?.setSupportActionBar(this)
    }

    /**
     * Returns the toolbar's title text, or an empty string if there is none.
     */
    override fun getTitle(): CharSequence {
        // Reads from the inflated title view instead of Toolbar's own title, and is never null, so
        // callers get "" before the views are set up.
        return binding?.title?.text ?: ""
    }

    override fun setTitle(title: CharSequence?) {
        binding?.title?.text = title
        binding?.title?.isVisible = true
        binding?.titleImage?.isVisible = false
    }

    /**
     * Sets the toolbar's title text. The font color will automatically be set to dark or light
     * depending on the current background color (overridable by [titleFontColor])
     */
    override fun setTitle(@StringRes titleResId: Int) {
        binding?.title?.setText(titleResId)
        binding?.title?.isVisible = true
        binding?.titleImage?.isVisible = false
    }

    /**
     * Showing the image hides the text title, and the setTitle text overloads do the reverse, so
     * only one of the two is ever visible.
     */
    fun setTitle(drawable: Drawable?) {
        binding?.titleImage?.setImageDrawable(drawable)
        binding?.titleImage?.isVisible = true
        binding?.title?.isVisible = false
    }

    @Deprecated(
            "@ColorRes colors are deprecated, use @AttrRes colors instead so that the color is theme-able",
            ReplaceWith("setBackgroundColorAttrRes()")
    )
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBackgroundColorAttrRes(@AttrRes colorAttrRes: Int) {
        setBackgroundColor(context.getColorFromAttr(colorAttrRes))
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        // Toolbar's superclass constructor can set a background before setupViews runs, so binding
        // is still null here; returning early skips the accent and status-bar update until the
        // views exist.
        if (binding == null) return
        if (background is ColorDrawable) {
            processBackgroundColor(background.color)
        }
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
        processBackgroundColor(color)
    }

    /**
     * isDarkColor decides both the icon and text accent and the status bar icon style, so both
     * always follow the same background color.
     */
    private fun processBackgroundColor(@ColorInt color: Int) {
        setAccentColor(
            context.getColorFromAttr(
                if (context.isDarkColor(color)) {
                    R.attr.color_text_light
                } else {
                    R.attr.color_text_dark
                }
            )
        )

        // Update status bar appearance
        val window = (context as? Activity)?.window
        // Only an Activity context exposes a window; in any other context only the accent color
        // changes.
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M and newer, a dark background clears the light-status-bar flag so status
                // icons draw light, and a light background sets it so they draw dark.
                var flag = window.decorView.systemUiVisibility
                flag = if (context.isDarkColor(color)) {
                    flag andInv View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                window.decorView.systemUiVisibility = flag
            }
            // Runs at every API level: translucency is cleared and system bar backgrounds are
            // enabled so that statusBarColor is honored, matching the status bar to the toolbar
            // color.
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = color
            }
        }
    }

    /**
     * The animated path leaves the accent and status bar updates to animateBackgroundColorValue.
     */
    fun setBackgroundColor(@ColorInt color: Int, animate: Boolean) {
        if (animate) {
            animateBackgroundColorValue(color)
        } else {
            setBackgroundColor(color)
        }
    }

    /**
     * Provide a nullable action to engage the right side
     * of the toolbar with a button. The style, including the color
     * is automatically set by toolbar.
     */
    fun setBarButton(barButton: BarButton?) {
        // Remove the existing button, if any; stop there when no new button is given
        if (buttonView != null) {
            // The stale buttonView reference stays after removal when barButton is null; it is
            // only replaced when a new button is built.
            binding?.barButtonContainer?.removeView(buttonView)
        }

        if (barButton == null) return

        // A button with no icon becomes a text button; with an icon, the title serves as the
        // content description for accessibility.
        buttonView = if (barButton.icon == null) {
            TextView(context).apply {
                text = barButton.title
                setTextColor(accentColor)
            }
        } else {
            ImageView(context).apply {
                setImageDrawable(barButton.icon)
                setColorFilter(accentColor)
                contentDescription = barButton.title
            }
        }
        // Example: at density 2.0, 16dp gives 32px of padding on each side.
        val padding = context.dpToPx(16f).roundToInt()
        buttonView?.setPadding(padding, padding, padding, padding)
        buttonView?.setOnClickListener {
            barButton.action()
        }

        // Resolving with resolveRefs = true makes resourceId point at the themed ripple drawable,
        // so the button gets the standard touch feedback.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        buttonView?.setBackgroundResource(outValue.resourceId)

        // MATCH_PARENT height makes the touch target and ripple fill the toolbar height.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.END
        binding?.barButtonContainer?.addView(buttonView, layoutParams)
    }

    data class BarButton(
        val icon: Drawable? = null,
        val title: CharSequence,
        val action: () -> Unit
    )
}
