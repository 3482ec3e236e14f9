/*
 * Shows a prompt inviting the user to join the points program and logs each choice with the
 * analytics tracker. The close and "not now" buttons each log their own event and then pop the
 * back stack. The sign-up button shows the offline screen when there is no network. Otherwise it
 * logs the start of sign-up and asks the host activity to navigate to the sign-up target. A view
 * event is logged on every resume, not once per creation.
 */
package life.league.roadrunner.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.navigation.NavigationTarget
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackDismissPcoSignUp
import life.league.roadrunner.analytics.trackExitPcoPrompt
import life.league.roadrunner.analytics.trackStartPcoSignUp
import life.league.roadrunner.analytics.viewJoinPcoPrompt
import life.league.roadrunner.databinding.FragmentPcoSignUpPromptBinding
import org.koin.android.ext.android.inject

class PcoSignUpPromptFragment : RootFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPcoSignUpPromptBinding.inflate(inflater)

        // Passes null so the title shows no action icon.
        binding.promptTitle.setActionIconRes(null)

        binding.close.setOnClickListener {
            analyticsTracker.trackExitPcoPrompt()
            findNavController().popBackStack()
        }

        binding.notNowButton.setOnClickListener {
            // The lowercase "not now" label is sent as the button text of the dismissal event.
            val method = getString(R.string.not_now_lowercase)
            analyticsTracker.trackDismissPcoSignUp(buttonText = method)
            findNavController().popBackStack()
        }

        binding.signUpButton.setOnClickListener {
            if (!isNetworkAvailable) {
                (activity as? RootActivity)?.displayOfflineScreen()
            } else {
                val joinText = getString(R.string.signup_pc_optimum)
                // The URL is only attached to the analytics event. Navigation itself goes through
                // the POINTS_SYSTEM_SIGN_UP target with an empty bundle.
                val url = "https://www.loyalty-partner.example/?utm_source=app&utm_medium=partnerships&utm_campaign=evergreen"

                analyticsTracker.trackStartPcoSignUp(
                    buttonText = joinText,
                    url = url
                )

                // With setRootNavigation false the target is not treated as root navigation. If
                // rootActivity is null, nothing happens after the event is logged.
                rootActivity?.handleNavigation(
                    navigationTarget = NavigationTarget(NavigationTarget.POINTS_SYSTEM_SIGN_UP, bundleOf()),
                    setRootNavigation = false
                )
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the prompt logs the view again.
        analyticsTracker.viewJoinPcoPrompt()
    }

}
