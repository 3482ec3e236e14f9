/*
 * Builds the scrolling list for one health need: a page header showing its topic images, a
 * description that can be expanded, a top-match recommendation card, the remaining
 * recommendations, and an optional chat banner. Every click handler first records an analytics
 * event and then hands navigation to the Listener. The expanded or collapsed state of the
 * description is kept on the controller so that it survives rebuilds. Callers must set healthNeed
 * and then request a model build, because nothing is drawn while it is null.
 */
package life.league.health.profile.healthneed

import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.widget.banner.assetBanner
import life.league.genesis.widget.card.card
import life.league.genesis.widget.expandableTextView
import life.league.genesis.widget.header.header
import life.league.genesis.widget.header.pageHeader
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackHealthNeedChatWithCareTeam
import life.league.health.analytics.trackSelectRecommendedHealthSolution
import life.league.health.model.profile.HealthNeed
import org.koin.core.KoinComponent
import org.koin.core.inject

class HealthNeedController(val listener: Listener) : EpoxyController(), KoinComponent {
  /**
   * Resolved lazily through Koin, so the lookup first happens when a click is tracked.
   */
  private val analyticsTracker: AnalyticsTracker by inject<AnalyticsTracker>()

  /**
   * A plain property with no setter logic, so assigning it does not rebuild the list by itself.
   */
  var healthNeed: HealthNeed? = null
  var colorAttrRes: Int = R.attr.color_background_page_swoop_primary
  /**
   * Starts collapsed, and only the description's state listener changes it.
   */
  var textViewCollapsed = true

  interface Listener{
    fun navigateToDeeplink(url: String)
    fun onHealthConciergeClick()
  }

  override fun buildModels() {
    // Builds an empty list while no health need is set.
    val healthNeed = healthNeed ?: return

    pageHeader {
      id("header")
      headerText(healthNeed.name)
      paddingRes(SpacingAttrRes(R.attr.spacing_three_quarters, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
      headerStyle(1)
      descriptionStyle(0)
      swoopColorAttrRes(colorAttrRes)
      // Shows one image per topic, in topic order.
      imageContentIds(healthNeed.topics.map { it.imageId })
    }

    expandableTextView {
      id("description")
      text(healthNeed.description)
      expandActionText(R.string.read_more)
      collapsed(textViewCollapsed)
      // Saves the new state and rebuilds so the model's collapsed value matches the view;
      // otherwise the next rebuild would push the old value back.
      onStateChangedListener { collapsed ->
        textViewCollapsed = collapsed
        this@HealthNeedController.requestModelBuild()
      }
      marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
    }

    if (healthNeed.recommendations.isNotEmpty()) {
      header {
        id("programs_header")
        headerStyle(2)
        headerText(R.string.top_match)
        marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
      }

      // The first recommendation is the top match, and its analytics position is always 1.
      healthNeed.recommendations.first().run {
        card {
          id(id)
          size(2)
          titleText(title)
          overlineText(tagline)
          highlightOverline(true)
          descriptionText(description)
          // A blank content id falls back to the plain image URL; any other value uses the content
          // id.
          if (image.contentId.isBlank()){
            imageUrl(image.url)
          } else {
            imageContentId(image.contentId)
          }
          actionText(cta)
          onClick { _ ->
            analyticsTracker.trackSelectRecommendedHealthSolution(healthNeed.name, this@run, 1, healthNeed.id)
            listener.navigateToDeeplink(link)
          }
          marginRes(SpacingAttrRes(R.attr.spacing_one, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
        }
      }

      if (healthNeed.recommendations.size > 1) {
        header {
          id("other_programs_header")
          headerStyle(2)
          headerText(R.string.other_resources)
          marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
        }

        // Takes every recommendation except the first. For example, with 4 recommendations this
        // builds 3 cards, indexed 0 to 2, which are reported as positions 2 to 4.
        healthNeed.recommendations.takeLast(healthNeed.recommendations.size - 1)
          .forEachIndexed { index, recommendation ->
            card {
              id(recommendation.id)
              size(2)
              titleText(recommendation.title)
              overlineText(recommendation.tagline)
              highlightOverline(true)
              descriptionText(recommendation.description)
              actionText(recommendation.cta)
              if (recommendation.image.contentId.isBlank()){
                imageUrl(recommendation.image.url)
              } else {
                imageContentId(recommendation.image.contentId)
              }
              onClick { _ ->
                // 1-based position in the full list; the top match is position 1
                analyticsTracker.trackSelectRecommendedHealthSolution(healthNeed.name, recommendation, index + 2, healthNeed.id)
                listener.navigateToDeeplink(recommendation.link)
              }
              // The first of these cards gets a smaller top spacing under its header, and later
              // cards get a larger one to separate them.
              marginRes(SpacingAttrRes(if (index == 0) R.attr.spacing_one else R.attr.spacing_three, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
            }
          }
      }
    }

    // Only checks whether the nudge is present; the banner text and image come from fixed
    // resources, not from the nudge.
    if (healthNeed.healthConciergeNudge != null) {
      header {
        id("chat_header")
        headerStyle(2)
        headerText(R.string.chat_link)
        marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half))
      }

      assetBanner {
        id("chat card")
        titleText(R.string.registered_nurse)
        descriptionText(R.string.registered_nurse_description)
        imageAttr(R.attr.drawable_chat_with_nurse_avatar)
        onClick { _ ->
          analyticsTracker.trackHealthNeedChatWithCareTeam(healthNeed.name)
          listener.onHealthConciergeClick()
        }
        marginRes(SpacingAttrRes(R.attr.spacing_one, R.attr.spacing_one, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
      }
    }
  }
}
