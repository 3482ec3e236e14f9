/*
 * Runs the app's chat flows in Robolectric from the signed-in home screen. It uses signedIn,
 * startApp, settleUntil, koin and server from AppTest, plus a class-wide LiveAgentChatServer on
 * which the test plays the agent. A flow starts at home and goes through a navigation target, a
 * settings click or a link. Each screen the app starts is built by open from the intent the app
 * recorded, and its controller is kept in opened so closeScreens can tear it down after the test.
 * What a screen shows is read with texts from its visible views and polled with settleUntil, since
 * answers arrive asynchronously.
 */
package life.league.chat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.salesforce.android.chat.core.ChatCore
import java.io.File
import life.league.chat.chathistory.ChatDetailsActivity
import life.league.chat.chathistory.ChatDetailsFragment
import life.league.chat.chathistory.ChatHistoryActivity
import life.league.chat.landing.ChatLandingActivity
import life.league.chat.salesforce.LiveAgentChatActivity
import life.league.core.navigation.NavigationTarget
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.web.WebBrowserActivity
import life.league.genesis.widget.button.Button
import life.league.genesis.widget.chat.ChatInput
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import life.league.networking.socket.API
import life.league.roadrunner.AppTest
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.settings.SettingsActivity
import liveagent.LiveAgentChatServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Each chat job reached from the app's start: the signed-in user is home, and the app's navigation
 * (its targets, settings, deep links) opens the chat screens, against the WebSocket stand-in and
 * the LiveAgent stand-in, with the test playing the agent.
 */
class ChatAppTest : AppTest() {

    companion object {
        /**
         * Set in startLiveAgent; its address is what the system property carries.
         */
        private lateinit var liveAgent: LiveAgentChatServer

        @BeforeClass @JvmStatic
        fun startLiveAgent() {
            liveAgent = LiveAgentChatServer(300, 60)
            // Set before any screen is built, so every chat the tests start goes to this server;
            // stopLiveAgent clears it so no later test class sees it.
            System.setProperty(ChatCore.LIVE_AGENT_URL_PROPERTY, liveAgent.url())
        }

        @AfterClass @JvmStatic
        fun stopLiveAgent() {
            liveAgent.close()
            System.clearProperty(ChatCore.LIVE_AGENT_URL_PROPERTY)
        }

        /** The texts on screen, in view order. */
        fun texts(view: View): List<String> = when {
            // A hidden view drops its whole subtree, so text under a GONE or INVISIBLE parent
            // never counts as shown. Text views, edit fields included, give their text, groups
            // give their children's texts in child order, and any other view gives nothing.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Controllers of the screens built in a test, in build order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Reverse order tears down the newest screen first, as leaving them one by one would.
     */
    @After
    fun closeScreens() = opened.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Every flow begins here: the user is signed in, and the method returns once the home screen
     * shows a HomeFragment.
     */
    private fun home(): MainActivity {
        signedIn()
        // the privacy lock was passed when the app came up (its prompt is the privacy lock's own job)
        koin.get<PrivacyLockUtils>().shouldShowPromptOnAppStart = false
        val home = startApp()
        assertTrue(settleUntil { shownFragments(home).any { it is HomeFragment } })
        return home
    }

    /** Opens the screen [from] just started, as the system would. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // Takes the intent the app last started from this screen and fails if it names another
        // screen. The new screen is then built from that same intent, so its extras reach it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ComponentName(from, type), intent.component)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()
    }

    /** The view that takes a tap on [view]: itself or its first child with a click listener. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /**
     * The root of the activity's own content, the subtree that texts reads.
     */
    private fun FragmentActivity.content(): View = findViewById(android.R.id.content)

    /**
     * The text doubles as the failure message, so a failed wait names what never appeared.
     */
    private fun FragmentActivity.shows(text: String) = assertTrue(text, settleUntil { texts(content()).contains(text) })

    /** The chat intro that [target] opens from home, once it knows whether agents are online. */
    private fun landing(target: Int): ChatLandingActivity {
        val home = home()
        // handleNavigation has to report the target as handled before the intro is looked for.
        assertTrue(home.handleNavigation(NavigationTarget(target), false))
        // A missing spinner reads as null, which never equals GONE, so the wait only ends once the
        // spinner exists and is hidden.
        return open(home, ChatLandingActivity::class.java).also { landing ->
            assertTrue(settleUntil { landing.findViewById<View>(R.id.loading_spinner)?.visibility == View.GONE })
        }
    }

    /** Start chat on the intro: the chat screen it opens for its result. */
    private fun startChat(landing: ChatLandingActivity): LiveAgentChatActivity {
        // The chat screen is started for a result, so the request code is checked here, and the
        // test itself later hands the result back to the intro.
        landing.findViewById<Button>(R.id.action).performClick()
        val started = shadowOf(landing).nextStartedActivityForResult
        assertEquals(ChatLandingActivity.REQUEST_LIVE_AGENT_CHAT, started.requestCode)
        return Robolectric.buildActivity(LiveAgentChatActivity::class.java, started.intent).setup().also { opened.add(it) }.get()
    }

    private fun waitingChat(): String {
        var key: String? = null
        // The predicate stores the key as it goes, so after the wait it holds the key of the last
        // chat in the WAITING state.
        assertTrue(settleUntil { key = liveAgent.chats().lastOrNull { it.state == LiveAgentChatServer.State.WAITING }?.key; key != null })
        return key!!
    }

    @Test
    fun settingsChatWithUsOpensTheCustomerSupportIntroWithAgentsOnline() {
        val home = home()
        home.handleNavigation(NavigationTarget(46), false)
        val settings = open(home, SettingsActivity::class.java)
        // The listener may sit on a child of this view; clickable finds it, and !! throws if
        // nothing in the subtree takes taps.
        clickable(settings.findViewById(life.league.roadrunner.R.id.chat_with_us))!!.performClick()
        // The support card appears only after the first tap, so it is waited for.
        assertTrue(settleUntil { settings.findViewById<View>(life.league.roadrunner.R.id.card_customer_support) != null })
        clickable(settings.findViewById(life.league.roadrunner.R.id.card_customer_support))!!.performClick()

        val landing = open(settings, ChatLandingActivity::class.java)
        assertTrue(settleUntil { landing.findViewById<View>(R.id.loading_spinner)?.visibility == View.GONE })
        assertEquals(landing.getString(R.string.customer_support_intro_title), landing.findViewById<View>(R.id.scroll_view).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(landing.getString(R.string.start_chat), landing.findViewById<Button>(R.id.action).getText().toString())
        // With agents online, the intro offers a chat and hides the hours link.
        assertEquals(View.GONE, landing.findViewById<View>(R.id.view_hours).visibility)
    }

    @Test
    fun offlineAgentsShowTheirHoursAndTakeAMessageAsACase() {
        val landing = landing(43)
        // With agents offline, the intro's action sends an email instead of starting a chat.
        assertEquals(landing.getString(R.string.send_email), landing.findViewById<Button>(R.id.action).getText().toString())

        landing.findViewById<View>(R.id.view_hours).performClick()
        assertTrue(settleUntil { landing.findViewById<View>(R.id.hours) != null })
        assertTrue(texts(landing.findViewById(R.id.hours)).containsAll(listOf("Weekdays: ", "9:00 - 17:00")))

        // Back from the hours view returns to the intro, whose action then opens the message form.
        landing.onBackPressed()
        assertTrue(settleUntil { landing.findViewById<View>(R.id.scroll_view) != null })
        landing.findViewById<View>(R.id.action).performClick()
        assertTrue(settleUntil { landing.findViewById<View>(R.id.user_message) != null })
        // The spaces around the text are dropped, so the case's subject is the trimmed message.
        landing.findViewById<EditText>(R.id.user_message).setText("  Please call me about my referral.  ")
        landing.findViewById<View>(R.id.send_email).performClick()

        // The field is cleared once the message is sent; single then fails unless exactly one
        // offline case reached the server.
        assertTrue(settleUntil { landing.findViewById<EditText>(R.id.user_message).text.isEmpty() })
        val case = server.state.offlineCases.single()
        assertEquals("Please call me about my referral.", case.getString("subject"))
        assertEquals("care_navigator", case.getString("agent_type"))
    }

    @Test
    fun aLiveChatRunsFromTheWaitingRoomThroughAFileToTheSurvey() {
        val landing = landing(30)
        val chat = startChat(landing)
        val key = waitingChat()
        chat.shows(chat.getString(R.string.your_queue_position, "1"))
        assertEquals("Sam", liveAgent.chat(key).visitorName)

        liveAgent.accept(key, "Alex")
        chat.shows(chat.getString(R.string.agent_joined_convo, "Alex"))
        liveAgent.typing(key, true)
        chat.shows(chat.getString(R.string.agent_is_typing))
        liveAgent.send(key, "Hello Sam, how can I help?")
        chat.shows("Hello Sam, how can I help?")
        val input = chat.findViewById<ChatInput>(R.id.input_message_view)
        input.findViewById<EditText>(life.league.genesis.R.id.input_message).setText("I have a question about my medication.")
        input.findViewById<View>(life.league.genesis.R.id.send_button).performClick()
        // Blocks until the server holds one message from the visitor or the time limit passes, and
        // returns the texts received.
        assertEquals(listOf("I have a question about my medication."), liveAgent.awaitVisitorMessages(key, 1, 5000))

        // the agent asks for a file: the picked image is uploaded
        liveAgent.requestFile(key)
        chat.shows(chat.getString(R.string.agent_requested_file))
        // A 40 by 30 JPEG written to the cache directory is set as the picked file, and send
        // uploads it.
        input.imageFile = File(chat.cacheDir, "card.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        input.findViewById<View>(life.league.genesis.R.id.send_button).performClick()
        chat.shows(chat.getString(R.string.document_successfully_uploaded))
        assertTrue(liveAgent.chat(key).upload.isNotEmpty())

        // the agent ends; leaving hands the survey back to the intro, whose feedback sheet opens it
        liveAgent.end(key)
        chat.shows(chat.getString(R.string.chat_has_ended_transcript_enabled))
        // After the end, back finishes the chat with RESULT_OK. The intro was built apart from the
        // chat, so the test passes the result to it through receiveResult.
        chat.onBackPressed()
        assertTrue(chat.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)
        shadowOf(landing).receiveResult(chat.intent, Activity.RESULT_OK, shadowOf(chat).resultIntent)
        // The feedback sheet's button starts the survey in WebBrowserActivity, with the user's id
        // in the survey URL.
        assertTrue(settleUntil { landing.supportFragmentManager.fragments.any { it is SingleActionBottomSheetDialog } })
        landing.supportFragmentManager.fragments.filterIsInstance<SingleActionBottomSheetDialog>().single()
            .requireView().findViewById<View>(life.league.genesis.R.id.button).performClick()
        val survey = shadowOf(landing).nextStartedActivity
        assertEquals(ComponentName(landing, WebBrowserActivity::class.java), survey.component)
        assertTrue(survey.getStringExtra(ChatLandingActivity.EXTRA_TYPEFORM_URL)!!.contains("user_id=user-1"))
    }

    @Test
    fun theEmailFormIsStillShownWhenTheIntroComesBackToTheForeground() {
        val landing = landing(43)
        landing.findViewById<View>(R.id.action).performClick()
        assertTrue(settleUntil { landing.findViewById<View>(R.id.user_message) != null })

        // The intro is the last screen opened. It is paused, stopped, restarted and resumed, and
        // the main looper is run, before the form is looked for again without waiting.
        opened.last().pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(landing.findViewById<View>(R.id.user_message) != null)
    }

    @Test
    fun leavingATranscriptBeforeItArrivesClosesQuietly() {
        val home = home()
        val api = koin.get<API>()
        // the server answers once the screen is gone
        synchronized(server.state) {
            Robolectric.buildActivity(ChatDetailsActivity::class.java,
                Intent(home, ChatDetailsActivity::class.java).putExtra(ChatDetailsFragment.EXTRA_CHAT_ID, "chat-2")).setup()
                .pause().stop().destroy()
        }

        // Once no request is pending, the short sleep and the looper run let any answer posted
        // late reach the destroyed screen; the test passes if nothing throws.
        assertTrue(settleUntil { api.pendingRequests.isEmpty() })
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agentsGoneOfflineAtChatTimeShowTheirHoursAndTheHelpCentre() {
        val landing = landing(50)
        // Agents are switched off after the intro saw them online, so the chat screen itself finds
        // them offline.
        server.state.setAgentAvailable("dietitian", false)
        val chat = startChat(landing)

        assertTrue(settleUntil { chat.findViewById<View>(R.id.help_center) != null })
        assertTrue(texts(chat.findViewById(R.id.hours)).containsAll(listOf("Weekdays: ", "9:00 - 17:00")))
        chat.findViewById<View>(R.id.help_center).performClick()
        val help = shadowOf(chat).nextStartedActivity
        assertEquals(ComponentName(chat, WebBrowserActivity::class.java), help.component)
        // The help link opens the app's FAQ URL under the extra_url key.
        assertEquals(chat.getString(life.league.roadrunner.R.string.faq_url), help.getStringExtra("extra_url"))
    }

    @Test
    fun aChatLostOnTheWayShowsTheErrorScreenThatOffersAnEmail() {
        // A server of its own, so closing it ends only this chat; the property points to it before
        // the intro is opened.
        val lost = LiveAgentChatServer(300, 60)
        System.setProperty(ChatCore.LIVE_AGENT_URL_PROPERTY, lost.url())
        try {
            val chat = startChat(landing(24))
            assertTrue(settleUntil { lost.chats().any { it.state == LiveAgentChatServer.State.WAITING } })
            // Closed once the chat is waiting, so the chat is lost and the error screen with its
            // email button appears.
            lost.close()
            assertTrue(settleUntil { chat.findViewById<View>(R.id.send_email) != null })

            // the device has an email app
            val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
            shadowOf(chat.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + chat.getString(R.string.help_email_address))), mail)
            chat.findViewById<View>(R.id.send_email).performClick()
            val email = shadowOf(chat).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, email.action)
            assertEquals(Uri.parse("mailto:" + chat.getString(R.string.help_email_address)), email.data)
        } finally {
            lost.close()
            // Points the property back at the class's server for the tests that follow.
            System.setProperty(ChatCore.LIVE_AGENT_URL_PROPERTY, liveAgent.url())
        }
    }

    @Test
    fun theHistoryListsTranscriptsAndOpensOnesMessages() {
        val home = home()
        home.handleNavigation(NavigationTarget(49), false)
        val history = open(home, ChatHistoryActivity::class.java)
        history.shows(history.getString(R.string.chat_with, "Alex"))
        // one transcript is less than a page of 50, so there is no more to show
        assertFalse(texts(history.content()).contains(history.getString(R.string.show_more)))

        // The first row opens the details screen for chat-1, whose messages it then shows.
        clickable(history.findViewById<ViewGroup>(R.id.recycler_view).getChildAt(0))!!.performClick()
        val details = open(history, ChatDetailsActivity::class.java)
        assertEquals("chat-1", details.intent.getStringExtra(ChatDetailsFragment.EXTRA_CHAT_ID))
        details.shows("Hello, how can I help?")
        assertTrue(texts(details.content()).contains("A question about my programme."))
    }

    @Test
    fun chatLinksOpenedInTheAppReachTheChatScreensAndMaple() {
        val home = home()
        // Delivers each link to the running home screen as a new intent, as when a link is opened
        // while the app is up.
        fun follow(link: String) = InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(home, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        follow("https://app.service-host.example/app/messages/dietitian")
        assertEquals("dietitian", shadowOf(home).nextStartedActivity.getStringExtra(ChatLandingActivity.EXTRA_AGENT_TYPE))
        follow("https://app.service-host.example/member/chat/history")
        assertEquals(ComponentName(home, ChatHistoryActivity::class.java), shadowOf(home).nextStartedActivity.component)

        follow("https://app.service-host.example/member/maple/signon?context=rash")
        // This screen may not be started yet when follow returns, so it is waited for with peek,
        // which leaves the intent in place for nextStartedActivity to take.
        assertTrue(settleUntil { shadowOf(home).peekNextStartedActivity() != null })
        val maple = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maple.action)
        assertTrue(maple.dataString!!.startsWith("https://care.test/handoff"))
    }
}
