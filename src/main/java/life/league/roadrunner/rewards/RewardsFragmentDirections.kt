/*
 * Builds NavDirections for the rewards screen's three outgoing navigation actions. The private
 * constructor means it cannot be instantiated, so callers use only the companion factory methods.
 */
package life.league.roadrunner.rewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

class RewardsFragmentDirections private constructor() {
    /**
     * Puts tabString, which defaults to "home", into the arguments bundle under the key
     * "tabString". For example, calling the factory with no argument gives a bundle with tabString
     * set to "home".
     */
    private data class ActionRewardsFragmentToMainFragment(val tabString: String = "home") : NavDirections {
        override fun getActionId(): Int = R.id.action_rewardsFragment_to_mainFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("tabString", this.tabString)
            return result
        }
    }

    companion object {
        fun actionRewardsFragmentToMainFragment(tabString: String = "home"):
                NavDirections = ActionRewardsFragmentToMainFragment(tabString)

        /**
         * Neither this action nor the next one carries arguments, so ActionOnlyNavDirections is
         * enough.
         */
        fun actionRewardsFragmentToPcoInfoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_rewardsFragment_to_pcoInfoFragment)

        fun actionRewardsFragmentToPcoSignUpPromptFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_rewardsFragment_to_pcoSignUpPromptFragment)
    }
}
