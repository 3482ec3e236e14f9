/*
 * Shows the about screen for the settings flow: creating the view logs an analytics view event,
 * fills the description from an HTML-formatted string resource, and makes the powered-by control
 * navigate to the PoweredByLeague destination.
 */
package life.league.roadrunner.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.fromHtml
import life.league.roadrunner.R
import life.league.roadrunner.analytics.viewAboutPCHealth
import life.league.roadrunner.databinding.FragmentAboutPcHealthBinding
import org.koin.android.ext.android.inject

class AboutPCHealthFragment : RootFragment() {

    private lateinit var binding: FragmentAboutPcHealthBinding
    private val analyticsTracker by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setupViews runs, since that reads the lateinit
        // field.
        binding = FragmentAboutPcHealthBinding.inflate(inflater)
        // Logged every time the view is created, including after returning from the back stack.
        analyticsTracker.viewAboutPCHealth()
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // The string resource contains HTML markup, so it is converted before display.
        binding.description.text =
            getString(R.string.about_pc_description).fromHtml()
        binding.poweredByLeague.setOnClick {
            findNavController().navigate(
                AboutPCHealthFragmentDirections
                    .navigateToPoweredByLeague()
            )
        }
    }
}
