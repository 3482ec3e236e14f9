/*
 * Creates the NavDirections for the three actions that leave the health programs screen. The two
 * actions that take an id wrap it in a private data class, which returns its action id and packs
 * the id into a new Bundle on each getArguments call. The goal-details action has no arguments, so
 * it uses ActionOnlyNavDirections. The private constructor and private classes leave the companion
 * factories as the only way to get these directions.
 */
package life.league.health.programs.healthprograms

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.health.R

class HealthProgramsFragmentDirections private constructor() {
  private data class ActionHealthProgramsFragmentToHealthProgramsCategoryFragment(
    val categoryId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_healthProgramsFragment_to_healthProgramsCategoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle key must match the argument name the destination reads.
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  private data class ActionHealthProgramsFragmentToHealthProgramDetailsFragment(
    val programId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_healthProgramsFragment_to_healthProgramDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("programId", this.programId)
      return result
    }
  }

  companion object {
    fun actionHealthProgramsFragmentToHealthProgramsCategoryFragment(categoryId: String): NavDirections =
        ActionHealthProgramsFragmentToHealthProgramsCategoryFragment(categoryId)

    fun actionHealthProgramsFragmentToHealthProgramDetailsFragment(programId: String): NavDirections =
        ActionHealthProgramsFragmentToHealthProgramDetailsFragment(programId)

    fun actionHealthProgramsFragmentToGoalDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthProgramsFragment_to_goalDetailsFragment)
  }
}
