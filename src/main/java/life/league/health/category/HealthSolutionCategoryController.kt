/*
 * Builds the Epoxy list for one health solution category: a header with the title, an expandable
 * description, then one action banner per resource in list order. Changing the category or the
 * color attribute requests a model rebuild, and nothing is built while the category is null.
 * Tapping a banner logs the selection with its one-based rank and passes the banner's link to the
 * listener.
 */
package life.league.health.category

import android.view.View
import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.widget.banner.actionBanner
import life.league.genesis.widget.expandableTextView
import life.league.genesis.widget.header.pageHeader
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackSelectHealthNeedRecommendationFromCategory
import life.league.health.model.profile.HealthNeedRecommendation
import life.league.health.model.profile.HealthSolutionCategory
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.text.isBlank

class HealthSolutionCategoryController(
    val listener: Listener
) : EpoxyController(), KoinComponent {
    /**
     * Implemented by the hosting screen to open a recommendation's link.
     */
    interface Listener {
        fun openDeeplink(url: String)
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    var healthSolutionCategory: HealthSolutionCategory? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    @AttrRes
    var colorAttrRes = R.attr.color_background_page_swoop_primary
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        healthSolutionCategory?.let { healthSolutionCategory ->
            pageHeader {
                id("header")
                headerText(healthSolutionCategory.title)
                paddingRes(SpacingAttrRes(R.attr.spacing_three_quarters, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
                headerStyle(1)
                descriptionStyle(0)
                swoopColorAttrRes(colorAttrRes)
            }

            expandableTextView {
                id("description")
                text(healthSolutionCategory.description)
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
            }

            // Ranks start at one, so the resource at index 2 gets rank 3.
            healthSolutionCategory.resources.forEachIndexed { index, healthNeedRecommendation ->
                addHealthNeedRecommendation(healthNeedRecommendation, index + 1)
            }
        }
    }

    private fun addHealthNeedRecommendation(recommendation: HealthNeedRecommendation, rank: Int) {
        actionBanner {
            // The link doubles as the model id, so resources that share a link would also share an
            // id.
            id(recommendation.link)
            titleText(recommendation.title)
            // A blank content id means the icon is loaded from its URL instead.
            if (recommendation.image.contentId.isBlank()) {
                iconUrl(recommendation.image.url)
            } else {
                iconContentId(recommendation.image.contentId)
            }
            onClick(View.OnClickListener {
                // Reads the category at click time; if it has been cleared, the selection is not
                // tracked, but the link still opens.
                healthSolutionCategory?.run {
                    analyticsTracker.trackSelectHealthNeedRecommendationFromCategory(
                        category = this,
                        healthNeed = recommendation,
                        rank = rank
                    )
                }

                listener.openDeeplink(recommendation.link)
            })
            // Only the first banner (rank 1) gets the larger spacing that separates the list from
            // the description; later banners use the one-unit spacing.
            marginRes(SpacingAttrRes(if (rank == 1) R.attr.spacing_two_and_half else R.attr.spacing_one, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
        }
    }
}
