/*
 * Loads one health need by slug through the API and publishes the progress as a State in LiveData.
 * The state moves to Loading first, then to Loaded with the response or to Failed with an error
 * string resource. Results are assigned through LiveData.value, which must run on the main thread,
 * so the request callbacks are expected to arrive there.
 */
package life.league.health.profile.healthneed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health.R
import life.league.health.api.getHealthNeed
import life.league.health.model.profile.HealthNeed
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API

class HealthNeedViewModel(private val api: API) : ViewModel() {
  /**
   * Kept private and mutable; observers only get the read-only view below.
   */
  private val _healthNeed = MutableLiveData<State<HealthNeed>>()
  val healthNeed: LiveData<State<HealthNeed>>
    get() = _healthNeed

  /**
   * Each call resets the state to Loading. If calls overlap, whichever callback arrives last sets
   * the final state.
   */
  fun getHealthNeed(slug: String) {
    _healthNeed.value = Loading()

    api.getHealthNeed(slug, object : RequestCallback<HealthNeed>() {
      override fun onSuccess(response: HealthNeed) {
        _healthNeed.value = Loaded((Success(response)).response)
      }

      // The server's error text is not shown to observers; they only receive the fixed
      // health_need_error resource.
      override fun onFailure(errorResponse: String?) {
        when(val outcome: Outcome<*> = Failure(errorResponse = errorResponse.orEmpty())) {
          is Success -> {
            _healthNeed.value = Loaded(outcome.response as HealthNeed)
          }
          else -> {
            _healthNeed.value = Failed(R.string.health_need_error)
          }
        }
      }
    })
  }
}
