/*
 * Shows a list of Epoxy page models in a pager, with a tab strip above it when there are at least
 * two pages. Construction inflates the layout and binds the pager to one controller's adapter.
 * Each setData call rebuilds the tab mediation, then passes the page models to that controller,
 * which fills the pager.
 */
package life.league.genesis.widget.pages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.SimpleEpoxyController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import life.league.genesis.R
import life.league.genesis.databinding.WidgetGenericPagesWithTabsBinding
import life.league.genesis.extension.setTextAppearanceFromAttr
import life.league.genesis.extension.setTextColorAttr

/**
 * Epoxy generates GenericPagesWithTabsModel_ from this view; the model spans the full grid width
 * and saves the view's state across recycling.
 */
@ModelView(fullSpan = true, saveViewState = true)
class GenericPagesWithTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: WidgetGenericPagesWithTabsBinding
    /**
     * Assigned only on the first setData call with two or more pages, so reads must check
     * isInitialized.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * One controller lives as long as the view; its adapter backs the pager from construction on.
     */
    private var pageController = SimpleEpoxyController()

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        orientation = VERTICAL
        // Passing this as parent attaches the inflated children directly into this vertical
        // layout.
        binding = WidgetGenericPagesWithTabsBinding.inflate(LayoutInflater.from(context), this)
        binding.pages.adapter = pageController.adapter
    }

    @ModelProp
    fun setData(data: List<PageWithTab>) {
        // Zero or one page hides the tabs, but the models are still set below.
        if (data.size > 1) {
            binding.tabs.isVisible = true
            // each tab shows its page title in a custom text view
            val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = TextView(context).apply {
                    // The position indexes this call's list, so titles follow the same order as
                    // the models set below.
                    text = data[position].title
                    setTextAppearanceFromAttr(R.attr.typography_subtitle2)
                    gravity = Gravity.CENTER
                }
            }
            // The check covers the first multi-page call, when no mediator exists yet.
            if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pages, tabConfigurationStrategy)
            // The models are set only at the end, so the mediator's adapter observer rebuilds the
            // tabs when they arrive.
            tabLayoutMediator.attach()

            // Each setData call with more than one page adds another listener on the same tabs;
            // the previous mediator is detached before the new one attaches.
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).setTextColorAttr(R.attr.color_background_tab_selected)
                }

                // Only an unselected tab gets the secondary color; selecting or reselecting a tab
                // applies the selected color.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).setTextColorAttr(R.attr.color_text_secondary)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).setTextColorAttr(R.attr.color_background_tab_selected)
                }
            })
        } else {
            binding.tabs.isVisible = false
        }

        pageController.setModels(data.map { it.pageData })
    }

    /**
     * Pairs a tab title with the Epoxy model shown as that page.
     */
    data class PageWithTab(val title: String, val pageData: EpoxyModel<*>)
}
