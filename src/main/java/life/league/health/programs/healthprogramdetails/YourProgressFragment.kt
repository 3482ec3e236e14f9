/*
 * Shows the progress screen for the cached current health goal program. On view creation it reads
 * the program from the repository and hands it, with localized day labels, to a
 * YourProgressController, then builds the list. Analytics are recorded on every resume. Both the
 * toolbar navigation icon and the home menu item call popBackStackOrFinish with the activity.
 */
package life.league.health.programs.healthprogramdetails

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.popBackStackOrFinish
import life.league.core.repository.Repository
import life.league.health.R
import life.league.health.analytics.viewHealthProgramProgress
import life.league.health.databinding.FragmentYourProgressBinding
import life.league.health.repository.cachedUserHealthGoalPrograms
import org.koin.android.ext.android.inject

class YourProgressFragment : RootFragment() {

    private lateinit var binding: FragmentYourProgressBinding
    private val repo: Repository by inject()
    private val analyticsTracker by inject<AnalyticsTracker>()

    /**
     * The fragment creates one controller per instance, and onCreateView fills it in.
     */
    private val controller = YourProgressController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYourProgressBinding.inflate(inflater)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        // With no cached programs or no current program, the controller is never attached and the
        // list stays empty.
        repo.cachedUserHealthGoalPrograms?.currentProgram?.let {
            // The labels must be set before the build below, because buildModels reads them.
            controller.apply {
                currentProgram = it
                dayFormat = getString(R.string.day_n)
                today = getString(R.string.today)
                tomorrow = getString(R.string.tomorrow)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.setControllerAndBuildModels(controller)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning to the screen records another view event.
        analyticsTracker.viewHealthProgramProgress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            findNavController().popBackStackOrFinish(requireActivity())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
