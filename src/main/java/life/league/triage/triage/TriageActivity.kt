/*
 * Hosts the triage screen: setupViews inflates the view-binding layout and sets its root as the
 * content view.
 */
package life.league.triage.triage

import android.os.Bundle
import life.league.core.base.RootActivity
import life.league.triage.databinding.ActivityTriageBinding

class TriageActivity : RootActivity() {

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = ActivityTriageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
