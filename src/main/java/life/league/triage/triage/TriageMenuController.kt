/*
 * Builds the Epoxy list for the triage menu from a QuickActionMainPage. Assigning
 * quickActionMainPage triggers a model build. buildModels then emits, in order, an optional help
 * header, one row per menu item, an emergency banner, a chat header and one banner per chat item.
 * Menu and chat clicks are logged through the analytics tracker, and every click is handed to the
 * Listener.
 */
package life.league.triage.triage

import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.genesis.widget.banner.assetBanner
import life.league.genesis.widget.banner.basicBanner
import life.league.genesis.widget.header.header
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.ActionRow
import life.league.genesis.widget.row.actionRow
import life.league.triage.R
import life.league.triage.analytics.selectQuickActionQuestion
import life.league.triage.analytics.trackChatWithAnAgent
import life.league.triage.model.QuickActionDetailItem
import life.league.triage.model.QuickActionMainPage

class TriageMenuController(
    private val listener: Listener,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

    /**
     * Each assignment requests a rebuild. The first assignment requests a second one and sets
     * firstModelBuild; later assignments request only once.
     */
    var quickActionMainPage: QuickActionMainPage? = null
        set(value) {
            field = value
            requestModelBuild()
            if (!firstModelBuild) {
                requestModelBuild()
                firstModelBuild = true
            }
        }
    private var firstModelBuild = false

    override fun buildModels() {
        // With a null page no models are built, so the list is empty.
        quickActionMainPage?.let { page ->

            if (page.menuItems.isNotEmpty()) {

                header {
                    id("how_can_we_help")
                    headerText(R.string.how_can_we_help)
                    headerStyle(2)
                    marginRes(SpacingAttrRes(0, R.attr.spacing_one))
                }
            }

            // Ids come from the position ("menuitem_0", "menuitem_1" and so on), so they are
            // unique within one build. The different prefixes keep menu ids and chat ids apart.
            page.menuItems.forEachIndexed { idx, quickItem ->
                actionRow {
                    id("menuitem_$idx")
                    titleText(quickItem.title)
                    showDivider(true)
                    iconSize(ActionRow.IconSize.SMALL)
                    titleStyleAttr(R.attr.typography_subtitle2)
                    iconContentId(quickItem.iconContentId)
                    onClick {
                        analyticsTracker.selectQuickActionQuestion(false, quickItem.title)
                        // A detail item opens its sub-menu. Only when it is null is targetUrl
                        // followed as a deep link.
                        quickItem.detailItem?.let {
                            listener.navigateToSubMenu(it)
                        } ?: run {
                            listener.navigateToDeeplink(quickItem.targetUrl)
                        }
                    }
                }
            }

            // Shown whenever the page is non-null, even when both item lists are empty.
            basicBanner {
                id("911")
                descriptionText(stringProvider.getStringFromHtml(R.string.call_911))
                background(R.drawable.background_card_emergency)
                onClick {
                    listener.call911()
                }
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, R.attr.spacing_two))
            }

            header {
                id("chat_header")
                headerStyle(2)
                headerText(R.string.chat_with_care_team)
                marginRes(SpacingAttrRes(0, R.attr.spacing_one))
            }

            page.chatItems.forEachIndexed { idx, chatItem ->
                assetBanner {
                    id("chat_$idx")
                    titleText(chatItem.title)
                    descriptionText(chatItem.description)
                    // A blank imageId (empty or whitespace only) falls back to the imageRes
                    // resource; otherwise imageId is used as the icon's content id.
                    if (chatItem.imageId.isBlank()) {
                        iconImageResource(chatItem.imageRes)
                    } else {
                        iconContentId(chatItem.imageId)
                    }
                    onClick {
                        analyticsTracker.trackChatWithAnAgent(chatItem.title, chatItem.url)
                        listener.navigateToDeeplink(chatItem.url)
                    }
                    marginRes(SpacingAttrRes(0, R.attr.spacing_one_and_half))
                }
            }
        }
    }

    /**
     * Receives the actions fired by row and banner clicks; the controller itself does no
     * navigation.
     */
    interface Listener {
        fun navigateToSubMenu(quickActionDetail: QuickActionDetailItem)
        fun navigateToDeeplink(url: String)
        fun call911()
    }
}
