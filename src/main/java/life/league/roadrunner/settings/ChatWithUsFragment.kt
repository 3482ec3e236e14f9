/*
 * Shows the chat screen, logging an analytics view event on each view creation and wiring two
 * cards. One card hands a customer-care chat target to the hosting root activity; the other opens
 * a help link from a string resource in whatever app handles ACTION_VIEW for it.
 */
package life.league.roadrunner.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.navigation.NavigationTarget
import life.league.roadrunner.R
import life.league.roadrunner.analytics.viewChatWithUs
import life.league.roadrunner.databinding.FragmentChatWithUsBinding
import org.koin.android.ext.android.inject

class ChatWithUsFragment : RootFragment() {

    private lateinit var binding: FragmentChatWithUsBinding
    private val analyticsTracker by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned before setupViews, which reads the lateinit field.
        binding = FragmentChatWithUsBinding.inflate(inflater)
        analyticsTracker.viewChatWithUs()
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.cardCustomerSupport.setOnClickListener {
            openCustomerSupport()
        }
        binding.cardOptimum.setOnClickListener {
            openHelpWithPCO()
        }
    }

    private fun openCustomerSupport() {
        // rootActivity is nullable, so the tap does nothing when the fragment has no root
        // activity.
        rootActivity?.handleNavigation(NavigationTarget(NavigationTarget.CHAT_WITH_CUSTOMER_CARE), false)
    }

    private fun openHelpWithPCO() {
        val intent = Intent(Intent.ACTION_VIEW)
        // If no installed app can handle this link, startActivity throws
        // ActivityNotFoundException.
        intent.data = Uri.parse(getString(R.string.help_pc_optimum_url))
        startActivity(intent)
    }
}
