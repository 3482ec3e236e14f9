/*
 * Shows one line of app version text in a FrameLayout, built from an application name, version
 * name, build number and environment name. The values come either from the AppVersionFooter XML
 * attributes, read in setupViews when an AttributeSet is given, or from a direct call; both routes
 * end in setAppVersionData. setMarginRes rewrites this view's own margins from spacing theme
 * attributes.
 */
package life.league.genesis.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetAppVersionFooterBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.model.SpacingAttrRes

class AppVersionFooter : FrameLayout {
    /**
     * Initialised as a property, so it is ready before any constructor body calls setupViews.
     */
    val binding: WidgetAppVersionFooterBinding =
        WidgetAppVersionFooterBinding.inflate(layoutInflator, this)

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        // With no AttributeSet, as in the one-argument constructor, nothing is read and
        // setAppVersionData is not called.
        attrSet?.let {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.AppVersionFooter, 0, 0).apply {
                try {
                    setAppVersionData(
                        AppVersionData(
                            applicationName = getString(R.styleable.AppVersionFooter_app_name) ?: "",
                            versionName = getString(R.styleable.AppVersionFooter_version_name) ?: "",
                            buildNumber = getInt(R.styleable.AppVersionFooter_build_number, -1),
                            environmentName = getString(R.styleable.AppVersionFooter_environment_name)
                                ?: ""
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setAppVersionData(data: AppVersionData) {
        // The four fields are passed as format arguments in declaration order: name, version,
        // build number, environment.
        binding.appVersionText.text =
            context.getString(
                R.string.version_number_format,
                data.applicationName, data.versionName, data.buildNumber, data.environmentName
            )
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast needs MarginLayoutParams already set, as a parent usually provides; null or
        // other params make it throw.
        val params = layoutParams as MarginLayoutParams
        params.setMargins(
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId),
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        )
        // Reassigning layoutParams makes the view request a new layout, so the margins take
        // effect.
        layoutParams = params
    }

    data class AppVersionData(
        val applicationName: String,
        val versionName: String,
        val buildNumber: Int,
        val environmentName: String
    )
}
