/*
 * Hosts the settings navigation graph and ties the action bar to it. setupViews inflates and sets
 * the layout holding the nav host fragment; onStart then connects the action bar to that host's
 * NavController, so the layout must be set first. Tapping the Up icon logs a close-settings
 * analytics event and performs a back press.
 */
package life.league.roadrunner.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.roadrunner.analytics.closeSettings
import life.league.roadrunner.databinding.ActivitySettingsBinding
import org.koin.android.ext.android.inject

class SettingsActivity : RootActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private val analyticsTracker by inject<AnalyticsTracker>()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Runs on every start, so the action bar is reconnected each time the activity becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.closeSettings()
                // Back press is used instead of navigateUp, so the back stack decides where Up
                // goes.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // No top-level destination ids are given, so the Up button appears on every destination,
        // including the start one.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(
            this,
            findNavController(binding.settingsNavHostFragment.id),
            appBarConfiguration
        )
    }
}
