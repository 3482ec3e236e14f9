/*
 * Supplies the main screen's navigation actions as argument-free NavDirections, each wrapping one
 * action id from R.id.
 */
package life.league.roadrunner.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.roadrunner.R

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * directions.
 */
class MainFragmentDirections private constructor() {
    companion object {
        fun showPrivacyLockPermission(): NavDirections = ActionOnlyNavDirections(
            R.id.showPrivacyLockPermission)

        fun actionMainFragmentToRewardsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_rewardsFragment)

        fun actionMainFragmentToPcoSignUpPromptFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_pcoSignUpPromptFragment)
    }
}
