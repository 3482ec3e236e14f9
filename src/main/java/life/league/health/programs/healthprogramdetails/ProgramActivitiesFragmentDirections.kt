/*
 * Builds the navigation action from this fragment to the start-program screen. The action carries
 * the program id under "programId" in its arguments Bundle.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle

import androidx.navigation.NavDirections

import life.league.health.R

/**
 * The private constructor leaves the companion factory as the only way to obtain directions.
 */
class ProgramActivitiesFragmentDirections private constructor() {
    private data class ActionProgramActivitiesFragmentToStartProgramFragment(
        val programId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_programActivitiesFragment_to_startProgramFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name the destination reads.
            result.putString("programId", this.programId)
            return result
        }
    }

    companion object {
        fun actionProgramActivitiesFragmentToStartProgramFragment(programId: String):
                NavDirections  = ActionProgramActivitiesFragmentToStartProgramFragment(programId)
    }
}
