/*
 * Shows the geofencing email opt-in confirmation screen. It inflates its binding, fills in and
 * wires the learn-more link, and logs a screen view on each resume.
 */
package life.league.roadrunner.geofencing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.fromHtml
import life.league.roadrunner.R
import life.league.roadrunner.databinding.FragmentGeofencingConfirmOptInBinding

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class GeofencingConfirmOptInFragment : RootFragment() {

    private lateinit var binding: FragmentGeofencingConfirmOptInBinding

    /**
     * Resolved from Koin on first read. NONE skips locking, since only lifecycle callbacks read
     * it.
     */
    private val analytics: AnalyticsTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AnalyticsTracker>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeofencingConfirmOptInBinding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    /**
     * Logging here rather than in onCreateView also counts each return to the screen.
     */
    override fun onResume() {
        super.onResume()

        analytics.viewGeoFenceEmailOptIn()
    }

    private fun setupViews() {
        // The string resource is parsed as HTML so that its markup renders styled.
        binding.learnMore.text = getString(R.string.learn_more_at_pchealth_ca).fromHtml()
        // The link only navigates when the host activity is a RootActivity. Under any other host,
        // the tap does nothing.
        binding.learnMore.setOnClickListener {
            (activity as? RootActivity)?.navigateToDeeplink("https://www.health-portal.example/", true, false)
        }
    }
}
