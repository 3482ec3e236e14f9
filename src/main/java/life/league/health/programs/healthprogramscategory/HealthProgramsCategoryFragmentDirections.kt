/*
 * Builds the navigation action from the health programs category screen to the program details
 * screen, putting the chosen program id into the argument bundle under the key "programId".
 */
package life.league.health.programs.healthprogramscategory

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health.R

/**
 * Not instantiable; callers obtain actions through the companion factory.
 */
class HealthProgramsCategoryFragmentDirections private constructor() {
  private data class ActionHealthProgramsCategoryFragmentToHealthProgramDetailsFragment(
    val programId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_healthProgramsCategoryFragment_to_healthProgramDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("programId", this.programId)
        return result
      }
  }

  companion object {
    fun actionHealthProgramsCategoryFragmentToHealthProgramDetailsFragment(
      programId: String
    ): NavDirections =
        ActionHealthProgramsCategoryFragmentToHealthProgramDetailsFragment(programId)
  }
}
