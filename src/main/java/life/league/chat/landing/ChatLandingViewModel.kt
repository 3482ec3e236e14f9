/*
 * Fetches chat agent availability and submits offline messages, publishing each result through
 * LiveData the UI observes. Each exposed property is typed as read-only LiveData but holds a
 * MutableLiveData, which the request callbacks cast back to and set. checkOfflineStatus resolves
 * one agent type into a single Availability, and sendOfflineMessage reports success or failure as
 * a State.
 */
package life.league.chat.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.chat.R
import life.league.chat.analytics.sendOfflineMessageToAgent
import life.league.chat.analytics.trackSubmitEmail
import life.league.chat.api.createSalesforceOfflineCase
import life.league.chat.api.getChatAvailability
import life.league.chat.api.response.ChatAvailabilityResponse
import life.league.chat.api.response.OfflineCaseResponse
import life.league.chat.model.Availability
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatAvailability
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API

class ChatLandingViewModel(
  private val api: API,
  private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

  /**
   * The callbacks cast this to MutableLiveData to set it, so any value assigned to this var must
   * remain a MutableLiveData.
   */
  var availabilityResponse: LiveData<Availability> = MutableLiveData()
  var chatAvailabilities: LiveData<List<ChatAvailability>> = MutableLiveData()

  fun checkOfflineStatus(
    agentType: String
  ) {
    // Only the first availability whose agentType equals the argument is published; with no match,
    // or when the lookup fails, the agent is shown offline with no hours.
    api.getChatAvailability(object : RequestCallback<ChatAvailabilityResponse>() {
      override fun onSuccess(response: ChatAvailabilityResponse) {
        (availabilityResponse as MutableLiveData<Availability>).value = response.availabilities.firstOrNull {
          it.agentType == agentType
        } ?: offline(agentType)
      }

      override fun onFailure(errorResponse: String?) {
        (availabilityResponse as MutableLiveData<Availability>).value = offline(agentType)
      }
    })
  }

  /**
   * Placeholder used on no match or failure: the requested type, marked unavailable, an empty list
   * and an agent config with two empty strings.
   */
  private fun offline(agentType: String) = Availability(agentType, false, listOf(), ChatAgentConfig("", ""))

  /**
   * Holds Loaded on success or Failed on error, and uses the same MutableLiveData cast rule as
   * availabilityResponse.
   */
  var offlineMsgSent: LiveData<State<Empty>> = MutableLiveData()

  fun sendOfflineMessage(message: String, agentType: String) {
    // The submit event is tracked before the request starts, so it is recorded even when sending
    // fails.
    analyticsTracker.trackSubmitEmail(agentType)
    api.createSalesforceOfflineCase(message, agentType, object : RequestCallback<OfflineCaseResponse>() {
      override fun onSuccess(response: OfflineCaseResponse) {
        (offlineMsgSent as MutableLiveData<State<Empty>>).value = Loaded(Empty)
        // This second analytics event fires only after the case is created.
        analyticsTracker.sendOfflineMessageToAgent()
      }

      override fun onFailure(errorResponse: String?) {
        (offlineMsgSent as MutableLiveData<State<Empty>>).value = Failed(R.string.error_sending_email)
      }
    })
  }
}
