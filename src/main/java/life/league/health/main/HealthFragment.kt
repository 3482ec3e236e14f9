/*
 * Shows a two-page tab pager in which the programs page is always present and a health profile
 * page is added only when the cached user flags enable it. onCreateView builds the adapter and
 * tabs and then, once the pages are settled, calls setArguments to act on an optional page
 * request. setArguments removes that request as it reads it, so it is handled once per arguments
 * bundle. Visibility changes reported by the programs page pass through startDestinationListener
 * to whoever owns this fragment.
 */
package life.league.health.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUserFlags
import life.league.genesis.extension.toggleGoneVisibility
import life.league.health.R
import life.league.health.databinding.FragmentHealthBinding
import life.league.health.profile.HealthProfileFragment

import life.league.core.base.RootFragment

import org.koin.android.ext.android.inject

class HealthFragment : RootFragment() {

    private lateinit var binding: FragmentHealthBinding
    private val repository: Repository by inject()
    /**
     * The profile page is always the second page added, so its tab sits at position 1.
     */
    private val profileIndex = 1
    private var getRewardedIndex = GET_REWARDED
    private var healthProfileAdded = false
    /**
     * Defaults to a no-op, so the programs page's reports are only forwarded once an owner assigns
     * this.
     */
    var startDestinationListener: (Boolean) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthBinding.inflate(inflater, container, false)

        val tabLayout = binding.tabLayout.apply {
            // TabLayoutMediator.attach and later adapter changes rebuild the tabs from the
            // adapter, so this hand-added tab is replaced by the mediator's.
            addTab(newTab().setText(R.string.programs))
            tabGravity = TabLayout.GRAVITY_FILL
        }
        val viewPager = binding.pager
        val viewPagerAdapter = ViewPagerAdapter(this)
        // When the nested nav host leaves its programs start destination, paging and the tab strip
        // are disabled and hidden, and the parent listener is told.
        // A page restored with this fragment's state is the one the pager shows, so it gets the
        // listener rather than a new instance.
        viewPagerAdapter.addFrag((childFragmentManager.fragments.filterIsInstance<HealthProgramsNavHostFragment>().firstOrNull() ?: HealthProgramsNavHostFragment()).apply {
            startDestinationListener = {
                viewPager.isUserInputEnabled = it
                binding.tabLayout.visibility = if (it) View.VISIBLE else View.GONE
                this@HealthFragment.startDestinationListener(it)
            }
        }, getString(R.string.programs))


        viewPager.adapter = viewPagerAdapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                // The title depends only on position: 0 is programs and every other position is
                // health profile, which matches the order in which pages are added.
                0 -> tab.text = getString(R.string.programs)
                else -> tab.text = getString(R.string.health_profile)
            }
        }.attach()

        // Without an attached activity the tab colours keep their defaults.
        activity?.let {
            tabLayout.setTabTextColors(
                ContextCompat.getColor(it, R.color.league_gray_dark),
                ContextCompat.getColor(it, R.color.league_blurple)
            )
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    it,
                    R.color.league_blurple
                )
            )
        }

        // With no cached flags the profile tab is never added and the page argument is acted on
        // without it.
        val userFlags = repository.getCachedUserFlags()
        if (userFlags != null && userFlags.isHealthProfileEnabled) {
            addProfileFragment(viewPagerAdapter)
        } else {
            setArguments()
        }

        return binding.root
    }

    private fun addProfileFragment(adapter: ViewPagerAdapter) {
        binding.tabLayout.toggleGoneVisibility(true)
        // Because the mediator is attached before this runs, it rebuilds the tabs when
        // notifyDataSetChanged fires below, so the strip ends up with two tabs, programs and
        // health profile.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.health_profile))
        // The profile page's listener selects getRewardedIndex, which is 0, the programs tab. As
        // above, a restored page gets it.
        adapter.addFrag((childFragmentManager.fragments.filterIsInstance<HealthProfileFragment>().firstOrNull() ?: HealthProfileFragment()).apply {
            navigateToHealthProgramsListener = {
                this@HealthFragment.binding.tabLayout.getTabAt(getRewardedIndex)?.select()
            }
        }, getString(R.string.health_profile))
        adapter.notifyDataSetChanged()
        // setArguments checks this before selecting the profile tab, so a profile request does
        // nothing when the page was never added.
        healthProfileAdded = true

        // Runs only after the second page and its tab exist, so a profile request can select tab
        // 1.
        setArguments()
    }

    private fun setArguments() {
        arguments?.let { args ->
            if (args.containsKey(EXTRA_PAGE)) {
                val page = args.getInt(EXTRA_PAGE)
                // Removing the key means a rebuilt view, which calls this again, does not repeat
                // the navigation.
                args.remove(EXTRA_PAGE)
                when (page) {
                    // A page value of 2 leaves the tabs alone and asks the hosting RootActivity to
                    // navigate to rewards. When the activity is not a RootActivity, nothing
                    // happens.
                    REWARDS -> {
                        (activity as? RootActivity)?.handleNavigation(
                            NavigationTarget(
                                NavigationTarget.REWARDS
                            ),
                            false
                        )
                    }
                    // A page value of 3 selects tab 1, but only if the profile page was added. If
                    // the flags disabled it, the request is dropped.
                    HEALTH_PROFILE -> {
                        if (healthProfileAdded) {
                            binding.tabLayout.getTabAt(profileIndex)?.select()
                        }
                    }
                    else -> {
                        // Any other value, such as 0 or 7, selects the programs tab.
                        binding.tabLayout.getTabAt(getRewardedIndex)?.select()
                    }
                }
            }
        }
    }

    /**
     * Returns the instances given to addFrag in order, so page positions match the order of the
     * addFrag calls.
     */
    private class ViewPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    companion object {
        /**
         * Arguments key whose int value chooses the starting page: 2 for rewards, 3 for the
         * profile tab, and anything else for programs.
         */
        const val EXTRA_PAGE = "page"
        const val GET_REWARDED = 0
        const val REWARDS = 2
        const val HEALTH_PROFILE = 3
    }
}
