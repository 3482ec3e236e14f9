/*
 * Builds the health profile screen as an Epoxy list from a HealthProfile and a User, which the
 * host sets after construction. Assigning either property schedules a rebuild, and buildModels
 * then adds an avatar header followed by either an empty-state block or the profile's sections in
 * a fixed order: main header, focus areas, disclaimer, recommended programs, care-team chat,
 * dimensions of health and feedback. Private helpers each append one of these sections. Clicks are
 * first reported to the injected analytics tracker where tracked, then forwarded to the host's
 * Listener, which owns all navigation.
 */
package life.league.health.profile

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.user.User
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.genesis.widget.FeedbackViewModel_
import life.league.genesis.widget.banner.AssetBannerModel_
import life.league.genesis.widget.banner.CobrandingBannerModel_
import life.league.genesis.widget.banner.TopicBannerModel_
import life.league.genesis.widget.card.CardModel_
import life.league.genesis.widget.card.TextOnlyCardModel_
import life.league.genesis.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.widget.carousel.GenesisCarousel
import life.league.genesis.widget.carousel.GenesisCarouselModel_
import life.league.genesis.widget.emptystate.HealthProfileEmptyStateModel_
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.header.SimpleAvatarHeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackRecommendedHealthProgram
import life.league.health.analytics.trackSelectFocusArea
import life.league.health.analytics.trackViewAllHealthPrograms
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.trackViewHealthProfileEmptyStateStartOnboarding
import life.league.health.model.profile.DimensionsOfHealth
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.settings.HealthSettings
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Epoxy controller for the health profile; recommendationCarouselTitle is shown as the programs
 * header and also passed to analytics with each recommended-program click.
 */
class HealthProfileController(
    private val listener: Listener,
    private val recommendationCarouselTitle: String
) : EpoxyController(), KoinComponent {

    /**
     * Callbacks the host implements. The controller never navigates itself; it only turns clicks
     * into these calls with values taken from the model data.
     */
    interface Listener {
        fun navigateToHealthNeed(urlSlug: String, colorRes: Int)
        fun navigateToDimensionsOfHealth(topics: List<Topic>, topicId: String)
        fun onModalBannerClick(contentProvider: Modal)
        fun onCareTeamClick(@StringRes cardTitle: Int)
        fun navigateToSettings()
        fun navigateToHealthProgram(programId: String)
        fun navigateToHealthPrograms()
        fun openDeeplink(url: String)
    }

    /**
     * The whole profile body is derived from this value; while it is null only the avatar header
     * (if a user is set) is built.
     */
    var healthProfile: HealthProfile? = null
        set(value) {
            // The field is assigned before requesting a build so that the scheduled buildModels
            // reads the new value.
            field = value
            requestModelBuild()
        }
    var user: User? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Resolved lazily through Koin on first use, so a missing AnalyticsTracker binding only fails
     * when a tracked click happens.
     */
    private val analyticsTracker by inject<AnalyticsTracker>()

    /**
     * Model order here is the on-screen order. The user header and profile sections are
     * independent, so a null user still shows the profile and vice versa.
     */
    override fun buildModels() {
        user?.let { user ->
            SimpleAvatarHeaderModel_()
                .id("avatar_header")
                .nameText(user.preferredFirstName)
                .apply {
                    // The settings button and its click handler are only attached when this
                    // feature flag is on; otherwise the header has no settings action.
                    if (HealthSettings.healthProfileShowSettings) {
                        showSettings(true)
                        settingsOnClick {
                            listener.navigateToSettings()
                        }
                    }
                }
                .apply {
                    when {
                        // A non-empty avatar image id is loaded as content; a null or empty id
                        // falls back to the theme's placeholder drawable.
                        user.avatarImageId.isNotNullOrEmpty() -> {
                            imageContentId(user.avatarImageId)
                        }
                        else -> {
                            imageResourceAttr(R.attr.drawable_avatar_placeholder)
                        }
                    }
                }
                .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN)).addTo(this@HealthProfileController)
        }

        // Inside this block `this` is the HealthProfile, so bare names such as title and content
        // refer to the profile's fields.
        healthProfile?.run {
            // With an empty state and a content provider, the rest of the profile is not shown
            emptyState?.run {
                // Inside emptyState?.run, bare names resolve first against the empty state, so
                // title, caption, actionUrl and similar values here come from it rather than from
                // the profile.
                HealthProfileEmptyStateModel_()
                    .id("empty_state")
                    .headerText(title)
                    .showPoints(HealthSettings.earnPointsFromProfileBuilder)
                    .points(completionPoints)
                    .timeLengthText(caption)
                    .reasonToSetupHeaderText(content)
                    .buttonText(actionTitle)
                    .linkText(learnMoreTitle)
                    .onButtonClickListener {
                        // this@run names the innermost run receiver, the empty state, so the
                        // tracked title is the empty state's title.
                        analyticsTracker.trackViewHealthProfileEmptyStateStartOnboarding(this@run.title)
                        listener.openDeeplink(actionUrl)
                    }
                    .onLinkClickListener {
                        listener.openDeeplink(learnMoreUrl)
                    }
                    .addTo(this@HealthProfileController)

                disclaimerModal?.let {
                    addModalBanner(it)
                }

                // When a content provider is present, its banner is added and the return leaves
                // buildModels entirely (let and run are inline), so none of the profile sections
                // below are built. Without one, building continues past the empty state.
                contentProvider?.let {
                    addModalBanner(it)
                    return
                }
            }

            // The main header is skipped only when both title and content are null or empty.
            if (title.isNotNullOrEmpty() || content.isNotNullOrEmpty()) {
                HeaderModel_()
                    .id("main_header")
                    .headerStyle(1)
                    .headerText(title)
                    .descriptionText(content)
                    .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
                    .addTo(this@HealthProfileController)
            }

            healthNeedSummary?.let { healthNeedSummary ->
                HeaderModel_()
                    .id("health_need_title")
                    .headerStyle(1)
                    .headerText(healthNeedSummary.title)
                    .descriptionText(healthNeedSummary.content)
                    .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
                    .addTo(this@HealthProfileController)

                // Colours cycle through healthNeedColors by index. With three colours, index 4
                // gives 4 % 3 = 1, the secondary swoop colour. Only the first need (index 0) gets
                // the top-focus-area overline; the rest get the empty string resource.
                healthNeedSummary.healthNeeds.forEachIndexed { index, healthNeed ->
                    val color = healthNeedColors[index % healthNeedColors.size]
                    TopicBannerModel_()
                        .id(healthNeed.id)
                        .overlineText(if (index == 0) R.string.top_focus_area else R.string.empty_string)
                        .titleText(healthNeed.name)
                        .actionText(R.string.learn_more)
                        .imageContentIds(healthNeed.topics.map { it.imageId })
                        .cardBackgroundColorAttr(color)
                        .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
                        .onClick {
                            analyticsTracker.trackSelectFocusArea(healthNeed.name, healthNeed.urlSlug)
                            // The same colour attribute used for the card background is passed on,
                            // so the destination can match the tapped card.
                            listener.navigateToHealthNeed(healthNeed.urlSlug, color)
                        }
                        .addTo(this@HealthProfileController)
                }
            }

            disclaimerModal?.let {
                addModalBanner(it)
            }

            // The header and carousel are built only when at least one recommended program exists.
            if (healthGoalPrograms.recommendedPrograms.isNotEmpty()) {
                buildRecommendedProgramModels(healthGoalPrograms.recommendedPrograms)
            }

            // Only the presence of the nudge is checked; the chat section is built from fixed
            // string and drawable resources.
            healthConciergeNudge?.let {
                addChatWithCareTeam()
            }

            // Dimensions of health
            dimensionsOfHealth?.let {
                // The profile's content provider is passed so its banner appears between the
                // dimensions header and the carousel.
                buildDimensionsOfHealth(it, contentProvider)
            }

            feedback?.let {
                buildFeedback(it)
            }
        }
    }

    /**
     * Adds a section header plus a nurse banner. The click passes the banner's title string
     * resource to the listener.
     */
    private fun addChatWithCareTeam() {
        HeaderModel_()
            .id("chat_header")
            .headerStyle(2)
            .headerText(R.string.chat_link)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
            .addTo(this@HealthProfileController)

        AssetBannerModel_()
            .id("chat card")
            .titleText(R.string.registered_nurse)
            .descriptionText(R.string.registered_nurse_description)
            .imageAttr(R.attr.drawable_chat_with_nurse_avatar)
            .onClick { listener.onCareTeamClick(R.string.registered_nurse) }
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half, bottomSpacingResId = R.attr.spacing_one))
            .addTo(this@HealthProfileController)
    }

    /**
     * Shared by the disclaimer and content-provider banners. The model id comes from the modal's
     * id, and the whole Modal is returned to the listener on click.
     */
    private fun addModalBanner(contentProvider: Modal) {
        CobrandingBannerModel_()
            .id(contentProvider.id)
            .titleText(contentProvider.button.text)
            .iconContentId(contentProvider.button.iconId)
            .onClick { listener.onModalBannerClick(contentProvider) }
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
            .addTo(this@HealthProfileController)
    }

    private fun buildDimensionsOfHealth(dimensionsOfHealth: DimensionsOfHealth, contentProvider: Modal? = null) {
        // With no topics, nothing is added: no header, no banner and no carousel.
        if (dimensionsOfHealth.topics.isEmpty()) return

        HeaderModel_()
            .id("dimensions of health header")
            .headerText(dimensionsOfHealth.title)
            .descriptionText(dimensionsOfHealth.subtitle)
            .headerStyle(2)
            .descriptionStyle(0)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_two_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
            .addTo(this)

        contentProvider?.let { addModalBanner(it) }

        dimensionsOfHealth.topics
            .map { topic ->
                CaptionedImageViewModel_()
                    .id(topic.id)
                    .caption(topic.name)
                    .imageContentId(topic.imageId)
                    .onClick {
                        analyticsTracker.trackViewDimensionsOfHealth(topic.name, topic.url)
                        // The full topic list is passed with the tapped id, so the destination
                        // receives every topic along with which one was selected.
                        listener.navigateToDimensionsOfHealth(dimensionsOfHealth.topics, topic.id)
                    }
            }
            .toMutableList()
            .let { carouselModels ->
                // Add padding to the start and end
                carouselModels.add(0, CaptionedImageViewModel_().id("start_dummy"))
                // The empty start and end models act as spacers, so real topics occupy positions 1
                // to n in the carousel.
                carouselModels.add(CaptionedImageViewModel_().id("end_dummy"))

                // A value of 2.1 shows two topics plus a sliver of the next. On bind, the carousel
                // scrolls to position 1, the first real topic just past the start spacer.
                GenesisCarouselModel_()
                    .id("dimensions of health carousel")
                    .numViewsToShowOnScreen(2.1f)
                    .paddingAttr(GenesisCarousel.PaddingAttr(leftRes = R.attr.spacing_two_and_half, topRes = R.attr.spacing_one_and_half, rightRes = R.attr.spacing_two_and_half, bottomRes = R.attr.spacing_one_and_half, itemSpacingRes = R.attr.spacing_one))
                    .models(carouselModels)
                    .onBind { _, carousel, _ -> carousel.smoothScrollToPosition(1) }
                    .addTo(this)
            }
    }

    /**
     * The tapped rating is substituted into the feedback URL template. For example,
     * ".../{platform}/{rating}" with rating 4 becomes ".../android/4" before it is opened as a
     * deep link.
     */
    private fun buildFeedback(feedback: Feedback) {
        FeedbackViewModel_()
            .id("feedback")
            .ratingsOnClick { ratingNumber ->
                listener.openDeeplink(
                    feedback.url.replace("{platform}", "android")
                        .replace("{rating}", ratingNumber.toString())
                )
            }
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_two_and_half))
            .addTo(this)
    }

    /**
     * Builds the header with a view-more action and a carousel of program cards that ends in a
     * view-all card. Both the header action and that card track the same event and open the
     * programs list.
     */
    private fun buildRecommendedProgramModels(programs: List<HealthGoalProgram>) {
        HeaderModel_()
            .id("goals_header")
            .headerStyle(1)
            .headerText(recommendationCarouselTitle)
            .descriptionText(R.string.health_profile_health_programs_desc)
            .actionText(R.string.view_more)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_two_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
            .onActionClick {
                analyticsTracker.trackViewAllHealthPrograms()
                listener.navigateToHealthPrograms()
            }
            .addTo(this)

        programs.mapIndexed { index, program ->
            CardModel_()
                .id(program.programId)
                .size(2)
                .titleText(program.name)
                .overlineText(program.categoryName)
                .imageContentId(program.imageContentId)
                .onClick {
                    // The index is the zero-based position of the program in the recommended list,
                    // so the first card reports 0.
                    analyticsTracker.trackRecommendedHealthProgram(program.name, program.programId, recommendationCarouselTitle, index)
                    listener.navigateToHealthProgram(program.programId)
                }
        }.toMutableList()
            .apply {
                // The view-all card is appended after the program cards, so it is always the last
                // carousel item.
                add(
                    TextOnlyCardModel_()
                        .id("view_all_health_programs")
                        .titleText(R.string.view_all_programs)
                        .onClick {
                            analyticsTracker.trackViewAllHealthPrograms()
                            listener.navigateToHealthPrograms()
                        }
                )
            }
            .let { carouselModels ->
                GenesisCarouselModel_()
                    .id("health_programs_carousel")
                    .numViewsToShowOnScreen(1.05f)
                    .paddingAttr(GenesisCarousel.PaddingAttr(R.attr.spacing_one_and_half, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half, R.attr.spacing_three_quarters))
                    .models(carouselModels)
                    .addTo(this)
            }
    }

    companion object {
        /**
         * Theme colour attributes cycled by index for the focus-area banners in buildModels.
         */
        val healthNeedColors = listOf(
            R.attr.color_background_page_swoop_primary,
            R.attr.color_background_page_swoop_secondary,
            R.attr.color_background_page_swoop_tertiary
        )

        /**
         * A theme spacing attribute used for the left and right margins of most full-width models.
         */
        val SIDE_MARGIN = R.attr.spacing_one_and_half
    }
}
