/*
 * Shows one health need, loaded from a slug passed in the launching intent, as a list rendered by
 * a controller inside a recycler view. setupViews reads the slug and an optional colour attribute,
 * sets up the toolbar close button, then asks the view model to load and observes its state. Each
 * state switches the screen between loading, data and an error dialog whose retry reloads the same
 * slug. The controller keeps the last loaded health need, which onResume reuses to record a view
 * event. The activity is also the controller's listener for concierge and deep link navigation.
 */
package life.league.health.profile.healthneed

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.Log
import life.league.genesis.widget.GenesisToolbar
import life.league.genesis.widget.dialog.OfflineDialog
import life.league.health.R
import life.league.health.analytics.viewHealthNeed
import life.league.health.databinding.ActivityHealthNeedBinding
import life.league.health.model.profile.HealthNeed

class HealthNeedActivity : RootActivity(), HealthNeedController.Listener {

    private val controller = HealthNeedController(this)
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val viewModel: HealthNeedViewModel by viewModel()

    private lateinit var healthNeedUrlSlug: String
    private lateinit var binding: ActivityHealthNeedBinding

    /**
     * Theme attribute, not a colour value, applied to the toolbar and handed to the controller;
     * the intent extra can replace this default.
     */
    @AttrRes
    private var colorAttrRes: Int = R.attr.color_background_page_swoop_primary

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityHealthNeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a slug nothing can be loaded, so the activity finishes and returns before any
        // view setup or loading starts.
        healthNeedUrlSlug = intent.getStringExtra(EXTRA_HEALTH_URL_SLUG) ?: run {
            Log.e(TAG, "Intent extra $EXTRA_HEALTH_URL_SLUG is null")
            finish()
            return
        }
        colorAttrRes = intent.getIntExtra(EXTRA_COLOR_ATTR_RESOURCE_ID, colorAttrRes)

        binding.recyclerView.setController(controller)
        // The close action calls finishAffinity, which finishes this activity and those below it
        // with the same affinity in the task, not only this screen.
        binding.toolbar.setBarButton(
            GenesisToolbar.BarButton(
                icon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_navigation_close
                ),
                title = "",
                action = { finishAffinity() }
            )
        )

        supportActionBar?.elevation = 0f

        // Loading is requested before the observer is attached, but the observer still receives
        // the latest state once the activity is at least started.
        viewModel.getHealthNeed(healthNeedUrlSlug)
        viewModel.healthNeed.observe(this, Observer { state ->
            when (state) {
                is Loaded -> setDataState(binding, state.data)
                is Loading -> setLoadingState(binding)
                is Failed -> setErrorState()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracks only once a health need has been loaded and has a name; before data arrives,
        // nothing is reported here, and setDataState reports on arrival instead.
        controller.healthNeed?.let {
            it.name?.let {
                analyticsTracker.viewHealthNeed(it)
            }
        }
    }

    private fun setDataState(binding: ActivityHealthNeedBinding, healthNeed: HealthNeed?) {
        binding.dataState.isVisible = true
        binding.loadingState.isVisible = false

        // A Loaded state carrying null keeps the data layout visible but leaves the controller's
        // earlier content and toolbar colour as they were.
        if (healthNeed != null) {
            controller.healthNeed = healthNeed
            controller.colorAttrRes = colorAttrRes
            controller.requestModelBuild()
            binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)

            analyticsTracker.viewHealthNeed(healthNeed.name)
        }
    }

    private fun setLoadingState(binding: ActivityHealthNeedBinding) {
        binding.dataState.isVisible = false
        binding.loadingState.isVisible = true
    }

    /**
     * Dismissing the dialog closes the screen, while trying again reruns the same load, whose
     * Loading and result states come back through the observer.
     */
    private fun setErrorState() {
        OfflineDialog(
            descriptionRes = R.string.health_need_loading_error,
            drawableRes = R.attr.drawable_health_need_error,
            onDismissListener = { finish() },
            onTryAgainListener = { viewModel.getHealthNeed(healthNeedUrlSlug) }
        ).show(supportFragmentManager, "offline")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHealthConciergeClick() {
        handleNavigation(navigationTarget = NavigationTarget(NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE), setRootNavigation = false)
    }

    /**
     * Links this activity can't handle are opened in a browser instead.
     */
    override fun navigateToDeeplink(url: String) {
        navigateToDeeplink(url, openBrowserIfUnsupported = true, setRootNavigation = false)
    }

    companion object {
        const val EXTRA_HEALTH_URL_SLUG = "health_need_url_slug"
        const val EXTRA_COLOR_ATTR_RESOURCE_ID = "color_attr_resource_id"

        const val TAG = "HealthNeedActivity"
    }
}
