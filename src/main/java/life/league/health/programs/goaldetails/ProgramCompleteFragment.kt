/*
 * Screen shown after a health program is completed. It shows the program name and the formatted
 * points from the navigation arguments, and it toggles the points UI from the view model's
 * eligibility LiveData. Eligibility is re-fetched and a completion analytics event is sent on
 * every onResume, and the observer registered in onCreateView receives each result. Each button
 * first pops the back stack or finishes the activity, then asks the root activity to navigate to
 * another target.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.popBackStackOrFinish
import life.league.core.navigation.NavigationTarget
import life.league.health.R
import life.league.health.analytics.viewHealthProgramCompleted
import life.league.health.databinding.FragmentProgramCompleteBinding
import org.koin.android.ext.android.inject

class ProgramCompleteFragment : RootFragment() {

    private lateinit var binding: FragmentProgramCompleteBinding

    private val analyticsTracker: AnalyticsTracker by inject()

    private val viewModel: ProgramCompleteViewModel by inject()

    private val args: ProgramCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent; the container argument is
        // not used.
        binding = FragmentProgramCompleteBinding.inflate(layoutInflater)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        // Observing with viewLifecycleOwner limits updates to the view's lifetime. When eligible,
        // the points value, the label and the rewards button are shown. When not eligible, only
        // the notice is shown.
        viewModel.eligibleForPoints.observe(viewLifecycleOwner) { isEligible ->
            binding.noPointsNotice.isVisible = !isEligible
            binding.pointsValue.isVisible = isEligible
            binding.pointsLabel.isVisible = isEligible
            binding.viewRewards.isVisible = isEligible

            // The listener is reassigned on each emission, and only the latest one is kept. It
            // leaves this screen, then opens points sign-up with an empty bundle and passes false
            // where the other targets pass true.
            binding.noPointsNotice.setOnClickListener {
                findNavController().popBackStackOrFinish(requireActivity())
                rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.POINTS_SYSTEM_SIGN_UP, bundleOf()), false)
            }
        }

        binding.programName.text = args.programName
        // First locale of the current configuration, so the points text is formatted for the
        // user's locale.
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0]
        val points = args.points
        // The number_of_points string is used as a format pattern with points as its only
        // argument; for example, points 50 fills the pattern with 50.
        binding.pointsValue.text = String.format(
            currentLocale,
            getString(R.string.number_of_points),
            points,
        )

        binding.startNewProgram.setOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
            rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.GET_REWARDED), true)
        }

        binding.viewRewards.setOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
            rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.REWARDS), true)
        }

        return binding.root
    }

    /**
     * Runs every time the screen comes back to the foreground. The analytics event can therefore
     * be logged several times per visit, and eligibility is re-fetched each time for the observer.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.viewHealthProgramCompleted()
        viewModel.getPointsEligibility()
    }

    /**
     * The home/up menu item goes back the same way as the toolbar's navigation button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStackOrFinish(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
