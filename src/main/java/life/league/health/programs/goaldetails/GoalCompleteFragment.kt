/*
 * Shows a goal-completion screen with the goal name, points earned and an optional message taken
 * from the navigation args. The points value and label are shown only when HealthSettings says
 * points can be earned. The toolbar navigation, the keep-going button and the home menu item all
 * leave through popBackStackOrFinish. An analytics view event is sent on every resume.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.popBackStackOrFinish
import life.league.health.R
import life.league.health.analytics.viewHealthGoalCompleted
import life.league.health.databinding.FragmentGoalCompleteBinding
import life.league.health.settings.HealthSettings
import org.koin.android.ext.android.inject

class GoalCompleteFragment : RootFragment() {
    /**
     * binding is lateinit and is assigned only in onCreateView, so it must not be used before the
     * view is created.
     */
    private lateinit var binding: FragmentGoalCompleteBinding

    private val analyticsTracker: AnalyticsTracker by inject()

    private val args by navArgs<GoalCompleteFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGoalCompleteBinding.inflate(layoutInflater)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        val goalName = args.goalName
        val points = args.points
        val message = args.message

        binding.goalName.text = goalName

        // The points are formatted with the first locale of the current configuration, so number
        // formatting follows the user's primary locale rather than the default one.
        binding.pointsValue.text =
            String.format(ConfigurationCompat.getLocales(resources.configuration).get(0), getString(R.string.number_of_points), points)
        // The value and its label use the same canEarnPoints check, so they are always shown or
        // hidden together.
        binding.pointsValue.setVisibility(if (HealthSettings.pointsSystem.canEarnPoints()) View.VISIBLE else View.GONE)

        binding.pointsLabel.setVisibility(if (HealthSettings.pointsSystem.canEarnPoints()) View.VISIBLE else View.GONE)

        // An empty message falls back to generic completion text and hides comeBack; any other
        // message is put into the amazing_job string and comeBack is shown.
        if (message.isEmpty()) {
            binding.description.text = getString(R.string.generic_activity_completion)
            binding.comeBack.visibility = View.GONE
        } else {
            binding.description.text = String.format(getString(R.string.amazing_job), message)
            binding.comeBack.visibility = View.VISIBLE
        }

        binding.keepGoingButton.setOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the event is logged again each time the screen returns to
        // the foreground, not just once on creation.
        analyticsTracker.viewHealthGoalCompleted()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item is handled the same way as the toolbar's navigation click and returns
            // true to mark it consumed.
            android.R.id.home -> {
                findNavController().popBackStackOrFinish(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
