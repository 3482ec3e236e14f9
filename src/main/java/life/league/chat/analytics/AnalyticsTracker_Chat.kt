/*
 * Turns chat-screen interactions into analytics calls by adding extension functions to
 * AnalyticsTracker. Each public function picks fixed strings from the private ChatAnalytics
 * constants. It passes them, with an optional caller-supplied label, either to trackEvent as
 * category, action, label and a trailing null, or to viewScreen as a screen name. Most event
 * functions go through one of nine private helpers, each of which pins the category so callers
 * choose only the action and label. No state is kept here; every call forwards at once to the
 * tracker it is invoked on and returns that call's result.
 */
package life.league.chat.analytics

import life.league.chat.analytics.ChatAnalytics.Actions.CANCEL_CHAT
import life.league.chat.analytics.ChatAnalytics.Actions.CLOSE_CHAT_MENU_OPTIONS
import life.league.chat.analytics.ChatAnalytics.Actions.DISMISS_FEEDBACK_MODAL
import life.league.chat.analytics.ChatAnalytics.Actions.END_CHAT
import life.league.chat.analytics.ChatAnalytics.Actions.END_CHAT_ACCEPT_WARNING
import life.league.chat.analytics.ChatAnalytics.Actions.ENTER_CHAT
import life.league.chat.analytics.ChatAnalytics.Actions.ENTER_WAITING_ROOM
import life.league.chat.analytics.ChatAnalytics.Actions.EXIT_CHAT
import life.league.chat.analytics.ChatAnalytics.Actions.EXIT_CHAT_HISTORY
import life.league.chat.analytics.ChatAnalytics.Actions.EXIT_CHAT_HISTORY_DETAILS
import life.league.chat.analytics.ChatAnalytics.Actions.EXIT_CHAT_INTRO
import life.league.chat.analytics.ChatAnalytics.Actions.FTUX_COMPLETION
import life.league.chat.analytics.ChatAnalytics.Actions.GIVE_FEEDBACK
import life.league.chat.analytics.ChatAnalytics.Actions.HELP_CENTRE_LINK
import life.league.chat.analytics.ChatAnalytics.Actions.LOAD_MORE_CHAT_HISTORY
import life.league.chat.analytics.ChatAnalytics.Actions.OPEN_CHAT_HISTORY
import life.league.chat.analytics.ChatAnalytics.Actions.OPEN_CHAT_HISTORY_DETAILS
import life.league.chat.analytics.ChatAnalytics.Actions.OPEN_CHAT_MENU_OPTIONS
import life.league.chat.analytics.ChatAnalytics.Actions.SELECT_CHAT_AGENT
import life.league.chat.analytics.ChatAnalytics.Actions.SEND_EMAIL_ON_ERROR
import life.league.chat.analytics.ChatAnalytics.Actions.SEND_OFFLINE_MESSAGE
import life.league.chat.analytics.ChatAnalytics.Actions.START_CHAT
import life.league.chat.analytics.ChatAnalytics.Actions.START_EMAIL
import life.league.chat.analytics.ChatAnalytics.Actions.SUBMIT_EMAIL
import life.league.chat.analytics.ChatAnalytics.Actions.TO_CLINIC
import life.league.chat.analytics.ChatAnalytics.Actions.TO_LEAGUE
import life.league.chat.analytics.ChatAnalytics.Actions.TO_MEMBER
import life.league.chat.analytics.ChatAnalytics.Actions.TO_PRO
import life.league.chat.analytics.ChatAnalytics.Actions.UPLOAD_FILE_FAIL
import life.league.chat.analytics.ChatAnalytics.Actions.UPLOAD_FILE_SUCCESS
import life.league.chat.analytics.ChatAnalytics.Actions.UPLOAD_ICON
import life.league.chat.analytics.ChatAnalytics.Actions.VIEW_HOURS
import life.league.chat.analytics.ChatAnalytics.Categories
import life.league.chat.analytics.ChatAnalytics.Pages
import life.league.core.analytics.AnalyticsTracker

/**
 * The agent type goes in the label slot under the Chat category; a null agent type is forwarded
 * unchanged as a null label.
 */
fun AnalyticsTracker.startChat(agentType: String?) =
    trackChatEvent(label = agentType, action = START_CHAT)

fun AnalyticsTracker.cancelChat() =
    trackChatEvent(action = CANCEL_CHAT)

/**
 * Shares the END_CHAT action string with trackEndActiveChat; the two events are told apart only by
 * category, Chat here versus Active Chat there.
 */
fun AnalyticsTracker.endChat() =
    trackChatEvent(action = END_CHAT)

fun AnalyticsTracker.giveChatFeedback() =
    trackChatEvent(action = GIVE_FEEDBACK)

fun AnalyticsTracker.acceptEndChatWarning() =
    trackChatEvent(action = END_CHAT_ACCEPT_WARNING)

fun AnalyticsTracker.uploadFileSuccessToChat() =
    trackChatEvent(action = UPLOAD_FILE_SUCCESS)

fun AnalyticsTracker.uploadFileFailToChat() =
    trackChatEvent(action = UPLOAD_FILE_FAIL)

fun AnalyticsTracker.uploadFileIconAppeared() =
    trackChatEvent(action = UPLOAD_ICON)

fun AnalyticsTracker.sendOfflineMessageToAgent() =
    trackChatEvent(action = SEND_OFFLINE_MESSAGE)

fun AnalyticsTracker.navigateToHelpCentreFromChatOfflineScreen() =
    trackChatEvent(action = HELP_CENTRE_LINK)

fun AnalyticsTracker.sendEmailOnChatError() =
    trackChatEvent(action = SEND_EMAIL_ON_ERROR)

fun AnalyticsTracker.dismissFeedbackModal() =
    trackChatEvent(action = DISMISS_FEEDBACK_MODAL)

/**
 * Records the user id as the label under the Chat category; a null id is passed on as a null
 * label.
 */
fun AnalyticsTracker.trackFtuxCompleted(userId: String?) =
    trackChatEvent(label = userId, action = FTUX_COMPLETION)

/**
 * The three recipient-specific senders put the user id in the label under the Send Message
 * category, while trackSendMessageToLeague sends its action with the default null label.
 */
fun AnalyticsTracker.trackSendMessageToPro(userId: String?) =
    trackSendMessageEvent(
        label = userId,
        action = TO_PRO
    )

fun AnalyticsTracker.trackSendMessageToMember(userId: String?) =
    trackSendMessageEvent(
        label = userId,
        action = TO_MEMBER
    )

fun AnalyticsTracker.trackSendMessageToClinic(userId: String?) =
    trackSendMessageEvent(
        label = userId,
        action = TO_CLINIC
    )

fun AnalyticsTracker.trackSendMessageToLeague() =
    trackSendMessageEvent(action = TO_LEAGUE)

fun AnalyticsTracker.trackOpenChatMenuOptions() =
    trackChatEvent(action = OPEN_CHAT_MENU_OPTIONS)

fun AnalyticsTracker.trackCloseChatMenuOptions() =
    trackChatEvent(action = CLOSE_CHAT_MENU_OPTIONS)

/**
 * Selecting an agent and leaving the intro are grouped under the Chat Intro category, each with
 * the agent type as label.
 */
fun AnalyticsTracker.trackSelectChatAgent(agentType: String?) =
    trackChatIntroEvent(
        label = agentType,
        action = SELECT_CHAT_AGENT
    )

fun AnalyticsTracker.trackExitChatIntro(agentType: String?) =
    trackChatIntroEvent(
        label = agentType,
        action = EXIT_CHAT_INTRO
    )

/**
 * The three offline functions share the Chat Offline category and differ only in action; agentType
 * fills the label in each.
 */
fun AnalyticsTracker.trackStartEmail(agentType: String?) =
    trackChatOfflineEvent(
        label = agentType,
        action = START_EMAIL
    )

fun AnalyticsTracker.trackSubmitEmail(agentType: String?) =
    trackChatOfflineEvent(
        label = agentType,
        action = SUBMIT_EMAIL
    )

fun AnalyticsTracker.trackViewHours(agentType: String?) =
    trackChatOfflineEvent(
        label = agentType,
        action = VIEW_HOURS
    )

/**
 * This logs EXIT_CHAT under the Chat Unavailable category, not under Chat, so it is counted apart
 * from the other Chat events.
 */
fun AnalyticsTracker.trackExitChat() =
    trackChatUnavailableEvent(action = EXIT_CHAT)

/**
 * Open, load-more and exit history events share the Chat History category and never pass a label.
 */
fun AnalyticsTracker.trackOpenChatHistory() =
    trackChatHistoryEvent(action = OPEN_CHAT_HISTORY)

fun AnalyticsTracker.trackLoadMoreChatHistory() =
    trackChatHistoryEvent(action = LOAD_MORE_CHAT_HISTORY)

fun AnalyticsTracker.trackExitChatHistory() =
    trackChatHistoryEvent(action = EXIT_CHAT_HISTORY)

/**
 * Only the opening event carries the agent type; the matching exit event below passes the default
 * null label.
 */
fun AnalyticsTracker.trackOpenChatHistoryDetails(agentType: String?) =
    trackChatHistoryDetailsEvent(label = agentType, action = OPEN_CHAT_HISTORY_DETAILS)

fun AnalyticsTracker.trackExitChatHistoryDetails() =
    trackChatHistoryDetailsEvent(action = EXIT_CHAT_HISTORY_DETAILS)

fun AnalyticsTracker.trackEnterChatWaitingRoom() =
    trackChatWaitingEvent(action = ENTER_WAITING_ROOM)

/**
 * Enter and end events for an active chat both use the Active Chat category, paired with the
 * ENTER_CHAT and END_CHAT action strings.
 */
fun AnalyticsTracker.trackEnterActiveChat() =
    trackActiveChatEvent(action = ENTER_CHAT)

fun AnalyticsTracker.trackEndActiveChat() =
    trackActiveChatEvent(action = END_CHAT)

/**
 * Unlike the helper-based functions, this calls trackEvent directly and passes the reply name in
 * the action position with a null label. Each distinct quick reply name therefore becomes its own
 * action under Quick Reply, and a null name yields a null action.
 */
fun AnalyticsTracker.trackQuickReply(quickReplyName: String?) =
    trackEvent(
        Categories.QUICK_REPLY,
        quickReplyName,
        null,
        null
    )

/**
 * Same shape as trackQuickReply: the menu item name is the action under the Persistent Menu
 * category, and both the label and the last argument are null.
 */
fun AnalyticsTracker.trackPersistentMenu(menuItemName: String?) =
    trackEvent(
        Categories.PERSISTENT_MENU,
        menuItemName,
        null,
        null
    )

/**
 * Screen-view functions pass a single Pages constant as the screen name; only viewChatIntroScreen
 * builds its name from input.
 */
fun AnalyticsTracker.viewChatErrorPage() =
    viewScreen(screenName = Pages.CONVERSATIONS_ERROR)

fun AnalyticsTracker.viewPersistentMenu() =
    viewScreen(screenName = Pages.PERSISTENT_MENU)

fun AnalyticsTracker.viewChatScreen() =
    viewScreen(screenName = Pages.CHAT)

fun AnalyticsTracker.viewChatUnavailableScreen() =
    viewScreen(screenName = Pages.CHAT_UNAVAILABLE)

fun AnalyticsTracker.viewChatHistoryScreen() =
    viewScreen(screenName = Pages.CHAT_HISTORY)

/**
 * The name is built by string template, so agentType "X" yields "Chat Intro - X", and a null
 * agentType yields "Chat Intro - null" rather than plain "Chat Intro".
 */
fun AnalyticsTracker.viewChatIntroScreen(agentType: String?) =
    viewScreen(screenName = "${Pages.CHAT_INTRO} - $agentType")

fun AnalyticsTracker.viewChatWaitingScreen() =
    viewScreen(screenName = Pages.CHAT_WAITING_ROOM)

fun AnalyticsTracker.viewActiveChatScreen() =
    viewScreen(screenName = Pages.ACTIVE_CHAT)

/**
 * Base helper for the Chat category. Action comes first and label defaults to null, which lets
 * callers name just the action; the fourth trackEvent argument is null here, as in every helper
 * below.
 */
private fun AnalyticsTracker.trackChatEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT,
    action,
    label,
    null
)

/**
 * Pins the Send Message category for the recipient events.
 */
private fun AnalyticsTracker.trackSendMessageEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.SEND_MESSAGE,
    action,
    label,
    null
)

/**
 * Used only by trackExitChat, which passes no label.
 */
private fun AnalyticsTracker.trackChatUnavailableEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_UNAVAILABLE,
    action,
    label,
    null
)

private fun AnalyticsTracker.trackChatHistoryEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_HISTORY,
    action,
    label,
    null
)

/**
 * A category separate from Chat History, so detail-screen open and exit events are grouped apart
 * from the history list events.
 */
private fun AnalyticsTracker.trackChatHistoryDetailsEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_HISTORY_DETAILS,
    action,
    label,
    null
)

private fun AnalyticsTracker.trackChatIntroEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_INTRO,
    action,
    label,
    null
)

/**
 * Used only by trackEnterChatWaitingRoom, which passes no label.
 */
private fun AnalyticsTracker.trackChatWaitingEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_WAITING_ROOM,
    action,
    label,
    null
)

private fun AnalyticsTracker.trackActiveChatEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.ACTIVE_CHAT,
    action,
    label,
    null
)

/**
 * Pins the Chat Offline category for the start-email, submit-email and view-hours events.
 */
private fun AnalyticsTracker.trackChatOfflineEvent(
    action: String?,
    label: String? = null
) = trackEvent(
    Categories.CHAT_OFFLINE,
    action,
    label,
    null
)

/**
 * Holds only string constants and is private to this file, so the values are reachable solely from
 * the functions above; the internal modifiers on the constants do not widen that reach past the
 * private class.
 */
@SuppressWarnings("TooManyFunctions")
private class ChatAnalytics {

    // Category strings sent as trackEvent's first argument. Several equal a Pages value, such as
    // "Chat", but categories and screen names travel through different tracker calls.
    object Categories {
        internal const val CHAT = "Chat"
        internal const val CHAT_OFFLINE = "Chat Offline"
        internal const val CHAT_INTRO = "Chat Intro"
        internal const val CHAT_UNAVAILABLE = "Chat Unavailable"
        internal const val CHAT_HISTORY = "Chat History"
        internal const val CHAT_HISTORY_DETAILS = "Chat History Details"
        internal const val CHAT_WAITING_ROOM = "Chat Waiting Room"
        internal const val ACTIVE_CHAT = "Active Chat"
        internal const val PERSISTENT_MENU = "Persistent Menu"
        internal const val QUICK_REPLY = "Quick Reply"
        internal const val SEND_MESSAGE = "Send Message"
    }

    // Action strings sent as trackEvent's second argument. Each value is sent exactly as written,
    // so changing its text or casing changes the recorded action name; END_CHAT is reused across
    // two categories.
    object Actions {
        internal const val START_CHAT = "Start Chat"
        internal const val CANCEL_CHAT = "Cancel Chat"
        internal const val END_CHAT = "End Chat"
        internal const val EXIT_CHAT = "Exit Chat"
        internal const val GIVE_FEEDBACK = "Give Feedback"
        internal const val END_CHAT_ACCEPT_WARNING = "End Chat - Accept Warning"
        internal const val UPLOAD_FILE_SUCCESS = "Upload File - Success"
        internal const val UPLOAD_FILE_FAIL = "Upload File - Fail"
        internal const val UPLOAD_ICON = "Upload Icon"
        internal const val SEND_OFFLINE_MESSAGE = "Send Offline Message"
        internal const val HELP_CENTRE_LINK = "Help Centre Link"
        internal const val SEND_EMAIL_ON_ERROR = "Send Email On Error"
        internal const val DISMISS_FEEDBACK_MODAL = "Dismiss Feedback Modal"
        internal const val FTUX_COMPLETION = "FTUX completed"
        internal const val TO_PRO = "To Pro"
        internal const val TO_MEMBER = "To Member"
        internal const val TO_CLINIC = "To Clinic"
        internal const val TO_LEAGUE = "To League"
        internal const val OPEN_CHAT_MENU_OPTIONS = "Open Chat Menu Options"
        internal const val CLOSE_CHAT_MENU_OPTIONS = "Close Chat Menu Options"
        internal const val SELECT_CHAT_AGENT = "Select Chat Agent"
        internal const val EXIT_CHAT_INTRO = "Exit Chat Intro"
        internal const val START_EMAIL = "Start Email"
        internal const val SUBMIT_EMAIL = "Submit Email"
        internal const val VIEW_HOURS = "View Hours"
        internal const val OPEN_CHAT_HISTORY = "Open Chat History"
        internal const val LOAD_MORE_CHAT_HISTORY = "Load More Chat History"
        internal const val EXIT_CHAT_HISTORY = "Exit Chat History"
        internal const val OPEN_CHAT_HISTORY_DETAILS = "Open Chat History Details"
        internal const val EXIT_CHAT_HISTORY_DETAILS = "Exit Chat History Details"
        internal const val ENTER_WAITING_ROOM = "Enter Waiting Room"
        internal const val ENTER_CHAT = "Enter Chat"
    }

    // Screen names passed to viewScreen; CHAT_INTRO is only a prefix that viewChatIntroScreen
    // extends with " - " and the agent type.
    object Pages {
        internal const val CHAT = "Chat"
        internal const val CHAT_UNAVAILABLE = "Chat Unavailable"
        internal const val CHAT_HISTORY = "Chat History"
        internal const val CHAT_INTRO = "Chat Intro"
        internal const val CHAT_WAITING_ROOM = "Chat Waiting Room"
        internal const val ACTIVE_CHAT = "Active Chat"
        internal const val CONVERSATIONS_ERROR = "Conversations - Error"
        internal const val PERSISTENT_MENU = "Persistent Menu"
    }
}
