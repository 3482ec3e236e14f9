/*
 * Provides typed navigation actions from the goal details screen. Each companion factory wraps its
 * arguments in a private NavDirections object, which reports the matching action id and packs the
 * arguments into a Bundle.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class GoalDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGoalDetailsFragmentToGoalCompleteFragment(
            goalName: String,
            message: String,
            points: Int
        ): NavDirections = ActionGoalDetailsFragmentToGoalCompleteFragment(goalName, message,
            points)

        fun actionGoalDetailsFragmentToProgramCompleteFragment(programName: String, points: Int):
            NavDirections = ActionGoalDetailsFragmentToProgramCompleteFragment(programName, points)
    }

    private data class ActionGoalDetailsFragmentToGoalCompleteFragment(
        val goalName: String,
        val `message`: String,
        val points: Int
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_goalDetailsFragment_to_goalCompleteFragment

        /**
         * Keys and types match what GoalCompleteFragmentArgs.fromBundle reads, so renaming a key
         * on one side makes the other throw a missing-argument exception.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("goalName", this.goalName)
                result.putString("message", this.`message`)
                result.putInt("points", this.points)
                return result
            }
    }

    private data class ActionGoalDetailsFragmentToProgramCompleteFragment(
        val programName: String,
        val points: Int
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_goalDetailsFragment_to_programCompleteFragment

        /**
         * Writes programName and points, building a new Bundle on every call.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("programName", this.programName)
                result.putInt("points", this.points)
                return result
            }
    }
}
