/*
 * Renders one quick-action submenu as a titled header followed by a tappable row per item; each
 * tap is logged and handed to the Listener, which opens a deeper submenu or follows a deeplink.
 */
package life.league.triage.triage

import com.airbnb.epoxy.EpoxyController

import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.widget.header.header
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.actionRow
import life.league.triage.R
import life.league.triage.analytics.selectQuickActionQuestion
import life.league.triage.model.QuickActionDetailItem

class TriageSubMenuController(
  private val listener: Listener,
  private val subMenu: QuickActionDetailItem,
  private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

  interface Listener {
    fun navigateToSubMenu(quickActionDetail: QuickActionDetailItem)
    fun navigateToDeeplink(url: String)
  }

  override fun buildModels() {
    header {
      id("how_can_we_help")
      headerText(subMenu.title)
      headerStyle(2)
      marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half))
    }

    subMenu.items.forEachIndexed { index, item ->
      actionRow {
        // Ids come from position, so rows stay distinct even when titles repeat.
        id("menuitem_${index}")
        titleText(item.title)
        showDivider(true)
        titleStyleAttr(R.attr.typography_subtitle2)
        onClick {
          analyticsTracker.selectQuickActionQuestion(fromDetails = true, questionTitle = item.title)
          // navigateToSubMenu returns Unit, never null, so the deeplink branch runs only when
          // detailItem is null.
          item.detailItem?.let(listener::navigateToSubMenu) ?: listener.navigateToDeeplink(item.targetUrl)
        }
      }
    }
  }
}
