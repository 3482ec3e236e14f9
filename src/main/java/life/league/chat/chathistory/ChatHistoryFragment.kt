/*
 * Shows a paged list of chat transcripts in a RecyclerView built by ChatHistoryController, and
 * opens ChatDetailsActivity when a transcript is tapped. onCreateView sets up the binding and
 * controller, shows the loading frame and requests the first page. The request callback then
 * appends the page and advances offset, or switches the controller to its empty state or hides its
 * show-more button. The controller calls back into loadMoreTranscripts, which asks for the next
 * page at the current offset. binding and controller are lateinit, so every callback relies on
 * onCreateView having run first.
 */
package life.league.chat.chathistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.chat.analytics.trackLoadMoreChatHistory
import life.league.chat.analytics.viewChatHistoryScreen
import life.league.chat.api.getChatTranscripts
import life.league.chat.api.response.ChatTranscriptResponse
import life.league.chat.databinding.FragmentChatHistoryBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.util.LocaleUtils
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class ChatHistoryFragment : RootFragment(), ChatHistoryController.OnTranscriptClickListener, ChatHistoryController.OnLoadMoreClickListener {

    private val api: API by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private var activityContext: Context? = null
    private lateinit var binding: FragmentChatHistoryBinding
    private lateinit var controller: ChatHistoryController
    /**
     * Counts the transcripts already requested: after two non-empty pages it is 100, so the next
     * request asks for 50 items starting at 100.
     */
    private var offset = 0
    private val limit = 50

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatHistoryBinding.inflate(layoutInflater)
        analyticsTracker.viewChatHistoryScreen()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The fragment passes itself as both the transcript-click listener and the load-more
        // listener, and the controller formats with the locale of the inflated view's context.
        controller = ChatHistoryController(this, this,
            LocaleUtils.getCurrentLocale(binding.root.context))
        binding.recyclerView.setControllerAndBuildModels(controller)
        // Shown before the request starts; both the success path and the failure path hide it
        // again.
        showLoadingState()
        getChatTranscripts()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activityContext = context
    }

    // Loads one page of transcripts; offset advances by limit after each non-empty page.
    private fun getChatTranscripts() {
        api.getChatTranscripts(limit, offset, object : RequestCallback<ChatTranscriptResponse>() {
            override fun onSuccess(response: ChatTranscriptResponse) {
                val successOutcome = Success(response)
                val res = successOutcome.response
                // A non-empty page is appended with limit passed along, and offset grows by the
                // full limit even when the page holds fewer than 50 items.
                if (res.transcripts.isNotEmpty()) {
                    controller.appendTranscripts(res.transcripts, limit)
                    offset += limit
                } else if (offset == 0) {
                    showEmptyState()
                } else {
                    controller.isShowMoreButtonVisible = false
                }
                hideLoadingState()
            }

            override fun onFailure(errorResponse: String?) {
                val outcome: Outcome<ChatTranscriptResponse> = Failure(errorResponse ?: "")
                when (outcome) {
                    is Success -> {
                        val res = outcome.response
                        if (res.transcripts.isNotEmpty()) {
                            controller.appendTranscripts(res.transcripts, limit)
                            offset += limit
                        } else if (offset == 0) {
                            showEmptyState()
                        } else {
                            controller.isShowMoreButtonVisible = false
                        }
                        hideLoadingState()
                    }
                    else -> {
                        // A failure on the first page ends in the empty state; later failures keep
                        // the loaded pages and take the load-more button out of its loading state.
                        hideLoadingState()
                        if (offset == 0) {
                            showEmptyState()
                        } else {
                            controller.isShowMoreButtonLoading = false
                        }
                        Log.e(TAG, "Error in getChatTranscripts: $outcome.errorResponse")
                    }
                }
            }
        })
    }

    private fun showEmptyState() {
        controller.isEmpty = true
    }

    /**
     * The tapped chat id is passed to ChatDetailsActivity as the "extra_chat_id" string extra.
     */
    override fun navigateToChatTranscript(chatId: String) {
        val intent = Intent(context, ChatDetailsActivity::class.java)
        val bundle = Bundle().apply {
            putString("extra_chat_id", chatId)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showLoadingState() {
        binding.loadingFrame.visibility = View.VISIBLE
    }

    private fun hideLoadingState() {
        binding.loadingFrame.visibility = View.GONE
    }

    override fun loadMoreTranscripts() {
        // Puts the show-more button into its loading state before the request. In this fragment
        // only the failure path resets the flag.
        controller.isShowMoreButtonLoading = true
        getChatTranscripts()
        analyticsTracker.trackLoadMoreChatHistory()
    }

    companion object {
        private const val TAG =  "ChatHistoryFragment"
    }
}
