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
import life.league.chat.model.Availability
import life.league.chat.model.ChatAvailability
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API

class ChatLandingViewModel(
  private val api: API,
  private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

  /**
   * Exposed as read-only LiveData; this class writes to it through a cast to MutableLiveData.
   */
  var availabilityResponse: LiveData<Availability> = MutableLiveData()
  var chatAvailabilities: LiveData<List<ChatAvailability>> = MutableLiveData()

  fun checkOfflineStatus(
    agentType: String
  ) {
    // Only the first availability whose agentType equals the argument is published; with no match,
    // the existing value is kept.
    getChatAvailability(api, object : RequestCallback {
      override fun onSuccess(response: Any) {
        (Success(response) as Success<ChatAvailabilityResponse>).response.availabilities.firstOrNull {
          it.agentType == agentType
        }?.let {
          (availabilityResponse as MutableLiveData<Availability>).value = it
        }
      }

      override fun onFailure(errorResponse: String?) {
        // A failed lookup leaves the current availability untouched
        val outcome = Failure(errorResponse ?: "") as Outcome<*>
        if (outcome is Success) {
          (outcome.response as ChatAvailabilityResponse).availabilities.firstOrNull {
            it.agentType == agentType
          }?.let {
            (availabilityResponse as MutableLiveData<Availability>).value = it
          }
        }
      }
    })
  }

  var offlineMsgSent: LiveData<State<Empty>> = MutableLiveData()

  /**
   * The submit is tracked before the request is sent, so it is recorded whether or not the case is
   * created.
   */
  fun sendOfflineMessage(message: String, agentType: String) {
    trackSubmitEmail(analyticsTracker, agentType)
    createSalesforceOfflineCase(api, message, agentType, object : RequestCallback {
      override fun onSuccess(response: Any) {
        Success(response)
        (offlineMsgSent as MutableLiveData<State<Empty>>).value = Loaded(Empty)
        // The offline-message event is tracked only after success has been published to observers.
        sendOfflineMessageToAgent(analyticsTracker)
      }

      override fun onFailure(errorResponse: String?) {
        when (Failure(errorResponse ?: "") as Outcome<*>) {
          is Success -> {
            (offlineMsgSent as MutableLiveData<State<Empty>>).value = Loaded(Empty)
            sendOfflineMessageToAgent(analyticsTracker)
          }
          else -> (offlineMsgSent as MutableLiveData<State<Empty>>).value = Failed(R.string.error_sending_email)
        }
      }
    })
  }
}
