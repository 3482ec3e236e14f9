/*
 * Hosts the rewards screen: a toolbar info button and a pager with a balance tab and an activity
 * tab, each backed by a child fragment. onCreateView sets up the toolbar action and fills the
 * private ViewPagerAdapter in the same order as the tabs. It then links the TabLayout to the pager
 * and logs tab switches by comparing each tab's text with the two string resources. The exit event
 * is logged in onDestroy, so it is tied to the fragment's lifetime rather than its view's.
 */
package life.league.roadrunner.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.widget.GenesisToolbar
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackExitPointsBalance
import life.league.roadrunner.analytics.trackNavigateToPointsActivity
import life.league.roadrunner.analytics.trackNavigateToPointsBalance
import life.league.roadrunner.analytics.trackViewPointsInfo
import life.league.roadrunner.databinding.RewardsFragmentBinding
import life.league.roadrunner.rewards.balance.RewardsBalanceFragment
import life.league.roadrunner.rewards.transactions.RewardsTransactionsFragment
import org.koin.android.ext.android.inject

class RewardsFragment : Fragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = RewardsFragmentBinding.inflate(inflater)

        // Reset the intent data
        activity?.intent?.data = null

        with(binding.toolbar) {
            // The button's click first logs the info view, then follows the nav action to the info
            // fragment.
            setBarButton(
                    GenesisToolbar.BarButton(
                            ContextCompat.getDrawable(context, R.drawable.ic_question_circle),
                            getString(R.string.info)
                    ) {
                        analyticsTracker.trackViewPointsInfo()
                        findNavController().navigate(R.id.action_rewardsFragment_to_pcoInfoFragment)
                    }
            )
        }

        // Pages are owned by childFragmentManager, so they belong to this fragment. The order of
        // the addFrag calls sets the page index: balance is 0 and activity is 1.
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFrag(RewardsBalanceFragment(), getString(R.string.balance))
        viewPagerAdapter.addFrag(RewardsTransactionsFragment(), getString(R.string.activity))
        binding.pager.adapter = viewPagerAdapter

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.balance))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.activity))
        // After linking, tab labels come from the adapter's page titles, which use the same
        // strings the selection listener compares against.
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their visible text, so renaming either string changes which
                // event fires. A null tab matches neither branch and logs nothing.
                if (tab?.text == getString(R.string.balance))
                    analyticsTracker.trackNavigateToPointsBalance()
                else if (tab?.text == getString(R.string.activity))
                    analyticsTracker.trackNavigateToPointsActivity()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs once per fragment instance, not when only the view is torn down.
        analyticsTracker.trackExitPointsBalance()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. The other page
     * stays at most STARTED.
     */
    private class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Parallel to fragmentTitles: addFrag appends to both lists, so index i holds a page and
         * its title.
         */
        private val fragments: ArrayList<Fragment> = ArrayList()
        private val fragmentTitles: ArrayList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            // Returns the same pre-built instance every time. An index outside 0 until count
            // throws IndexOutOfBoundsException.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Supplies the tab labels once the TabLayout is set up with the pager.
            return fragmentTitles[position]
        }

        /**
         * Must be called before the adapter is attached, since the count comes straight from the
         * list size.
         */
        fun addFrag(fragment: Fragment, title: String) {
            fragments.add(fragment)
            fragmentTitles.add(title)
        }
    }
}
