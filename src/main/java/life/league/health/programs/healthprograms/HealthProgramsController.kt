/*
 * Builds the Epoxy model list for a screen that browses health programs, using only the public
 * fields the caller sets before a build is requested. buildModels emits sections in a fixed order:
 * an optional page header, a reward banner, the current program card, a recommended-or-featured
 * carousel, per-category carousels, a disclaimer banner and a nurse chat banner. Every tap is
 * forwarded to the ClickListener with enough context, such as program id, carousel name and
 * position, for the receiver to act. Changing a field does not redraw anything by itself; the new
 * values appear only on the next model build.
 */
package life.league.health.programs.healthprograms

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.widget.banner.AssetBannerModel_
import life.league.genesis.widget.banner.CobrandingBannerModel_
import life.league.genesis.widget.banner.RewardBannerModel_
import life.league.genesis.widget.card.ProgressCardModel_
import life.league.genesis.widget.carousel.GenesisCarousel
import life.league.genesis.widget.carousel.GenesisCarouselModel_
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.progress.GenesisProgressBar
import life.league.health.R
import life.league.health.common.epoxyviewmodel.GreyDividerViewModel_
import life.league.health.model.profile.Modal
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.settings.HealthSettings

/**
 * The caption provider is called once per program card on every build, in both the recommended and
 * the category carousels, but not for the current program card.
 */
class HealthProgramsController(
    private val programCaptionStringProvider: (HealthGoalProgram) -> String
) : EpoxyController() {
    /**
     * The reward banner appears only when this is non-null and the rewards setting is enabled.
     */
    var healthGoalPoints: Int? = null
    /**
     * When null, the current program header, progress card and the divider after them are all
     * omitted.
     */
    var currentProgram: HealthGoalProgram? = null
    /**
     * When null, every section after the current program is skipped, including the chat header and
     * nurse banner, which do not otherwise depend on program data.
     */
    var healthGoalPrograms: HealthGoalPrograms? = null
    /**
     * Click lambdas read this field when the tap happens, not when models are built, so a listener
     * set after a build still receives clicks.
     */
    var clickListener: ClickListener? = null
    /**
     * These header texts default to empty and are shown as given, so a header with an unset text
     * renders blank rather than being dropped.
     */
    var activeHeaderText: String = ""
    var recommendedHeader: String = ""
    var featuredHeader: String = ""
    var categoriesHeader: String = ""
    var categoriesDescription: String = ""

    /**
     * Sections are added in the order they should appear, so moving a block here moves it on
     * screen.
     */
    override fun buildModels() {
        // The page description falls back to an empty string when program data has not arrived
        // yet.
        if (HealthSettings.browseHealthProgramsShowHeader) {
            HeaderModel_()
                .id("page_header")
                .descriptionStyle(0)
                .headerStyle(0)
                .headerText(R.string.health_programs)
                .descriptionText(healthGoalPrograms?.description ?: "")
                .marginRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_two_and_half,
                        leftSpacingResId = R.attr.spacing_one_and_half,
                        rightSpacingResId = R.attr.spacing_one_and_half
                    )
                )
                .addTo(this)
        }

        // Both conditions must hold: points must be present and the rewards setting on.
        healthGoalPoints?.let { points ->
            if (HealthSettings.browseHealthProgramsShowRewards) {
                RewardBannerModel_()
                    .id("reward_banner")
                    .rewardPoints(points)
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = R.attr.spacing_one_and_half,
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half
                        )
                    )
                    .onClick {
                        clickListener?.onRewardBannerClick()
                    }
                    .addTo(this)
            }
        }

        // The lambda parameter shadows the field, giving a non-null local that the click lambda
        // below can capture.
        currentProgram?.let { currentProgram ->
            HeaderModel_()
                .id("current_program_header")
                .headerStyle(2)
                .headerText(activeHeaderText)
                .marginRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_two,
                        leftSpacingResId = R.attr.spacing_one_and_half,
                        rightSpacingResId = R.attr.spacing_one_and_half
                    )
                )
                .addTo(this)
            // Resolves to an empty overline when program data is null or no category matches the
            // program id.
            val categoryName = healthGoalPrograms
                ?.getCategoryNameForProgram(currentProgram.programId)
                .orEmpty()

            // Progress is the current goal's index plus one over the goal count, so an index of 2
            // among 7 goals shows 3 of 7 days.
            ProgressCardModel_()
                .id("current_program")
                .titleText(currentProgram.name)
                .overlineText(categoryName)
                .progress(
                    GenesisProgressBar.ProgressConfig(
                        progress = currentProgram.findIndexOfGoal(currentProgram.currentGoal) + 1,
                        total = currentProgram.goals.size,
                        unitResId = R.string.day,
                    ),
                )
                .imageContentId(currentProgram.imageContentId)
                .marginRes(
                    SpacingAttrRes(
                        R.attr.spacing_one,
                        R.attr.spacing_two,
                        R.attr.spacing_one_and_half,
                        R.attr.spacing_one_and_half
                    )
                )
                .onClick {
                    // Only the name and id are sent; no carousel context applies to this card.
                    clickListener?.onCurrentProgramClick(
                        programName = currentProgram.name,
                        programId = currentProgram.programId
                    )
                }
                .addTo(this)

            // The divider exists only alongside the current program card.
            GreyDividerViewModel_()
                .id("grey_divider_current")
                .addTo(this)
        }

        // The shadowed name gives a non-null local for every remaining section.
        healthGoalPrograms?.let { healthGoalPrograms ->
            // Fall back to the featured programs when nothing is recommended
            val useRecommended = healthGoalPrograms.recommendedPrograms.any()
            // The chosen list is reused below to pick the categories header's top spacing.
            val programs = if (useRecommended) healthGoalPrograms.recommendedPrograms
            else healthGoalPrograms.featuredPrograms
            // The same name is shown as the header and sent with each card click, so the listener
            // sees which list the tap came from.
            val carouselName = if (useRecommended) recommendedHeader else featuredHeader
            // With neither recommended nor featured programs, the header, carousel and its divider
            // are all left out.
            if (programs.any()) {
                HeaderModel_()
                    .id("recommendation_header")
                    .headerText(carouselName)
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = R.attr.spacing_two,
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half
                        )
                    )
                    .addTo(this)
                // Card ids come from program ids, which keeps each card's identity stable across
                // rebuilds; the index passed on click is the card's position in this carousel.
                programs
                    .mapIndexed { index, program ->
                        HealthProgramCardViewModel_()
                            .id(program.programId)
                            .title(program.name)
                            .description(program.description)
                            .overline(program.categoryName)
                            .caption(programCaptionStringProvider(program))
                            .imageContentId(program.imageContentId)
                            .clickListener {
                                clickListener?.onRecommendedProgramClick(
                                    programName = program.name,
                                    programId = program.programId,
                                    carouselName = carouselName,
                                    carouselIndex = index
                                )
                            }
                    }
                    .let { models ->
                        GenesisCarouselModel_()
                            .id("recommended_carousel")
                            .numViewsToShowOnScreen(1.1f)
                            .paddingAttr(
                                GenesisCarousel.PaddingAttr(
                                    leftRes = R.attr.spacing_one_and_half,
                                    topRes = R.attr.spacing_one,
                                    rightRes = R.attr.spacing_one_and_half,
                                    bottomRes = R.attr.spacing_two,
                                    itemSpacingRes = R.attr.spacing_three_quarters
                                )
                            )
                            .models(models)
                            .addTo(this)
                    }
                // This divider follows only a shown carousel, so no stray divider appears when it
                // is skipped.
                GreyDividerViewModel_()
                    .id("recommended_grey_divider")
                    .addTo(this)
            }

            // The categories header is added whenever the list has any categories, even if every
            // category is empty and no category carousel follows.
            if (healthGoalPrograms.categories.any()) {
                // Top spacing is larger when no recommended or featured carousel sits above it.
                HeaderModel_()
                    .id("categories_header")
                    .headerStyle(2)
                    .headerText(categoriesHeader)
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = if (programs.any()) R.attr.spacing_one_and_half else R.attr.spacing_three,
                            bottomSpacingResId = R.attr.spacing_one,
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half,
                        )
                    )
                    .addTo(this)

                // Found once so the loop below can give only this category's header zero top
                // spacing, sitting directly under the categories header.
                val firstCategoryWithPrograms = healthGoalPrograms.categories.firstOrNull {
                    it.programs.isNotEmpty()
                }
                // Categories without programs produce neither a header nor a carousel.
                healthGoalPrograms.categories.forEach { category ->
                    if (category.programs.isNotEmpty()) {
                        // The header uses the bare category id and its carousel uses the id plus a
                        // suffix, so the two never share an id.
                        HeaderModel_()
                            .id(category.id)
                            .headerStyle(4)
                            .headerText(category.name)
                            .actionText(R.string.view_all)
                            .marginRes(
                                SpacingAttrRes(
                                    topSpacingResId = when (category) {
                                        // Matched with equals against the first non-empty
                                        // category; every later category gets the larger spacing.
                                        firstCategoryWithPrograms -> R.attr.spacing_none
                                        else -> R.attr.spacing_two
                                    },
                                    leftSpacingResId = R.attr.spacing_one_and_half,
                                    rightSpacingResId = R.attr.spacing_one_and_half,
                                )
                            )
                            .onActionClick {
                                // Only the category id is passed, for the listener to open the
                                // full category.
                                clickListener?.onProgramCategoryClick(category.id)
                            }
                            .addTo(this)

                        // Category cards carry no overline, unlike recommended cards, and the
                        // carousel shows about 1.6 cards so the next one peeks in.
                        category.programs
                            .mapIndexed {index, program ->
                                HealthProgramCardViewModel_()
                                    .id(program.programId)
                                    .title(program.name)
                                    .description(program.description)
                                    .caption(programCaptionStringProvider(program))
                                    .imageContentId(program.imageContentId)
                                    .clickListener {
                                        // The category name stands in as the carousel name, and
                                        // the index counts from the start of this category's list.
                                        clickListener?.onProgramClick(
                                            programName = program.name,
                                            programId = program.programId,
                                            carouselName = category.name,
                                            carouselIndex = index
                                        )
                                    }
                            }
                            .let { models ->
                                GenesisCarouselModel_()
                                    .id("${category.id}_carousel")
                                    .numViewsToShowOnScreen(1.6f)
                                    .paddingAttr(
                                        GenesisCarousel.PaddingAttr(
                                            leftRes = R.attr.spacing_one_and_half,
                                            topRes = R.attr.spacing_one,
                                            rightRes = R.attr.spacing_one_and_half,
                                            bottomRes = R.attr.spacing_none,
                                            itemSpacingRes = R.attr.spacing_three_quarters
                                        )
                                    )
                                    .models(models)
                                    .addTo(this)
                            }
                    }
                }
            }
            // The banner appears only when a disclaimer exists; its text and icon come from the
            // disclaimer's button, and a tap hands over the whole Modal.
            healthGoalPrograms.disclaimer?.let { disclaimer ->
                CobrandingBannerModel_()
                    .id(disclaimer.id)
                    .titleText(disclaimer.button.text)
                    .iconContentId(disclaimer.button.iconId)
                    .onClick {
                        clickListener?.onModalBannerClick(disclaimer)
                    }
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = R.attr.spacing_one_and_half,
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half
                        ),
                    )
                    .addTo(this)
            }

            // Shown whenever program data is present, regardless of the sections above.
            HeaderModel_()
                .id("chat_header")
                .headerStyle(2)
                .headerText(R.string.chat_link)
                .marginRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_two_and_half,
                        leftSpacingResId = R.attr.spacing_one_and_half,
                        rightSpacingResId = R.attr.spacing_one_and_half
                    )
                )
                .addTo(this)

            // The click sends the string resource id of the card title, not resolved text, to the
            // listener.
            AssetBannerModel_()
                .id("chat card")
                .titleText(R.string.registered_nurse)
                .descriptionText(R.string.registered_nurse_description)
                .imageAttr(R.attr.drawable_chat_with_nurse_avatar)
                .onClick {
                    clickListener?.onHealthConciergeClick(R.string.registered_nurse)
                }
                .marginRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_one,
                        bottomSpacingResId = R.attr.spacing_three,
                        leftSpacingResId = R.attr.spacing_one_and_half,
                        rightSpacingResId = R.attr.spacing_one_and_half
                    )
                )
                .addTo(this)
        }
    }

    /**
     * Receives every tap from the built models; each method matches one kind of card or banner
     * above.
     */
    interface ClickListener {
        /**
         * Called for cards in the top carousel whether it is showing recommended or featured
         * programs.
         */
        fun onRecommendedProgramClick(
            programName: String,
            programId: String,
            carouselName: String,
            carouselIndex: Int
        )
        /**
         * Called for the single current program card, which has no carousel position.
         */
        fun onCurrentProgramClick(
            programName: String,
            programId: String
        )
        /**
         * Called for cards inside a category carousel, with the category name as carousel name.
         */
        fun onProgramClick(
            programName: String,
            programId: String,
            carouselName: String,
            carouselIndex: Int
        )

        /**
         * Called from a category header's view-all action.
         */
        fun onProgramCategoryClick(categoryId: String)

        /**
         * Receives the disclaimer modal attached to the cobranding banner.
         */
        fun onModalBannerClick(modal: Modal)

        /**
         * The argument is a string resource id, not display text.
         */
        fun onHealthConciergeClick(cardTitle: Int)

        /**
         * Called from the reward banner, which only exists when points are set.
         */
        fun onRewardBannerClick()
    }
}
