/*
 * Shows the completion screen for a health assessment module. It reads points, module id, module
 * type and a navigation target from the launching intent, records a view event, and fills in the
 * points and description. Tapping the results button passes the target to handleNavigation,
 * records the tap and closes this screen.
 */
package life.league.health.profile.builder

import android.os.Bundle
import androidx.core.view.isVisible
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.health.R
import life.league.health.analytics.trackViewMyResults
import life.league.health.analytics.viewHealthAssessmentComplete
import life.league.health.databinding.ActivityBuilderCompleteBinding
import life.league.health.settings.HealthSettings
import org.koin.android.ext.android.inject
import java.util.Locale

class BuilderCompleteActivity : RootActivity() {

    private val analyticsTracker: AnalyticsTracker by inject()

    private var binding: ActivityBuilderCompleteBinding? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = ActivityBuilderCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to 0 points and empty strings, so the analytics calls below
        // never get null ids.
        val points = intent.getIntExtra(EXTRA_POINTS, 0)
        val moduleId = intent.getStringExtra(EXTRA_MODULE_ID).orEmpty()
        val moduleType = intent.getStringExtra(EXTRA_MODULE_TYPE).orEmpty()

        analyticsTracker.viewHealthAssessmentComplete(moduleType)

        // Only visibility depends on the HealthSettings flag; the text is still set and the
        // description still includes the points.
        binding.points.isVisible = HealthSettings.buildProfilePointsEarned
        // "%,d" adds the default locale's digit grouping, e.g. 12500 becomes "12,500" in an
        // English locale.
        binding.points.text =
            java.lang.String.format(Locale.getDefault(), "%,d", points)
        // The raw int is passed to the string resource's own placeholder, with no grouping added
        // here.
        binding.description.text = String.format(getString(R.string.hpb_complete_description), points)

        // Kept as an int and wrapped in NavigationTarget only on tap; HEALTH_PROFILE is used when
        // the extra is absent.
        val navigationTarget = intent.getIntExtra(EXTRA_NAVIGATION_TARGET, NavigationTarget.HEALTH_PROFILE)
        binding.viewResults.setOnClickListener {
            handleNavigation(NavigationTarget(navigationTarget), false)
            // The button's displayed label is sent along with the module id and type.
            analyticsTracker.trackViewMyResults(moduleId, moduleType, binding.viewResults.getText().toString())
            finish()
        }
        setStatusBarColorAttr(R.attr.color_background_primary, false)

        this.binding = binding
    }

    companion object {
        const val EXTRA_POINTS = "points"
        const val EXTRA_MODULE_ID = "module_id"
        const val EXTRA_MODULE_TYPE = "module_type"
        const val EXTRA_NAVIGATION_TARGET = "navigation_target"
    }
}
