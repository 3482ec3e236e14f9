/*
 * Fetches one chat transcript by id as soon as the view is created and shows it in a RecyclerView
 * through ChatDetailsController. A loading frame is shown before the request and hidden in both
 * callbacks. The empty-state view appears when the request fails or when the transcript has no
 * messages. The chat id is read from the arguments under EXTRA_CHAT_ID and falls back to an empty
 * string.
 */
package life.league.chat.chathistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.chat.R
import life.league.chat.analytics.trackOpenChatHistoryDetails
import life.league.chat.api.getChatTranscriptById
import life.league.chat.api.response.ChatTranscriptMessagesResponse
import life.league.chat.databinding.FragmentChatHistoryDetailsBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.util.LocaleUtils
import life.league.core.util.Log
import life.league.genesis.extension.toggleGoneVisibility
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class ChatDetailsFragment : RootFragment() {

  private lateinit var binding: FragmentChatHistoryDetailsBinding
  private val api : API by inject()
  private val analyticsTracker: AnalyticsTracker by inject()
  private var activityContext: Context? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentChatHistoryDetailsBinding.inflate(inflater)
    val chatId = arguments?.getString(EXTRA_CHAT_ID) ?: ""

    // The binding is assigned before this call, so both callbacks can reach it.
    showChatTranscript(chatId)
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    activityContext = context
  }

  private fun showChatTranscript(chatId: String) {
    showLoadingState()
    api.getChatTranscriptById(chatId, object : RequestCallback<ChatTranscriptMessagesResponse>() {
      override fun onSuccess(response: ChatTranscriptMessagesResponse) {
        // A response that arrives after the fragment is detached is dropped, so no view or
        // getString work runs without a host.
        if (!isAdded) return
        analyticsTracker.trackOpenChatHistoryDetails(response.ownerRole)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setControllerAndBuildModels(
          ChatDetailsController(
            response,
            LocaleUtils.getCurrentLocale(binding.root.context)
          )
        )
        // With no messages the header row is still built, so the empty state appears alongside the
        // list rather than replacing it.
        if(response.messages.isNullOrEmpty()){
          showEmptyState()
        }

        hideLoadingState()
      }

      override fun onFailure(errorResponse: String?) {
        if (!isAdded) return
        val outcome = Failure(errorResponse ?: "")
        // Unlike the empty-success case, the list is hidden here so that only the empty state
        // shows.
        binding.recyclerView.toggleGoneVisibility(false)
        showEmptyState()
        hideLoadingState()
        Log.e(TAG, "Error in getChatTranscriptById: $outcome.errorResponse")
      }
    })
  }

  private fun showEmptyState() {
    binding.emptyState.apply {
      // The same processing message is used for both an empty transcript and a failed request.
      toggleGoneVisibility(true)
      setTitleText(getString(R.string.chat_being_processed))
      setDescriptionText(getString(R.string.chat_history_details_processing))
      setImageSrc(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chat_empty_transcript))
    }
  }

  private fun showLoadingState() {
    binding.loadingFrame.visibility = View.VISIBLE
  }

  private fun hideLoadingState() {
    binding.loadingFrame.visibility = View.GONE
  }

  companion object {
    const val EXTRA_CHAT_ID = "extra_chat_id"
    const val TAG = "ChatDetailsFragment"
  }
}
