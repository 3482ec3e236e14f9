/*
 * Builds an onboarding slide view that inflates its own layout. Callers set its title,
 * description, image, background and bottom margin after construction. Every constructor runs
 * setupViews first, so the binding is ready before any setter uses it. Tapping the terms text
 * opens a bottom sheet offering terms or privacy policy. The privacy link goes straight to the
 * privacy policy. Both paths navigate only when the host is a RootActivity.
 */
package life.league.health.profile.builder.onboarding.dailyscreener

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.genesis.R
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.dialog.ActionBottomSheetDialog
import life.league.genesis.widget.question.TintedBackgroundResource
import life.league.health.databinding.WidgetCovidOnboardingSlideBinding
import org.koin.core.KoinComponent

class CovidOnboardingSlide : FrameLayout, KoinComponent {
    /**
     * Assigned in setupViews from every constructor, and every setter reads it, so a new
     * constructor must also call setupViews.
     */
    private lateinit var binding: WidgetCovidOnboardingSlideBinding

    constructor(context: Context) : super(context) { setupViews(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews(context) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) { setupViews(context) }

    private fun setupViews(context: Context) {
        binding = WidgetCovidOnboardingSlideBinding.inflate(layoutInflator, this, true)

        // Configure the clickable terms and conditions text of the slide, tinted with the link colour (alpha dropped)
        val linkColor = String.format("%X", context.getColorFromAttr(R.attr.color_text_link_default)).substring(2)
        // The hex string fills the by_continuing resource. For example, an opaque colour
        // 0xFF1A73E8 prints as FF1A73E8 and becomes 1A73E8 once the first two characters are cut.
        binding.termsAndConditions.text = when {
            // Releases newer than N pass FROM_HTML_MODE_LEGACY, and older ones use the
            // single-argument fromHtml.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.N ->
                Html.fromHtml(String.format(context.getString(life.league.health.R.string.by_continuing), linkColor), Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(String.format(context.getString(life.league.health.R.string.by_continuing), linkColor))
        }
        // The sheet needs a supportFragmentManager, so it appears only when the context is an
        // AppCompatActivity; otherwise the tap does nothing.
        binding.termsAndConditions.setOnClickListener {
            (context as? AppCompatActivity)?.let {
                // Each action still navigates only if the same context is also a RootActivity.
                ActionBottomSheetDialog.Builder()
                    .setTitle(context.getString(life.league.health.R.string.please_select))
                    .addAction(
                        ActionBottomSheetDialog.Action(
                            name = context.getString(life.league.health.R.string.terms_and_conditions_normal),
                            actionListener = {
                                // 22: terms and conditions destination
                                (context as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.TERMS), false)
                            }
                        )
                    )
                    .addAction(
                        ActionBottomSheetDialog.Action(
                            name = context.getString(life.league.health.R.string.privacy_policy),
                            actionListener = { navigateToPrivacyPolicy() }
                        )
                    )
                    .show(it.supportFragmentManager)
            }
        }
        // This link skips the sheet and reuses the same navigation as the sheet's privacy action.
        binding.privacyLink.setOnClickListener { navigateToPrivacyPolicy() }
    }

    /**
     * Opens the privacy policy when the slide is hosted in a [RootActivity].
     */
    private fun navigateToPrivacyPolicy() {
        // 47: privacy policy destination
        (context as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.PRIVACY_POLICY), false)
    }

    /**
     * Java callers also get a no-argument overload, which passes empty text to
     * setTextAndVisibility.
     */
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") { binding.employerDescription.setTextAndVisibility(text) }

    @JvmOverloads
    fun setTitleText(text: CharSequence = "") { binding.title.setTextAndVisibility(text) }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) { binding.image.setImageDrawable(image) }

    /**
     * Loads the image through loadContent from a content id rather than from a local drawable.
     */
    fun setImageContentId(contentId: String) { binding.image.loadContent(contentId) }

    fun setBackgroundResId(@DrawableRes imageRes: Int) { binding.layout.setBackgroundResource(imageRes) }

    fun setBackgroundAttr(@AttrRes imageAttr: Int) { binding.layout.setBackgroundAttr(imageAttr) }

    @JvmOverloads
    fun setBackgroundImageSrc(image: Drawable? = null) { binding.layout.background = image }

    fun setTintedBackgroudResource(tintedResource: TintedBackgroundResource?) {
        // A null resource clears the layout background; any other resource applies itself to the
        // layout.
        when (tintedResource) {
            null -> binding.layout.background = null
            else -> tintedResource.applyToBackground(binding.layout)
        }
    }

    @JvmOverloads
    fun setBottomSpacingRes(@AttrRes bottomSpacingResId: Int = R.attr.spacing_none) = with(binding.root) {
        val layoutParams = this.layoutParams as MarginLayoutParams
        val bottomMargin = this@CovidOnboardingSlide.context.getDimensionPixelSizeFromAttr(bottomSpacingResId)
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin)
        // The params are assigned back so the view picks up the new margin.
        this.layoutParams = layoutParams
    }
}
