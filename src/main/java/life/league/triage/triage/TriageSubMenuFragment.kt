/*
 * Shows one level of the quick-action menu from its navigation arguments: the controller lists the
 * items, the footer offers one extra link and the toolbar offers back and close. As the
 * controller's Listener it pushes another copy of itself for nested submenus, or hands URLs to the
 * host activity as deeplinks.
 */
package life.league.triage.triage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.genesis.widget.GenesisToolbar
import life.league.triage.R
import life.league.triage.analytics.closeQuickActionMenu
import life.league.triage.analytics.trackFooterActionButton
import life.league.triage.analytics.trackTriageBack
import life.league.triage.analytics.viewQuickActionMenu
import life.league.triage.databinding.FragmentTriageSubMenuBinding
import life.league.triage.model.QuickActionDetailItem

import org.koin.android.ext.android.inject

class TriageSubMenuFragment : Fragment(), TriageSubMenuController.Listener {
  private val args: TriageSubMenuFragmentArgs by navArgs()
  private val analytics: AnalyticsTracker by inject()

  private lateinit var binding: FragmentTriageSubMenuBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTriageSubMenuBinding.inflate(inflater, container, false).apply {
      // The fragment passes itself as listener, so row taps come back to navigateToSubMenu and
      // navigateToDeeplink below.
      recyclerView.setControllerAndBuildModels(TriageSubMenuController(this@TriageSubMenuFragment, args.subMenu, analytics))
      footer.setTitleText(args.subMenu.footerText)
      footer.setDescriptionText(args.subMenu.footerDescriptionText)
      footer.setButtonText(args.subMenu.footerActionText)
      footer.setEllipsized()
      footer.setButtonOnClickListener {
        analytics.trackFooterActionButton(args.subMenu.footerActionText, args.subMenu.footerUrl)
        navigateToDeeplink(args.subMenu.footerUrl)
      }
      toolbar.setNavigationOnClickListener {
        analytics.trackTriageBack()
        activity?.onBackPressed()
      }
      // Close logs the event and then calls finishAffinity, leaving the whole menu at once rather
      // than stepping back one level.
      toolbar.setBarButton(
        GenesisToolbar.BarButton(
          ContextCompat.getDrawable(
            root.context,
            R.drawable.ic_navigation_close
          ),
          getString(R.string.close),
          action = {
            analytics.closeQuickActionMenu(fromDetails = true)
            activity?.finishAffinity()
          }
        )
      )
    }
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to this screen from a deeper level logs another view.
    analytics.viewQuickActionMenu()
  }

  override fun navigateToSubMenu(quickActionDetail: QuickActionDetailItem) {
    // Step records depth: opening a submenu from step 1 passes step 2.
    findNavController().navigate(TriageSubMenuFragmentDirections.onSubMenu(quickActionDetail, step = args.step + 1))
  }

  /**
   * Because of the safe cast, nothing happens when the host is not a RootActivity.
   */
  override fun navigateToDeeplink(url: String) {
    (activity as? RootActivity)?.navigateToDeeplink(url, true, false)
  }
}
