/*
 * Describes the one navigation action from the start-program screen to the first-goal-tomorrow
 * screen. It carries a single FullScreenContent under the key "content". The class has a private
 * constructor, so callers get the action only through the companion factory.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.R
import life.league.health.model.programs.FullScreenContent

class StartProgramFragmentDirections private constructor() {
    private data class ActionStartProgramFragmentToFirstGoalTomorrowFragment(
        val content: FullScreenContent
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_startProgramFragment_to_firstGoalTomorrowFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as Parcelable.
            // A type that implements neither throws only when getArguments is called, which
            // happens during navigation and not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                result.putParcelable("content", this.content as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                result.putSerializable("content", this.content as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FullScreenContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionStartProgramFragmentToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections = ActionStartProgramFragmentToFirstGoalTomorrowFragment(content)
    }
}
