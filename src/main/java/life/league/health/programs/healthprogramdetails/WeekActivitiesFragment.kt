/*
 * Shows one week of a cached health program's activities in a RecyclerView. fromProgramId stores
 * the program id and week number in the fragment arguments. onCreateView reads them back, looks
 * the program up in the repository cache, and hands it to a WeeklyGoalsController along with
 * resolved strings. If the id or the cached program is missing, onCreateView logs an error and
 * returns no view. The user's current program is passed along only when it is this same program.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import life.league.core.base.RootFragment
import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.health.R
import life.league.health.databinding.FragmentWeekActivitiesBinding
import life.league.health.repository.getCachedProgram
import life.league.health.repository.cachedUserHealthGoalPrograms

import org.koin.android.ext.android.inject

class WeekActivitiesFragment : RootFragment() {

    companion object {
        private const val TAG = "WeeklyGoalsFragment"
        const val EXTRA_PROGRAM_ID = "program_id"
        const val EXTRA_WEEK_NUMBER = "week_number"
        /**
         * weekNumber defaults to 0 when the caller leaves it out, and it is always written into
         * the arguments.
         */
        fun fromProgramId(programId: String, weekNumber: Int = 0): WeekActivitiesFragment {
            return WeekActivitiesFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PROGRAM_ID, programId)
                    putInt(EXTRA_WEEK_NUMBER, weekNumber)
                }
            }
        }
    }

    private lateinit var binding: FragmentWeekActivitiesBinding
    private val repo: Repository by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before the argument checks, so the early returns below discard
        // it and the fragment has no view.
        binding = FragmentWeekActivitiesBinding.inflate(inflater, container, false)
        val programId = arguments?.getString(EXTRA_PROGRAM_ID) ?: run {
            Log.e(TAG, "Program Id is null")
            return null
        }
        // getInt gives 0 for a missing key, which matches the factory default.
        val weekNumber = arguments?.getInt(EXTRA_WEEK_NUMBER) ?: 0

        val healthProgram = repo.getCachedProgram(programId) ?: run {
            Log.e(TAG, "Cached Health Program is null")
            return null
        }

        // Only set when this program is the user's current program
        val runningProgram = repo.cachedUserHealthGoalPrograms?.currentProgram?.let {
            // For example, if the current program has id "a" and this fragment shows "b",
            // runningProgram is null and the controller gets no current program.
            return@let if (it.programId == programId) it else null
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WeekActivitiesFragment.context)
            // Every label is resolved from resources here and passed to the controller as a plain
            // string, together with the program, the running program and the week.
            setControllerAndBuildModels(
                WeeklyGoalsController(
                    programGoalsHeader = getString(R.string.program_activities),
                    programGoalsDescription = getString(R.string.start_program_unlock),
                    yourProgress = getString(R.string.your_progress),
                    dayFormat = getString(R.string.day_n),
                    tomorrow = getString(R.string.tomorrow),
                    today = getString(R.string.today),
                    healthGoalProgram = healthProgram,
                    currentProgram = runningProgram,
                    weekNumber = weekNumber
                )
            )
        }
        return binding.root
    }
}
