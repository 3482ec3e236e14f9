/*
 * Shows an info screen with two buttons. The close button logs an exit event and pops the
 * navigation back stack. The help button logs a help event and sends the root activity to the
 * triage deep link. Each resume logs a view event, so coming back to the screen logs it again.
 */
package life.league.roadrunner.rewards.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.roadrunner.analytics.trackPcoInfoExit
import life.league.roadrunner.analytics.trackPointsInfoGetHelp
import life.league.roadrunner.analytics.viewPointsInfo
import life.league.roadrunner.databinding.FragmentPcoInfoBinding
import life.league.triage.navigation.TriageDeepLinker
import org.koin.android.ext.android.inject

class PcoInfoFragment : RootFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * The layout is inflated without the container, and its listeners are attached before the root
     * view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPcoInfoBinding.inflate(inflater).apply {
            close.setOnClickListener {
                analyticsTracker.trackPcoInfoExit()
                findNavController().popBackStack()
            }
            getHelpButton.setOnClickListener {
                analyticsTracker.trackPointsInfoGetHelp()
                // rootActivity is nullable, so with no root activity the tap only logs the event.
                rootActivity?.navigateToDeeplink(TriageDeepLinker.TriagePaths.Triage.construct(), false, false)
            }
        }.root

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewPointsInfo()
    }
}
