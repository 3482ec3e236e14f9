/*
 * Builds the screen for one health goal program as Epoxy models, in this order: a detailed card,
 * an optional cobranding banner, a weekly themes carousel, a goal progress carousel and a helpful
 * tips carousel. The caller must set healthGoalProgram, currentProgram and the text fields before
 * a model build runs, because buildModels only reads them. When healthGoalProgram is null no
 * models are added at all. The progress parts come only from currentProgram, and every click is
 * passed to clickListener with the program id and name.
 */
package life.league.health.programs.healthprogramdetails

import com.airbnb.epoxy.EpoxyController

import java.util.Date

import kotlin.math.max

import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.widget.PointsIndicator
import life.league.genesis.widget.banner.CobrandingBannerModel_
import life.league.genesis.widget.card.DetailedProgressCardModel_
import life.league.genesis.widget.carousel.GenesisCarousel
import life.league.genesis.widget.carousel.GenesisCarouselModel_
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.progress.GenesisProgressBar
import life.league.health.R
import life.league.health.common.epoxyviewmodel.GreyDividerViewModel_
import life.league.health.model.profile.Modal
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.programs.healthprograms.HelpfulTipCardViewModel_
import life.league.health.settings.HealthSettings

class HealthProgramDetailsController(
    private val programCaptionStringProvider: (HealthGoalProgram) -> String
) : EpoxyController() {

    /**
     * Read when a click happens, not when models are built, so it can be set or replaced after
     * building; while null, clicks do nothing.
     */
    var clickListener: ClickListener? = null
    /**
     * The program being shown; when null, buildModels adds nothing.
     */
    var healthGoalProgram: HealthGoalProgram? = null
    /**
     * Supplies goals and currentGoal for all progress output; when null, the card hides its
     * progress bar, week statuses are empty and the goal carousel is skipped.
     */
    var currentProgram: HealthGoalProgram? = null
    /**
     * Plain vars: assigning them does not start a rebuild, so set them before requesting a model
     * build.
     */
    var helpfulTipsHeader: String = ""
    var yourProgressHeader: String = ""
    var weeklyGoalsHeader: String = ""
    /**
     * Formatted with one value, the 1-based day number startDay + 1.
     */
    var dayFormat: String = ""
    /**
     * Used only for the current goal, together with tomorrow, depending on whether its start date
     * has passed yet.
     */
    var today: String = ""
    var tomorrow: String = ""
    /**
     * Formatted with the theme's weekNumber.
     */
    var weekFormat: String = ""
    /**
     * Used with upcoming as week status labels from getWeekStatus.
     */
    var complete: String = ""
    var upcoming: String = ""

    /**
     * Formats the current day within the week and the number of days in a week.
     */
    var dayOfFormat: String = ""

    /**
     * The order of the addTo calls is the order the sections appear in the list.
     */
    override fun buildModels() {
        healthGoalProgram?.let { healthGoalProgram ->
            DetailedProgressCardModel_()
                .apply {
                    id(healthGoalProgram.programId)
                    title(healthGoalProgram.name)
                    descriptionText(healthGoalProgram.longDescription)
                    caption(programCaptionStringProvider(healthGoalProgram))
                    actionText(R.string.read_more)
                    imageContentId(healthGoalProgram.imageContentId)
                    logoContentId(healthGoalProgram.contentProviderLogoContentId)
                    // The bar shows the 1-based position of the current goal out of all goals, so
                    // a current goal at index 2 of 10 goals reads 3 of 10.
                    currentProgram?.let { currentProgram ->
                        progress(
                            GenesisProgressBar.ProgressConfig(
                                currentProgram.findIndexOfGoal(currentProgram.currentGoal) + 1,
                                currentProgram.goals.size,
                                R.string.your_progress
                            )
                        )
                    } ?: showProgress(false)
                }
                .addTo(this)

            // The banner is added only when the program has a content provider modal.
            healthGoalProgram.contentProviderModal?.let { modal ->
                CobrandingBannerModel_()
                    .id(modal.id)
                    .titleText(modal.button.text)
                    .iconContentId(modal.button.iconId)
                    .onClick { _ ->
                        clickListener?.onModalBannerClick(modal, healthGoalProgram.programId, healthGoalProgram.name)
                    }
                    .marginRes(
                        SpacingAttrRes(
                            leftSpacingResId = R.attr.spacing_none,
                            topSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half,
                            bottomSpacingResId = R.attr.spacing_one_and_half
                        )
                    )
                    .addTo(this)
            }

            // Both the divider and the header for weekly themes are skipped when there are no
            // themes.
            if (healthGoalProgram.weeklyThemes.isNotEmpty())
                bindWeeklyThemes(healthGoalProgram, currentProgram)

            // The !! is needed because currentProgram is a mutable property, so the null check
            // cannot smart-cast it.
            if (currentProgram != null)
                bindGoalProgress(currentProgram!!)

            // The divider, header and carousel for tips are added only when at least one tip
            // exists.
            if (healthGoalProgram.helpfulTips.isNotEmpty()) {

                GreyDividerViewModel_()
                    .id("helpful_tips_grey_divider")
                    .addTo(this)

                HeaderModel_()
                    .id("helpful_tips_header")
                    .headerText(helpfulTipsHeader)
                    .paddingRes(
                        SpacingAttrRes(
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half,
                            bottomSpacingResId = R.attr.spacing_one_and_half,
                        )
                    )
                    .addTo(this)

                // A value of 1.1 shows one full card and a slice of the next, hinting that the row
                // scrolls.
                GenesisCarouselModel_()
                    .id("tips_carousel")
                    .numViewsToShowOnScreen(1.1f)
                    .paddingAttr(GenesisCarousel.PaddingAttr(
                        leftRes = R.attr.spacing_one_and_half,
                        topRes = R.attr.spacing_one,
                        rightRes = R.attr.spacing_one_and_half,
                        bottomRes = R.attr.spacing_two,
                        itemSpacingRes = R.attr.spacing_three_quarters
                    ))
                    .models(healthGoalProgram.helpfulTips.map { tip ->
                        HelpfulTipCardViewModel_()
                            .id(tip.title)
                            .overline(tip.type)
                            .title(tip.title)
                            .imageContentId(tip.imageContentId)
                            .imageUrl(tip.imageUrl)
                            .description(tip.description)
                            .clickListener {
                                // Passes the tip title as the content name and the tip url as the
                                // uri.
                                clickListener?.onHelpfulTipClick(healthGoalProgram.programId, healthGoalProgram.name, tip.title, tip.url)
                            }
                    })
                    .addTo(this)
            }
        }
    }

    /**
     * Adds a divider, a header and a carousel with one card per weekly theme; each card's status
     * comes from getWeekStatus.
     */
    private fun bindWeeklyThemes(
        program: HealthGoalProgram,
        currentProgram: HealthGoalProgram?
    ) {
        GreyDividerViewModel_().id("weekly_goals_grey_divider").addTo(this)
        HeaderModel_()
            .id("weekly_goals_header")
            .headerText(weeklyGoalsHeader)
            .paddingRes(SpacingAttrRes(
                leftSpacingResId = R.attr.spacing_one_and_half,
                rightSpacingResId = R.attr.spacing_one_and_half,
                bottomSpacingResId = R.attr.spacing_one_and_half,
            ))
            .addTo(this)

        GenesisCarouselModel_()
            .id("weeks_carousel")
            .models(program.weeklyThemes.map { theme ->
                WeeklyGoalViewModel_()
                    .weekNumber(String.format(weekFormat, theme.weekNumber))
                    .name(theme.description)
                    .id(theme.weekNumber)
                    .status(getWeekStatus(theme.weekNumber, currentProgram))
                    .clickListener { _ ->
                        clickListener?.onWeeklyThemeClick(program.programId, program.name, theme.weekNumber)
                    }
            })
            .paddingAttr(GenesisCarousel.PaddingAttr(
                leftRes = R.attr.spacing_one_and_half,
                topRes = R.attr.spacing_one,
                rightRes = R.attr.spacing_one_and_half,
                bottomRes = R.attr.spacing_two,
                itemSpacingRes = R.attr.spacing_three_quarters
            ))
            .addTo(this)
    }

    /**
     * Treats each goal as one day and each week as 7 days. For example, a current goal at index 9
     * gives currentDay 10. Week 2 starts after day 7, and 10 falls in 8 to 14, so it formats as
     * day 3 of 7. For week 3, 10 is not past 14 but is below 21, so it is upcoming. For week 1, 10
     * is past 7, so it is complete.
     */
    private fun getWeekStatus(weekNumber: Int, currentProgram: HealthGoalProgram?): String {
        if (currentProgram == null) {
            // With no progress data, every week shows an empty status.
            return ""
        }

        // This is a 1-based day number, so weekStartDay is the last day of the previous week.
        val currentDay = currentProgram.findIndexOfGoal(currentProgram.currentGoal) + 1
        val weekStartDay = (weekNumber - 1) * 7

        return when {
            currentDay > weekStartDay && currentDay <= weekNumber * 7 -> String.format(dayOfFormat, currentDay - weekStartDay, 7)
            currentDay < weekNumber * 7 -> upcoming
            else -> complete
        }
    }

    /**
     * Adds a header with a view-all action, then a horizontally scrolling row with one progress
     * model per goal.
     */
    private fun bindGoalProgress(currentProgram: HealthGoalProgram) {
        HeaderModel_()
            .id("your_progress_header")
            .headerText(yourProgressHeader)
            .headerBackgroundColorAttr(R.attr.color_background_secondary)
            .onActionClick { _ ->
                clickListener?.onProgressViewAllClick(currentProgram.programId, currentProgram.name)
            }
            .actionText(R.string.view_all)
            .headerStyle(4)
            .paddingRes(SpacingAttrRes(
                leftSpacingResId = R.attr.spacing_one_and_half,
                rightSpacingResId = R.attr.spacing_one_and_half,
                bottomSpacingResId = R.attr.spacing_one_and_half,
            ))
            .addTo(this)


        // The when branches are checked in order, so a completed goal shows as completed even if
        // it is also skipped or current.
        currentProgram.goals.map { goal ->
            HealthGoalProgressViewModel_()
                .id(goal.id)
                .showPoints(HealthSettings.pointsSystem.canEarnPoints())
                .let { model ->
                    when {
                        // Completed goals show the points actually earned; skipped goals show 0
                        // with a disabled indicator.
                        goal.isCompleted -> {
                            model.day(String.format(dayFormat, goal.startDay + 1))
                                .points(goal.pointsEarned)
                                .pointsIndicatorStatus(PointsIndicator.Status.LIGHT)
                        }
                        goal.isSkipped -> {
                            model.day(String.format(dayFormat, goal.startDay + 1))
                                .points(0)
                                .pointsIndicatorStatus(PointsIndicator.Status.DISABLED)
                        }
                        // Only the current goal is labelled tomorrow or today. Before its start
                        // date it shows tomorrow with a locked indicator, and otherwise today with
                        // a dark indicator.
                        goal.id == currentProgram.currentGoal?.id -> {
                            model.day(if (Date().before(goal.startDate)) tomorrow else today)
                                .points(goal.points)
                                .pointsIndicatorStatus(
                                    if (Date().before(goal.startDate)) PointsIndicator.Status.LOCKED else PointsIndicator.Status.DARK
                                )
                        }
                        else -> {
                            // Any other goal shows its day number and its available points,
                            // locked.
                            model.day(String.format(dayFormat, goal.startDay + 1))
                                .points(goal.points)
                                .pointsIndicatorStatus(PointsIndicator.Status.LOCKED)
                        }
                    }
                }
        }.let {
            if (it.isNotEmpty()) {
                // The first item hides its line, presumably the connector drawn towards a previous
                // item, since nothing comes before it.
                it.first().showLine(false)
            }

            GenesisCarouselModel_()
                .id("goals_carousel")
                .models(it)
                .paddingAttr(GenesisCarousel.PaddingAttr(
                    leftRes = R.attr.spacing_one,
                    topRes = R.attr.spacing_two,
                    rightRes = R.attr.spacing_one,
                    bottomRes = R.attr.spacing_two,
                    itemSpacingRes = R.attr.spacing_none
                ))
                .onBind { _, carousel, _ ->
                    carousel.setBackgroundAttr(R.attr.color_background_secondary)
                    // Runs on every bind and scrolls so that the current goal sits two items in,
                    // clamped at the start. For example, index 5 scrolls to position 3, and index
                    // 1 scrolls to 0.
                    carousel.scrollToPosition(max(0, currentProgram.findIndexOfGoal(currentProgram.currentGoal) - 2))
                }
        }.addTo(this)
    }

    /**
     * The host implements these callbacks; the controller only forwards ids, names and the values
     * that were clicked.
     */
    interface ClickListener {
        fun onModalBannerClick(modal: Modal, programId: String, programName: String)
        fun onWeeklyThemeClick(programId: String, programName: String, weekNumber: Int)
        fun onHelpfulTipClick(programId: String, programName: String, contentName: String, uri: String)
        fun onProgressViewAllClick(programId: String, programName: String)
    }
}
