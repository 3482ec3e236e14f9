/*
 * Builds the Epoxy rows for every goal of the assigned current program, in list order and without
 * filtering by week. It uses the same completed, skipped, current and pending rules as the weekly
 * goals list. The owner assigns the public properties and then triggers a build. With
 * currentProgram null, no models are added.
 */
package life.league.health.programs.healthprogramdetails

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.widget.PointsIndicator
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.settings.HealthSettings
import java.util.Date

class YourProgressController : EpoxyController() {

    /**
     * The properties are read only inside buildModels, so changes take effect at the next build.
     */
    var currentProgram: HealthGoalProgram? = null
    /**
     * The format is applied to startDay plus one; with this default, startDay 0 becomes "Day 1".
     */
    var dayFormat = "Day %d"
    var today = "Today"
    var tomorrow = "Tomorrow"

    override fun buildModels() {
        currentProgram?.let {
            val goals = it.goals.map { goal ->
                val viewModel =
                    HealthGoalProgressDetailViewModel_()
                        .id(goal.id)
                        .showPoints(HealthSettings.pointsSystem.canEarnPoints())
                        .goalName(goal.name)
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
                    // Matching the currentGoal id picks the one pending goal that gets a today or
                    // tomorrow label. Date() is compared to its startDate at build time, so the
                    // label holds until the next build.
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
                        viewModel.day(dayFormat.format((goal.startDay + 1)))
                            .points(goal.points)
                            .pointsIndicatorStatus(
                                PointsIndicator.Status.LOCKED
                            )
                    }
                }
                viewModel
            }

            // The guard keeps first and last from throwing when the program has no goals.
            if (goals.size > 0) {
                goals.first().showTopLine(false)
                goals.last().showBottomLine(false)
            }
            add(goals)
        }
    }
}
