/*
 * Shows onboarding pages in a view pager with one dot per page, reading the pages, module id,
 * module type and a covid flag from the intent that newIntent builds. Begin advances one page at a
 * time until the last page, and the toolbar's navigation button finishes the screen. Both buttons
 * log an analytics event with the module and the current page's title and 1-based number. Links
 * inside a page open an additional-info fragment on the back stack.
 */
package life.league.health.profile.builder.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.health.R
import life.league.health.analytics.trackContinueOnboardingHealthProfile
import life.league.health.analytics.trackExitHealthProfileOnboarding
import life.league.health.databinding.ActivityBuilderOnboardingBinding
import life.league.health.model.profile.OnboardingPage
import org.koin.android.ext.android.inject

/**
 * Onboarding slides shown before a module's questions. Begin on the last slide returns RESULT_OK;
 * closing the screen returns RESULT_CANCELED.
 */
class BuilderOnboardingActivity : RootActivity() {

    private val analyticsTracker: AnalyticsTracker by inject()

    private lateinit var binding: ActivityBuilderOnboardingBinding
    private val controller = BuilderOnboardingViewPagerController()

    private lateinit var pages: List<OnboardingPage>
    private var moduleId = ""
    private var moduleType = ""

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityBuilderOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("UNCHECKED_CAST")
        pages = intent.getSerializableExtra(EXTRA_PAGES) as? List<OnboardingPage> ?: emptyList()
        moduleId = intent.getStringExtra(EXTRA_MODULE_ID).orEmpty()
        moduleType = intent.getStringExtra(EXTRA_MODULE_TYPE).orEmpty()
        val isCovid = intent.getBooleanExtra(EXTRA_IS_COVID, false)

        // The info fragment is added to the back stack, so Back removes it and returns to the
        // slides.
        controller.onLinkClickedListener = { additionalInfo ->
            supportFragmentManager.beginTransaction()
                .add(R.id.content_container, BuilderOnboardingAdditionalInfoFragment.newInstance(additionalInfo))
                .addToBackStack(null)
                .commit()
        }
        binding.viewPager.adapter = controller.adapter
        controller.setData(pages, isCovid)
        // The empty tab configurer gives each page a dot with no text.
        TabLayoutMediator(binding.dotsIndexTabs, binding.viewPager) { _, _ -> }.attach()

        binding.toolbar.setNavigationOnClickListener {
            analyticsTracker.trackExitHealthProfileOnboarding(moduleId, moduleType, currentTitle(), binding.viewPager.currentItem + 1)
            finish()
        }

        binding.begin.setOnClickListener {
            analyticsTracker.trackContinueOnboardingHealthProfile(moduleId, moduleType, currentTitle(), binding.viewPager.currentItem + 1)
            // For example, three items give lastPage 2: Begin on pages 0 and 1 advances, and on
            // page 2 it finishes. With no items lastPage is -1, so Begin finishes at once.
            val lastPage = controller.adapter.itemCount - 1
            if (binding.viewPager.currentItem < lastPage) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * getOrNull covers a pager position with no matching page, giving an empty title.
     */
    private fun currentTitle() = pages.getOrNull(binding.viewPager.currentItem)?.title.orEmpty()

    companion object {
        private const val EXTRA_PAGES = "onboarding_pages"
        private const val EXTRA_MODULE_ID = "module_id"
        private const val EXTRA_MODULE_TYPE = "module_type"
        private const val EXTRA_IS_COVID = "is_covid"

        fun newIntent(
            context: Context,
            pages: List<OnboardingPage>,
            moduleId: String,
            moduleType: String,
            isCovid: Boolean
        ): Intent = Intent(context, BuilderOnboardingActivity::class.java).apply {
            // The pages are copied into an ArrayList, which is Serializable, so the serializable
            // putExtra overload applies and getSerializableExtra can read the list back.
            putExtra(EXTRA_PAGES, ArrayList(pages))
            putExtra(EXTRA_MODULE_ID, moduleId)
            putExtra(EXTRA_MODULE_TYPE, moduleType)
            putExtra(EXTRA_IS_COVID, isCovid)
        }
    }
}
