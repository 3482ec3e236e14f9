/*
 * Extension functions on AnalyticsTracker that turn quick action menu and detail interactions into
 * trackEvent or viewScreen calls, using the page, category and action strings from
 * QuickActionAnalytics. Most use a fixed category. closeQuickActionMenu and
 * selectQuickActionQuestion pick the detail or menu category from fromDetails. The two agent
 * button trackers add an agent_type parameter. The label carries the tapped title or button text
 * where there is one, and null otherwise.
 */
package life.league.triage.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.openQuickActionMenu() = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
    action = QuickActionAnalytics.Actions.OPEN_QUICK_ACTION_MENU,
    label = null
)

/**
 * The action title is passed through unchanged as the label, so it may be null.
 */
fun AnalyticsTracker.selectQuickAction(
    actionTitle: String?,
) = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_MENU,
    action = QuickActionAnalytics.Actions.SELECT_QUICK_ACTION,
    label = actionTitle
)

fun AnalyticsTracker.selectQuickActionHealthChat() = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL,
    action = QuickActionAnalytics.Actions.QUICK_ACTION_REGISTERED_NURSE_CHAT,
    label = null
)

fun AnalyticsTracker.selectQuickActionCustCareChat() = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL,
    action = QuickActionAnalytics.Actions.QUICK_ACTION_CUST_CARE_CHAT,
    label = null
)

fun AnalyticsTracker.viewQuickActionMenu() = viewScreen(
    screenName = QuickActionAnalytics.Pages.QUICK_ACTION_MENU,
)

fun AnalyticsTracker.viewQuickActionDetail() = viewScreen(
    screenName = QuickActionAnalytics.Pages.QUICK_ACTION_DETAIL,
)

/**
 * The button text becomes the label and the agent type goes into the extra parameters. For
 * example, "Chat now" and "nurse" give label "Chat now" and parameters {agent_type=nurse}.
 */
fun AnalyticsTracker.trackFooterActionButton(buttonText: String, agentType: String) = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL,
    action = QuickActionAnalytics.Actions.FOOTER_ACTION_BUTTON,
    label = buttonText,
    parameters = mapOf("agent_type" to agentType)
)

/**
 * Same shape as trackFooterActionButton, but filed under the Chat With Your Care Team category
 * with the Chat With An Agent action.
 */
fun AnalyticsTracker.trackChatWithAnAgent(buttonText: String, agentType: String) = trackEvent(
    category = QuickActionAnalytics.Categories.CHAT_WITH_YOUR_CARE_TEAM,
    action = QuickActionAnalytics.Actions.CHAT_WITH_AN_AGENT,
    label = buttonText,
    parameters = mapOf("agent_type" to agentType)
)

fun AnalyticsTracker.trackTriageBack() = trackEvent(
    category = QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL,
    action = QuickActionAnalytics.Actions.TRIAGE_BACK,
    label = null
)

fun AnalyticsTracker.closeQuickActionMenu(
    fromDetails: Boolean,
) {
    // When fromDetails is true, the close is logged under Quick Action Detail; when false, under
    // Quick Action Menu. The action is Close either way.
    val category = if (fromDetails) {
        QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL
    } else {
        QuickActionAnalytics.Categories.QUICK_ACTION_MENU
    }
    trackEvent(
        category = category,
        action = QuickActionAnalytics.Actions.CLOSE_QUICK_ACTION_MENU,
        label = null
    )
}

fun AnalyticsTracker.selectQuickActionQuestion(
    fromDetails: Boolean,
    questionTitle: String?,
) {
    // Same category choice as closeQuickActionMenu, so questions picked on the detail screen and
    // on the menu share the Select Question action and differ only by category.
    val category = if (fromDetails) {
        QuickActionAnalytics.Categories.QUICK_ACTION_DETAIL
    } else {
        QuickActionAnalytics.Categories.QUICK_ACTION_MENU
    }
    trackEvent(
        category = category,
        action = QuickActionAnalytics.Actions.SELECT_QUICK_ACTION_QUESTION,
        label = questionTitle
    )
}
