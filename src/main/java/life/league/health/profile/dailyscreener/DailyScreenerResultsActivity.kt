/*
 * Shows the daily screener results screen by inflating its view-binding layout and making that
 * layout's root view the activity's content.
 */
package life.league.health.profile.dailyscreener

import android.os.Bundle
import life.league.core.base.RootActivity
import life.league.health.databinding.ActivityDailyScreenerResultsBinding

class DailyScreenerResultsActivity : RootActivity() {

    override fun setupViews(savedInstanceState: Bundle?) {
        setContentView(ActivityDailyScreenerResultsBinding.inflate(layoutInflater).root)
    }
}
