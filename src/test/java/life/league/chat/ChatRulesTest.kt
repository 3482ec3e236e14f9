/*
 * Tests of the rules beneath the chat screens, run on AppTest's Koin graph. They cover parsing of
 * availability replies, how AgentChatPresenter turns client events into view calls and exits,
 * ending a chat client before its session is created, and how ChatHistoryController pages
 * transcripts. A LiveAgentChatServer is started once for the class, and its URL is put in a system
 * property under ChatCore's key, then cleared after the class. The presenter test uses two fakes:
 * RecordingView lists view calls as strings in order, and RecordingClient counts endChat calls.
 */
package life.league.chat

import com.salesforce.android.chat.core.ChatCore
import java.io.File
import java.util.Locale
import life.league.chat.api.response.ChatAvailabilityResponse
import life.league.chat.api.response.ChatTranscriptResponse
import life.league.chat.api.response.SalesforceChatMapResponse
import life.league.chat.chathistory.ChatHistoryController
import life.league.chat.client.LeagueChatClient
import life.league.chat.client.LeagueChatClientListener
import life.league.chat.client.SalesforceChatClient
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatAvailability
import life.league.chat.model.ChatClientUser
import life.league.chat.model.ChatConfig
import life.league.networking.socket.API
import life.league.roadrunner.AppTest
import liveagent.LiveAgentChatServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The rules the chat jobs rest on: availability flags and hours, queue and agent state changes,
 * ending a session that is still being created, and transcript paging; on the app's Koin graph.
 */
class ChatRulesTest : AppTest() {

    companion object {
        private lateinit var liveAgent: LiveAgentChatServer

        @BeforeClass @JvmStatic
        fun startLiveAgent() {
            // Started before any test so the property below already holds its URL when chat
            // clients are built.
            liveAgent = LiveAgentChatServer(300, 60)
            System.setProperty(ChatCore.LIVE_AGENT_URL_PROPERTY, liveAgent.url())
        }

        @AfterClass @JvmStatic
        fun stopLiveAgent() {
            liveAgent.close()
            // Cleared so later test classes do not see this server's URL.
            System.clearProperty(ChatCore.LIVE_AGENT_URL_PROPERTY)
        }
    }

    @Test
    fun agentsCountAsAvailableWhenTheServerSendsTrueOrOne() {
        // A null availability is stored as JSONObject.NULL, because org.json's put with a null
        // value removes the key instead of storing it.
        fun entry(type: String, available: Any?) = JSONObject().put("agent_type", type).put("agent_is_available", available ?: JSONObject.NULL)
            .put("chat_availability", org.json.JSONArray().put(JSONObject().put("label", "Weekdays").put("availability_hours", "9:00 - 17:00")))
        val response = ChatAvailabilityResponse(JSONObject().put("availabilities", org.json.JSONArray()
            .put(entry("a", true)).put(entry("b", 1)).put(entry("c", 0)).put(entry("d", false)).put(entry("e", null))))

        // Only true and 1 count as available; 0, false and JSON null all read as unavailable.
        assertEquals(listOf(true, true, false, false, false), response.availabilities.map { it.agentIsAvailable })
        // The hours block is parsed into ChatAvailability values; entry "b" at index 1 carries the
        // same block as every entry.
        assertEquals(listOf(ChatAvailability("Weekdays", "9:00 - 17:00")), response.availabilities[1].chatAvailability)
        // The single-agent reply follows the same rule, with 1 as available and 0 as not.
        assertTrue(SalesforceChatMapResponse(JSONObject().put("agent_is_available", 1)).isAgentAvailable)
        assertFalse(SalesforceChatMapResponse(JSONObject().put("agent_is_available", 0)).isAgentAvailable)
    }

    /** Records what the presenter asks of the chat screen. */
    private class RecordingView : AgentChatContract.View {
        /**
         * View calls are kept in order as short strings; methods that add nothing are ones these
         * tests do not check.
         */
        val calls = mutableListOf<String>()
        override fun showMessage(agentId: String, agentName: String, message: String, timestamp: Long) { calls.add("message $agentName: $message") }
        override fun showAttachmentUploadButton(callback: (File) -> Unit) { calls.add("attach") }
        override fun showFileUploadSuccessful() { calls.add("uploaded") }
        override fun showFileUploadCancelled() { calls.add("upload cancelled") }
        override fun showAgentJoined(agentName: String) { calls.add("joined $agentName") }
        override fun showAgentLeft(agentName: String) { calls.add("left $agentName") }
        override fun showChatTransferred() { calls.add("transferred") }
        override fun showAgentEndedChat(groupName: String) { calls.add("ended by agent") }
        override fun showAgentIsTyping() { calls.add("typing") }
        override fun hideAgentIsTyping() { calls.add("not typing") }
        override fun showQueuePosition(position: Int) { calls.add("position $position") }
        override fun showEstimatedWaitingTime(minutes: Int) { calls.add("wait $minutes min") }
        override fun showProgressDialog() {}
        override fun hideProgressDialog() {}
        override fun hideAttachmentUploadButton() {}
        override fun showError(message: String) { calls.add("error $message") }
        override fun showSnackbar(stringRes: Int, vararg data: Any) {}
        override fun showSnackbar(message: String, vararg data: Any) {}
        override fun showLoadingState() {}
        override fun showChat() { calls.add("chat") }
        override fun showChatAvailability(chatAvailabilities: List<ChatAvailability>, onSendMessageListener: () -> Unit) { calls.add("hours") }
        override fun showSendOfflineMessage(onSendMessageListener: (message: String) -> Unit) {}
        override fun hideSendOfflineMessage() {}
        override fun showAgentUnavailable(errorMessage: String) { calls.add("unavailable") }
        override fun close(typeformUrl: String?) { calls.add("close $typeformUrl") }
        override fun confirmClose(typeformUrl: String?) { calls.add("confirm") }
    }

    private class RecordingClient : LeagueChatClient {
        /**
         * Counts endChat calls, so the test can see whether leaving went through the client.
         */
        var ended = 0
        override fun endChat() { ended++ }
        override fun sendMessage(message: String) {}
    }

    @Test
    fun theQueueAndAgentStatesDriveTheScreenAndTheWayOut() {
        val view = RecordingView()
        val client = RecordingClient()
        val presenter = AgentChatPresenter(view, koin.get<API>(), "")
        // Attaching hands the presenter the fake client that onEndChat may end.
        presenter.attach(client, agentType = "health_concierge")

        // the wait comes in seconds and shows in whole minutes
        presenter.onQueuePositionChanged(3)
        // The wait arrives in seconds and is rounded to whole minutes: 150 s is 2.5 min and shows
        // as 3, and 29 s is about 0.48 min and shows as 0.
        presenter.onEstimatedWaitTimeChanged(150)
        presenter.onEstimatedWaitTimeChanged(29)
        assertEquals(listOf("position 3", "wait 3 min", "wait 0 min"), view.calls)

        // while the chat can still run, leaving asks first and ending goes through the session
        assertTrue(presenter.shouldShowConfirmationClose())
        // While the chat can still run, ending goes through the client once and adds no view call.
        presenter.onEndChat()
        assertEquals(1, client.ended)

        presenter.onChatStarted()
        presenter.onAgentTyping(true)
        presenter.onChatEndedByAgent()
        // Once the agent has ended the chat, no confirmation is needed to leave.
        assertFalse(presenter.shouldShowConfirmationClose())
        presenter.onEndChat()
        // drop(3) skips the queue and wait entries recorded above. This onEndChat closes the
        // screen with no survey URL and does not end the client again.
        assertEquals(listOf("chat", "typing", "ended by agent", "close null"), view.calls.drop(3))
        assertEquals(1, client.ended)

        // a session lost for another reason drops the client: leaving closes at once
        val lost = RecordingView()
        val other = AgentChatPresenter(lost, koin.get<API>(), "")
        other.attach(RecordingClient(), agentType = "health_concierge")
        // A session lost for another reason shows the unavailable state and drops the client, so
        // leaving closes at once.
        other.onChatEndedForUnknownReason()
        other.onEndChat()
        assertEquals(listOf("unavailable", "close null"), lost.calls)
    }

    @Test
    fun endingBeforeTheSessionIsCreatedEndsItOnTheService() {
        val listener = object : LeagueChatClientListener {
            override fun onMessageReceived(agentId: String, agentName: String, message: String, timestamp: Long) {}
            override fun onChatStarted() {}
            override fun onChatEndedByAgent() {}
            override fun onChatEndedByUser() {}
            override fun onChatEndedForUnknownReason() {}
            override fun onAgentJoined(agentName: String) {}
            override fun onAgentLeft(agentName: String) {}
            override fun onAgentTyping(isTyping: Boolean) {}
            override fun onTransferred() {}
            override fun onQueuePositionChanged(position: Int) {}
            override fun onEstimatedWaitTimeChanged(ewt: Int) {}
            override fun onFileRequested(uploadFunction: (File, (Boolean, String?) -> Unit) -> Unit) {}
            override fun onFileRequestCancelled() {}
        }
        // Counted first, so the wait below needs a chat created by this client.
        val before = liveAgent.chats().size
        val client = SalesforceChatClient(RuntimeEnvironment.getApplication(), ChatClientUser("user-1", "Sam", "Lee", "", "ON"),
            "contact-1", "token-1", "signature-1", ChatConfig("org-1", "", "", "127.0.0.1", listOf()),
            ChatAgentConfig("button-hc", "deployment-1"), listener)
        // endChat is called straight after construction, while the session is still being created.
        client.endChat()

        // Waits for a new chat on the test server that it marks as ended by the visitor.
        assertTrue(settleUntil { liveAgent.chats().size > before && liveAgent.chats().last().state == LiveAgentChatServer.State.ENDED_BY_VISITOR })
        // The state is checked again after a pause, so the chat must stay ended and not merely
        // pass through that state.
        Thread.sleep(300)
        assertEquals(LiveAgentChatServer.State.ENDED_BY_VISITOR, liveAgent.chats().last().state)
    }

    @Test
    fun transcriptsComeInPagesUntilAShortOne() {
        // One object serves as both listeners the controller needs; neither is exercised here.
        val listener = object : ChatHistoryController.OnTranscriptClickListener, ChatHistoryController.OnLoadMoreClickListener {
            override fun navigateToChatTranscript(chatId: String) {}
            override fun loadMoreTranscripts() {}
        }
        val controller = ChatHistoryController(listener, listener, Locale.CANADA)
        // Builds size transcripts with ids numbered from from, so consecutive pages do not repeat
        // ids.
        fun page(from: Int, size: Int) = (from until from + size).map {
            ChatTranscriptResponse.Transcript(chatId = "chat-$it", ownerName = "Alex", ownerRole = "Nurse", startTime = "2026-11-03T14:00:00Z")
        }

        controller.isShowMoreButtonLoading = true
        // A page as long as the page size of 50 means more may follow, so the button stays
        // visible, and appending clears its loading flag.
        controller.appendTranscripts(page(0, 50), 50)
        assertTrue(controller.isShowMoreButtonVisible)
        assertFalse(controller.isShowMoreButtonLoading)
        // 7 is fewer than the page size, so this is the last page and the button hides; the list
        // now holds 50 + 7 = 57 items.
        controller.appendTranscripts(page(50, 7), 50)
        assertFalse(controller.isShowMoreButtonVisible)
        // The adapter count is polled with settleUntil rather than read at once.
        assertTrue(settleUntil { controller.adapter.itemCount == 57 })
    }
}
