/*
 * Shows a health program's weekly themes as swipeable tabs, one page per theme, for the program
 * whose id comes from the navigation arguments. onCreateView reads that program and the user's
 * current program from the repository cache. It fills a ViewPagerAdapter with
 * WeekActivitiesFragment pages in weeklyThemes order, links the tabs to the pager with
 * TabLayoutMediator, and then selects the tab for the requested week. The start button appears
 * only when the cache holds no current program. Toolbar back and the home menu item both call
 * popBackStackOrFinish.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.android.ext.android.inject

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.popBackStackOrFinish
import life.league.core.repository.Repository
import life.league.genesis.extension.getColorFromAttr
import life.league.health.R
import life.league.health.analytics.viewHealthProgramWeeklyGoals
import life.league.health.databinding.FragmentProgramActivitiesBinding
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.repository.getCachedProgram
import life.league.health.repository.cachedUserHealthGoalPrograms

class ProgramActivitiesFragment : RootFragment() {
    /**
     * Both dependencies are resolved from Koin lazily, on first access.
     */
    private val repo: Repository by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    private lateinit var binding: FragmentProgramActivitiesBinding
    private val args: ProgramActivitiesFragmentArgs by navArgs()
    /**
     * Stays null when the cache has no program for the id; the pager is then empty and the title
     * blank.
     */
    internal var healthProgram: HealthGoalProgram? = null
    /**
     * A non-null value means the user already has a current program, which hides the start button.
     */
    private var currentProgram: HealthGoalProgram? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a lateinit field, so reading binding before onCreateView has run throws.
        val binding = FragmentProgramActivitiesBinding.inflate(layoutInflater)
        this.binding = binding
        val id = args.programId
        val weekNumber = args.weekNumber

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        healthProgram = repo.getCachedProgram(id)
        currentProgram = repo.cachedUserHealthGoalPrograms?.currentProgram

        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL
        // Set up the ViewPager with the sections adapter.
        val adapter = ViewPagerAdapter(this)

        // Page order follows weeklyThemes order, and each page is built with that theme's own
        // weekNumber rather than its list position.
        healthProgram?.weeklyThemes?.forEach {
            binding.tabs.addTab(binding.tabs.newTab().setText(it.name))
            adapter.addFrag(
                WeekActivitiesFragment.fromProgramId(
                    programId = id,
                    weekNumber = it.weekNumber
                ),
                it.name
            )
        }

        binding.viewPager.adapter = adapter

        // Labels each tab by position from weeklyThemes; this lines up with the pages because both
        // come from the same list in the same order.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = healthProgram?.weeklyThemes?.get(position)?.name
        }.attach()

        binding.tabs.setTabTextColors(
            binding.tabs.context.getColorFromAttr(R.attr.color_text_secondary),
            binding.tabs.context.getColorFromAttr(R.attr.color_text_primary))

        binding.tabs.setSelectedTabIndicatorColor(
            binding.tabs.context.getColorFromAttr(R.attr.color_text_primary))

        // For example, a null cached current program gives VISIBLE, and any program gives GONE.
        binding.startProgramButton.visibility = if(currentProgram == null) View.VISIBLE else View.GONE

        binding.startProgramButton.setOnClickListener {
            findNavController().navigate(
                ProgramActivitiesFragmentDirections.actionProgramActivitiesFragmentToStartProgramFragment(id)
            )
        }

        // weekNumber is treated as 1-based, so week 3 selects tab index 2. For 0 or a week past
        // the last tab, getTabAt returns null and the selection is left unchanged.
        binding.tabs.getTabAt(weekNumber - 1)?.select()

        // orEmpty gives a blank title when the program is missing from the cache.
        binding.toolbar.title = healthProgram?.name.orEmpty()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the start screen logs the event
        // again.
        analyticsTracker.viewHealthProgramWeeklyGoals()
    }

    /**
     * Returns true for the home item to mark it handled; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
        android.R.id.home -> {
            findNavController().popBackStackOrFinish(requireActivity())
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * A [FragmentStateAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private class ViewPagerAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        /**
         * Holds page instances in the order added; createFragment returns the stored instance for
         * a position, and getItemCount is this list's size.
         */
        private val fragmentList: MutableList<Fragment> = ArrayList()
        private val fragmentTitleList: MutableList<String> = ArrayList()
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * All pages are added before the adapter is attached to the pager, since no change
         * notification is sent here.
         */
        fun addFrag(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            fragmentTitleList.add(title)
        }
    }

    companion object {
        const val TAG = "WeeklyGoalsActivity"
    }
}
