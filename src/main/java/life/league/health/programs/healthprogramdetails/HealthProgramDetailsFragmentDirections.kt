/*
 * Builds the navigation requests that leave the health program details screen, each pairing a
 * destination action id with an argument Bundle. Callers use the companion factories, which return
 * the private data classes typed only as NavDirections. The progress route takes no arguments and
 * uses ActionOnlyNavDirections. The Bundle keys are fixed strings, so renaming one changes what a
 * receiving screen finds under it.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.health.R

/**
 * The private constructor blocks instances, so the class serves only as a holder for its companion
 * factories.
 */
class HealthProgramDetailsFragmentDirections private constructor() {
    private data class ActionHealthProgramDetailsFragmentToStartProgramFragment(
        val programId: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_healthProgramDetailsFragment_to_startProgramFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("programId", this.programId)
            return result
        }
    }

    private data class ActionHealthProgramDetailsFragmentToProgramActivitiesFragment(
        val programId: String,
        val weekNumber: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_healthProgramDetailsFragment_to_programActivitiesFragment

        /**
         * A new Bundle is built on each call. weekNumber is stored as an Int with no range check,
         * so 0 or negative values pass through unchanged.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("programId", this.programId)
            result.putInt("weekNumber", this.weekNumber)
            return result
        }
    }

    companion object {
        fun actionHealthProgramDetailsFragmentToStartProgramFragment(programId: String):
            NavDirections = ActionHealthProgramDetailsFragmentToStartProgramFragment(programId)

        fun actionHealthProgramDetailsFragmentToYourProgressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_healthProgramDetailsFragment_to_yourProgressFragment)

        fun actionHealthProgramDetailsFragmentToProgramActivitiesFragment(
            programId: String,
            weekNumber: Int
        ): NavDirections =
            ActionHealthProgramDetailsFragmentToProgramActivitiesFragment(programId, weekNumber)
    }
}
