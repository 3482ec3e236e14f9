package life.league.chat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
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
import apiserver.ApiServer
import com.salesforce.android.chat.core.ChatCore
import java.io.File
import java.util.concurrent.TimeUnit
import life.league.chat.chathistory.ChatDetailsActivity
import life.league.chat.chathistory.ChatDetailsFragment
import life.league.chat.chathistory.ChatHistoryActivity
import life.league.chat.landing.ChatLandingActivity
import life.league.chat.navigation.ChatDeepLinker
import life.league.chat.salesforce.LiveAgentChatActivity
import life.league.genesis.widget.button.Button
import life.league.genesis.widget.chat.ChatInput
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import liveagent.LiveAgentChatServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each chat job from its entry point, against the WebSocket stand-in and the LiveAgent stand-in,
 * with the test playing the agent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class ChatJobsTest {

    companion object {
        private lateinit var liveAgent: LiveAgentChatServer

        @BeforeClass @JvmStatic
        fun startServers() {
            ChatTestApp.wsUrl = ApiServer.shared.wsUrl
            ChatTestApp.httpUrl = ApiServer.shared.baseUrl
            liveAgent = LiveAgentChatServer(300, 60)
            System.setProperty(ChatCore.LIVE_AGENT_URL_PROPERTY, liveAgent.url())
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            liveAgent.close()
            System.clearProperty(ChatCore.LIVE_AGENT_URL_PROPERTY)
        }

        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("timed out", done())
        }

        /** The texts on screen, in view order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @After
    fun releaseScreens() = ChatTestApp.releaseScreens()

    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun Activity.content(): View = findViewById(android.R.id.content)

    private fun landing(intent: (Context) -> Intent): ChatLandingActivity {
        val activity = Robolectric.buildActivity(ChatLandingActivity::class.java, intent(app)).setup().get()
        idleUntil { activity.findViewById<View>(R.id.loading_spinner)?.visibility == View.GONE }
        return activity
    }

    /** Starts a chat from the nurse intro the way the user does; returns the chat screen and the chat's key. */
    private fun startChat(): Triple<ChatLandingActivity, LiveAgentChatActivity, String> {
        val landing = landing { ChatLandingActivity.getHealthConciergeIntent(it) }
        landing.findViewById<Button>(R.id.action).performClick()
        val started = shadowOf(landing).nextStartedActivityForResult
        assertEquals(ChatLandingActivity.REQUEST_LIVE_AGENT_CHAT, started.requestCode)
        val chat = Robolectric.buildActivity(LiveAgentChatActivity::class.java, started.intent).setup().get()
        var key: String? = null
        idleUntil { key = liveAgent.chats().lastOrNull { it.state == LiveAgentChatServer.State.WAITING }?.key; key != null }
        return Triple(landing, chat, key!!)
    }

    private fun LiveAgentChatActivity.showsText(text: String) = idleUntil { texts(content()).contains(text) }

    @Test
    fun theIntroOffersAChatWhenAgentsAreOnline() {
        val activity = landing { ChatLandingActivity.getHealthConciergeIntent(it) }
        val page = activity.findViewById<View>(R.id.scroll_view)

        assertEquals(activity.getString(R.string.registered_nurse_intro_title), page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emergency_banner).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.view_hours).visibility)
        assertEquals(activity.getString(R.string.start_chat), page.findViewById<Button>(R.id.action).getText().toString())
    }

    @Test
    fun offlineAgentsShowTheirHoursAndTakeAMessageAsACase() {
        val activity = landing { ChatLandingActivity.getCareNavigatorIntent(it) }
        assertEquals(activity.getString(R.string.send_email), activity.findViewById<Button>(R.id.action).getText().toString())

        activity.findViewById<View>(R.id.view_hours).performClick()
        idleUntil { activity.findViewById<View>(R.id.hours) != null }
        assertTrue(texts(activity.findViewById(R.id.hours)).containsAll(listOf("Weekdays: ", "9:00 - 17:00")))
        assertEquals(activity.getString(R.string.online_hours_description, activity.getString(R.string.care_navigator)),
            activity.findViewById<TextView>(R.id.online_hours_description).text.toString())

        activity.onBackPressed()
        idleUntil { activity.findViewById<View>(R.id.scroll_view) != null }
        activity.findViewById<View>(R.id.action).performClick()
        idleUntil { activity.findViewById<View>(R.id.user_message) != null }
        activity.findViewById<EditText>(R.id.user_message).setText("  Please call me about my referral.  ")
        val cases = ApiServer.shared.state.offlineCases.size
        activity.findViewById<View>(R.id.send_email).performClick()

        idleUntil { activity.findViewById<EditText>(R.id.user_message).text.isEmpty() }
        val case = ApiServer.shared.state.offlineCases.drop(cases).single()
        assertEquals("Please call me about my referral.", case.getString("subject"))
        assertEquals("care_navigator", case.getString("agent_type"))
    }

    @Test
    fun aLiveChatRunsFromTheWaitingRoomToTheAgentsEnd() {
        val (_, chat, key) = startChat()
        chat.showsText(chat.getString(R.string.your_queue_position, "1"))
        assertEquals("Sam", liveAgent.chat(key).visitorName)
        assertTrue(liveAgent.chat(key).init.getJSONArray("prechatDetails").toString().contains("Chat_Token__c"))

        liveAgent.accept(key, "Alex")
        chat.showsText(chat.getString(R.string.agent_joined_convo, "Alex"))
        liveAgent.typing(key, true)
        chat.showsText(chat.getString(R.string.agent_is_typing))
        liveAgent.send(key, "Hello Sam, how can I help?")
        chat.showsText("Hello Sam, how can I help?")
        liveAgent.typing(key, false)
        idleUntil { !texts(chat.content()).contains(chat.getString(R.string.agent_is_typing)) }

        val input = chat.findViewById<ChatInput>(R.id.input_message_view)
        input.findViewById<EditText>(life.league.genesis.R.id.input_message).setText("I have a question about my medication.")
        input.findViewById<View>(life.league.genesis.R.id.send_button).performClick()
        assertEquals(listOf("I have a question about my medication."), liveAgent.awaitVisitorMessages(key, 1, 5000))

        liveAgent.transfer(key, "Jordan")
        chat.showsText(chat.getString(R.string.transferred_to_another_agent))
        liveAgent.end(key)
        chat.showsText(chat.getString(R.string.chat_has_ended_transcript_enabled))
        assertEquals(View.GONE, input.visibility)
    }

    @Test
    fun theAgentsFileRequestUploadsThePickedImage() {
        val (_, chat, key) = startChat()
        liveAgent.accept(key, "Alex")
        chat.showsText(chat.getString(R.string.agent_joined_convo, "Alex"))

        liveAgent.requestFile(key)
        chat.showsText(chat.getString(R.string.agent_requested_file))
        val input = chat.findViewById<ChatInput>(R.id.input_message_view)
        assertEquals(View.VISIBLE, input.attachmentButtonVisibility)
        val image = File(chat.cacheDir, "card.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        input.imageFile = image
        input.findViewById<View>(life.league.genesis.R.id.send_button).performClick()

        idleUntil { liveAgent.chat(key).upload != null }
        assertTrue(liveAgent.chat(key).upload.isNotEmpty())
        chat.showsText(chat.getString(R.string.document_successfully_uploaded))
        liveAgent.end(key)
        chat.showsText(chat.getString(R.string.chat_has_ended_transcript_enabled))
    }

    @Test
    fun afterAChatTheFeedbackSheetOpensTheSurvey() {
        val (landing, chat, key) = startChat()
        liveAgent.accept(key, "Alex")
        chat.showsText(chat.getString(R.string.agent_joined_convo, "Alex"))
        liveAgent.end(key)
        chat.showsText(chat.getString(R.string.chat_has_ended_transcript_enabled))

        chat.onBackPressed()
        assertTrue(chat.isFinishing)
        val result = shadowOf(chat).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)
        val survey = result.getStringExtra(ChatLandingActivity.EXTRA_TYPEFORM_URL)!!
        assertTrue(survey, survey.contains("user_id=user-1"))

        shadowOf(landing).receiveResult(shadowOf(landing).peekNextStartedActivity() ?: Intent(), Activity.RESULT_OK, result)
        idleUntil { landing.supportFragmentManager.fragments.any { it is SingleActionBottomSheetDialog } }
        val sheet = landing.supportFragmentManager.fragments.filterIsInstance<SingleActionBottomSheetDialog>().single()
        sheet.requireView().findViewById<View>(life.league.genesis.R.id.button).performClick()
        val target = ChatTestApp.navigation.handled.last()
        assertEquals(51, target.target)
        assertEquals(survey, target.intentExtras.getString(ChatLandingActivity.EXTRA_TYPEFORM_URL))
        assertTrue(landing.isFinishing)
    }

    @Test
    fun theErrorScreenOffersAnEmail() {
        // without the agent's chat configuration no session can start
        val intent = Intent(app, LiveAgentChatActivity::class.java).putExtra(LiveAgentChatActivity.EXTRA_AGENT_TYPE, "health_concierge")
        val chat = Robolectric.buildActivity(LiveAgentChatActivity::class.java, intent).setup().get()
        idleUntil { chat.findViewById<View>(R.id.send_email) != null }
        val email = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@example.com")), email)

        chat.findViewById<View>(R.id.send_email).performClick()
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals(Uri.parse("mailto:" + chat.getString(R.string.help_email_address)), started.data)
    }

    @Test
    fun theHistoryListsTranscriptsAndOpensOne() {
        val history = Robolectric.buildActivity(ChatHistoryActivity::class.java).setup().get()
        idleUntil { texts(history.content()).contains(history.getString(R.string.chat_with, "Alex")) }
        // one transcript is less than a page of 50, so there is no more to show
        assertFalse(texts(history.content()).contains(history.getString(R.string.show_more)))

        clickable(history.findViewById<ViewGroup>(R.id.recycler_view).getChildAt(0))!!.performClick()
        val started = shadowOf(history).nextStartedActivity
        assertEquals(ComponentName(app, ChatDetailsActivity::class.java), started.component)
        assertEquals("chat-1", started.getStringExtra(ChatDetailsFragment.EXTRA_CHAT_ID))
    }

    @Test
    fun theDetailsShowTheTranscriptsMessages() {
        val intent = Intent(app, ChatDetailsActivity::class.java).putExtra(ChatDetailsFragment.EXTRA_CHAT_ID, "chat-1")
        val details = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        idleUntil { texts(details.content()).contains("Hello, how can I help?") }
        assertTrue(texts(details.content()).containsAll(listOf(details.getString(R.string.chat_with, "Alex"), "A question about my programme.")))
    }

    @Test
    fun deepLinksOpenTheChatScreensAndMaple() {
        val linker = ChatDeepLinker(KoinJavaComponent.get(life.league.networking.socket.API::class.java))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(linker.navigateToDeepLink(host, Uri.parse("https://app.service-host.example/app/messages/dietitian"), null))
        assertEquals("dietitian", shadowOf(host).nextStartedActivity.getStringExtra(ChatLandingActivity.EXTRA_AGENT_TYPE))
        assertTrue(linker.navigateToDeepLink(host, Uri.parse("https://app.service-host.example/member/chat/history"), null))
        assertEquals(ComponentName(app, ChatHistoryActivity::class.java), shadowOf(host).nextStartedActivity.component)
        assertFalse(linker.navigateToDeepLink(host, Uri.parse("https://app.service-host.example/member/chat/unknown"), null))

        assertTrue(linker.navigateToDeepLink(host, Uri.parse("https://app.service-host.example/member/maple/signon?context=rash"), null))
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("intent="))
    }
}
