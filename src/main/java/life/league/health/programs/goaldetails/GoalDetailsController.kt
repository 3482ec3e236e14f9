/*
 * Turns the user's current program and goal into an Epoxy model list for the goal details screen:
 * a goal card, an optional helpful-tips header with one row per tip, then a chat header and a
 * nurse banner. The host sets userHealthGoalPrograms, the three text fields and clickListener,
 * then requests a build. Tip-row and banner clicks are forwarded to clickListener with program and
 * goal identifiers.
 */
package life.league.health.programs.goaldetails

import com.airbnb.epoxy.EpoxyController
import java.util.Date
import life.league.genesis.R as GenesisR
import life.league.genesis.widget.banner.assetBanner
import life.league.genesis.widget.card.GoalDetails
import life.league.genesis.widget.card.goalDetails
import life.league.genesis.widget.header.header
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.settings.HealthSettings

class GoalDetailsController : EpoxyController() {
    /**
     * Clicks are dropped while this is null.
     */
    var clickListener: ClickListener? = null
    var userHealthGoalPrograms: UserHealthGoalPrograms? = null

    /**
     * These are plain properties, so assigning them does not rebuild the models, and they must be
     * set before requestModelBuild is called.
     */
    var todaysGoalText: String = ""
    var tomorrowsGoalText: String = ""
    var helpfulTipsText: String = ""

    override fun buildModels() {
        // With no current program or no current goal, no models are added and the list stays
        // empty.
        val program = userHealthGoalPrograms?.currentProgram ?: return
        val goal = program.currentGoal ?: return

        // A goal whose startDate is still in the future counts as coming. For example, now at
        // 20:00 with a start at next midnight gives true, which selects tomorrowsGoalText and the
        // DISABLED state.
        val isComingGoal = Date().before(goal.startDate)

        // Decides whether the card shows the goal's points value.
        val canEarnPoints = HealthSettings.pointsSystem.canEarnPoints()

        goalDetails {
            id("goal_details")
            goalName(goal.name)
            heading(if (isComingGoal) tomorrowsGoalText else todaysGoalText)
            expandActionText(R.string.read_more)
            programName(program.name)
            showPointsValue(canEarnPoints)
            shortGoalDescription(goal.description)
            pointsIndicator(goal.points)
            state(if (isComingGoal) GoalDetails.State.DISABLED else GoalDetails.State.ACTIVE)
            // Joins the why and how texts with a newline into one expandable description.
            description("${goal.longDescriptionWhy}\n${goal.longDescriptionHow}")
        }

        // The tips header appears only when at least one tip row follows it.
        if (goal.helpfulTips.isNotEmpty()) {
            header {
                id("helpful_tips_controller")
                headerText(helpfulTipsText)
                paddingRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_one_and_half,
                        leftSpacingResId = R.attr.spacing_one_and_half,
                        rightSpacingResId = R.attr.spacing_one_and_half,
                    )
                )
            }
        }

        // Each tip row uses its title as its model id and passes the program, goal and tip
        // identifiers to the click callback.
        goal.helpfulTips.forEach { tip ->
            HelpfulTipRowViewModel_()
                .id(tip.title)
                .title(tip.title)
                .description(tip.description)
                .overline(tip.type)
                .imageContentId(tip.imageContentId)
                .imageUrl(tip.imageUrl)
                .clickListener {
                    clickListener?.onHelpfulTipClick(program.programId, goal.name, tip.title, tip.url)
                }
                .addTo(this@GoalDetailsController)
        }

        // The chat header and nurse banner are added for every goal, whatever its tips or start
        // date.
        header {
            id("chat_header")
            headerStyle(2)
            headerText(R.string.chat_link)
            marginRes(
                SpacingAttrRes(
                    topSpacingResId = R.attr.spacing_two,
                    leftSpacingResId = R.attr.spacing_one_and_half,
                    rightSpacingResId = R.attr.spacing_one_and_half,
                )
            )
        }

        assetBanner {
            id("chat card")
            titleText(R.string.registered_nurse)
            descriptionText(R.string.registered_nurse_description)
            imageAttr(R.attr.drawable_chat_with_nurse_avatar)
            onClick {
                clickListener?.onHealthConciergeClick(
                    programId = program.programId,
                    programName = program.name,
                    goalName = goal.name
                )
            }
            marginRes(
                SpacingAttrRes(
                    topSpacingResId = GenesisR.attr.spacing_one,
                    bottomSpacingResId = GenesisR.attr.spacing_three,
                    leftSpacingResId = GenesisR.attr.spacing_one_and_half,
                    rightSpacingResId = GenesisR.attr.spacing_one_and_half,
                )
            )
        }
    }

    interface ClickListener {
        fun onHealthConciergeClick(programId: String, programName: String, goalName: String)
        fun onHelpfulTipClick(programId: String, goalName: String, contentName: String, uri: String)
    }
}
