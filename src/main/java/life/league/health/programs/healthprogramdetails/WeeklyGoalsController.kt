/*
 * Builds the Epoxy list for one week of a health goal program: the week's theme text, a divider, a
 * goals header, then one row per goal whose weekNumber matches the controller's week. Whether
 * currentProgram was given decides both the header description and which row builder runs. Without
 * it, rows come from healthGoalProgram and all show LOCKED with planned points. With it, rows come
 * from currentProgram and reflect each goal's completed, skipped, current or pending state. All
 * inputs are fixed at construction, so a rebuild changes output only through the current time or
 * the shared points setting.
 */
package life.league.health.programs.healthprogramdetails

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.R
import life.league.genesis.widget.PointsIndicator
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.common.epoxyviewmodel.GreyDividerViewModel_
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.settings.HealthSettings
import java.util.Date

/**
 * A weekly goal controller builds the theme details and the list of goals for one week of a health program.
 * Shows the user's progress when a current program is set, otherwise a locked preview of the goals.
 */
class WeeklyGoalsController(
    private val programGoalsHeader: String,
    private val programGoalsDescription: String,
    private val yourProgress: String,
    private val weekNumber: Int,
    private val dayFormat: String,
    private val tomorrow: String,
    private val today: String,
    private val healthGoalProgram: HealthGoalProgram,
    private val currentProgram: HealthGoalProgram? = null
) : EpoxyController() {

    override fun buildModels() {

        // first throws NoSuchElementException when weeklyThemes has no entry for weekNumber, so
        // the week must exist in healthGoalProgram.
        val weekDetails =
            healthGoalProgram.weeklyThemes.first { it.weekNumber == weekNumber }

        WeeklyGoalDetailsViewModel_()
            .id("weekly_goal_details")
            .title(weekDetails.description)
            .description(weekDetails.details)
            .addTo(this)

        GreyDividerViewModel_()
            .id("divider")
            .addTo(this)

        // The description switches to yourProgress whenever currentProgram is set, matching the
        // row builder chosen below.
        val header = HeaderModel_()
            .id("goals_header")
            .headerText(programGoalsHeader)
            .descriptionText(
                if (currentProgram == null) programGoalsDescription
                else yourProgress
            )
            .marginRes(
                SpacingAttrRes(
                    topSpacingResId = R.attr.spacing_two,
                    bottomSpacingResId = R.attr.spacing_one_and_half,
                    rightSpacingResId = R.attr.spacing_one_and_half
                )
            )

        add(header)

        // A current program means live progress rows; otherwise the template program is shown as a
        // locked preview.
        if (currentProgram != null) {
            bindGoalProgress()
        } else {
            bindGoalPreview()
        }
    }

    /**
     * Preview rows use planned points and always the LOCKED indicator, since there is no progress
     * to show.
     */
    private fun bindGoalPreview() {
        val goals = healthGoalProgram.goals.filter {
            it.weekNumber == weekNumber
        }.map {
            HealthGoalProgressDetailViewModel_()
                .id(it.id)
                .goalName(it.name)
                .day(dayFormat.format((it.startDay + 1)))
                .points(it.points)
                .showPoints(HealthSettings.pointsSystem.canEarnPoints())
                .pointsIndicatorStatus(PointsIndicator.Status.LOCKED)
        }

        // The size check keeps first and last from throwing on a week with no goals. Hiding the
        // outer connector lines ends the column at both ends, and a single goal has both lines
        // hidden on the same row.
        if (goals.size > 0) {
            goals.first().showTopLine(false)
            goals.last().showBottomLine(false)
        }
        add(goals)
    }

    private fun bindGoalProgress() {
        // let captures currentProgram once, and that value supplies both the goals and currentGoal
        // below.
        currentProgram?.let {
            val goals = it.goals.filter { goal ->
                goal.weekNumber == weekNumber
            }.map { goal ->
                val viewModel =
                    HealthGoalProgressDetailViewModel_()
                        .id(goal.id)
                        .showPoints(HealthSettings.pointsSystem.canEarnPoints())
                        .goalName(goal.name)
                // Completed goals show the points actually earned with LIGHT; skipped goals show
                // zero with DISABLED.
                if (goal.isCompleted) {
                    viewModel.day(dayFormat.format((goal.startDay + 1)))
                        .points(goal.pointsEarned)
                        .pointsIndicatorStatus(PointsIndicator.Status.LIGHT)
                } else if (goal.isSkipped) {
                    viewModel.day(dayFormat.format((goal.startDay + 1)))
                        .points(0)
                        .pointsIndicatorStatus(
                            PointsIndicator.Status.DISABLED
                        )
                } else {
                    // Only the program's current goal gets a relative day label. Before its
                    // startDate it reads tomorrow and stays LOCKED; from startDate on it reads
                    // today with DARK.
                    if (goal.id == it.currentGoal?.id) {
                        viewModel.day(
                            if (Date().before(goal.startDate)) tomorrow else today
                        )
                            .points(goal.points)
                            .pointsIndicatorStatus(
                                if (Date().before(goal.startDate)) PointsIndicator.Status.LOCKED
                                else PointsIndicator.Status.DARK
                            )
                    } else {
                        // Any other pending goal keeps its numbered day and stays LOCKED with its
                        // planned points.
                        viewModel.day(dayFormat.format((goal.startDay + 1)))
                            .points(goal.points)
                            .pointsIndicatorStatus(
                                PointsIndicator.Status.LOCKED
                            )
                    }
                }
                viewModel
            }

            if (goals.size > 0) {
                goals.first().showTopLine(false)
                goals.last().showBottomLine(false)
            }
            add(goals)
        }
    }
}
