/*
 * Shows one health solution category, chosen by a URL slug in the launching intent, as a scrolling
 * list. The activity reads the slug and an optional color attribute from its extras and asks the
 * injected view model to load the category. It then hands each loaded category to the Epoxy
 * controller, which rebuilds the list. The controller calls back through openDeeplink when a
 * recommendation is tapped, and load errors from the view model appear as a snackbar.
 */
package life.league.health.category

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.AttrRes
import androidx.lifecycle.Observer
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.genesis.extension.showSnackbar
import life.league.health.R
import life.league.health.analytics.viewHealthSolutionCategory
import life.league.health.databinding.ActivityHealthSolutionCategoryBinding
import org.koin.android.ext.android.inject

class HealthSolutionCategoryActivity : RootActivity(), HealthSolutionCategoryController.Listener {
    companion object {
        const val TAG = "HealthSolutionCategoryActivity"
        const val EXTRA_HEALTH_SOLUTION_CATEGORY_URL_SLUG = "health_solution_category_url_slug"
        const val EXTRA_COLOR_ATTR_RESOURCE_ID = "color_resource_id"
    }

    private val controller = HealthSolutionCategoryController(this)
    @AttrRes
    private var colorAttrRes: Int = R.attr.color_background_page_swoop_primary
    private val viewModel: HealthSolutionCategoryViewModel by inject()
    private val analyticsTracker by inject<AnalyticsTracker>()

    private lateinit var binding: ActivityHealthSolutionCategoryBinding

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = ActivityHealthSolutionCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        // Data
        val healthSolutionCategoryUrlSlug = intent.getStringExtra(EXTRA_HEALTH_SOLUTION_CATEGORY_URL_SLUG)
        // A missing or empty slug closes the screen before the view model is asked to load
        // anything.
        if (healthSolutionCategoryUrlSlug.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.initialize(categorySlug = healthSolutionCategoryUrlSlug)
        // Keeps the primary swoop background attribute when the extra is absent, and is read
        // before the toolbar and controller are colored.
        colorAttrRes = intent.getIntExtra(EXTRA_COLOR_ATTR_RESOURCE_ID, colorAttrRes)

        // UI
        controller.colorAttrRes = colorAttrRes

        binding.recyclerView.setController(controller)

        // Each loaded category is logged as a view and passed to the controller, whose setter
        // requests a model rebuild.
        viewModel.healthSolutionCategory.observe(this, Observer {
            analyticsTracker.viewHealthSolutionCategory(categoryName = it.title)
            controller.healthSolutionCategory = it
        })

        viewModel.errorMessage.observe(this, Observer {
            showSnackbar(binding.root, it)
        })

        binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)
        supportActionBar?.elevation = 0f
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun openDeeplink(url: String) {
        navigateToDeeplink(url, openBrowserIfUnsupported = true, setRootNavigation = false)
    }

    /**
     * Logs a view again on every resume once a category has loaded, so coming back to this screen
     * also counts as a view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.healthSolutionCategory.value?.let {
            analyticsTracker.viewHealthSolutionCategory(categoryName = it.title)
        }
    }
}
