/*
 * Exposes two LiveData states for a notification settings screen: whether the user has opted into
 * marketing communications, read from the repository's user profile, and the progress of changing
 * that flag through the API. Each call first posts Loading, then its callback posts Loaded with
 * the result or Failed with a string resource. The two flows are independent, and a successful
 * update does not refresh hasOptIntoMarketing, so the screen has to fetch again or track the
 * toggle itself.
 */
package life.league.roadrunner.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.api.setOptedIntoMarketing
import life.league.core.model.user.UserProfile
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.core.repository.getUser
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.roadrunner.R

class NotificationSettingsViewModel(
        private val api: API,
        private val repo: Repository
) : ViewModel() {

    private val _hasOptIntoMarketing = MutableLiveData<State<Boolean>>()
    val hasOptIntoMarketing: LiveData<State<Boolean>> = _hasOptIntoMarketing
    fun fetchOptIntoMarketingStatus() {
        _hasOptIntoMarketing.value = Loading()
        repo.getUser(object : RequestCallback<UserProfile>() {
            override fun onSuccess(response: UserProfile) {
                // The value is wrapped in a Success built right here, so the Success branch runs
                // and the cast back to UserProfile matches the response just received.
                when (val outcome = Success(response)) {
                    is Success<*> -> _hasOptIntoMarketing.value = Loaded((outcome.response as UserProfile).user.optedIntoMarketingCommunications)
                }
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes empty text before it is wrapped. The server text
                // never reaches the UI, which gets only a generic fetch-error resource.
                when (val outcome: Outcome<*> = Failure(errorResponse.orEmpty())) {
                    is Success<*> -> _hasOptIntoMarketing.value = Loaded((outcome.response as UserProfile).user.optedIntoMarketingCommunications)
                    else -> _hasOptIntoMarketing.value = Failed(R.string.couldnt_fetch_latest_settings)
                }
            }
        })
    }

    private val _updateOptInStatus = MutableLiveData<State<Empty>>()
    val updateOptInStatus: LiveData<State<Empty>> = _updateOptInStatus
    fun setOptedIntoMarketing(isOptIn: Boolean) {
        _updateOptInStatus.value = Loading()
        api.setOptedIntoMarketing(isOptIn, object : RequestCallback<Empty>() {
            override fun onSuccess(response: Empty) {
                when (Success(response)) {
                    is Success<*> -> _updateOptInStatus.value = Loaded(Empty)
                }
            }

            override fun onFailure(errorResponse: String?) {
                // Update failures report R.string.error_settings, not the fetch error message.
                when (Failure(errorResponse.orEmpty()) as Outcome<*>) {
                    is Success<*> -> _updateOptInStatus.value = Loaded(Empty)
                    else -> _updateOptInStatus.value = Failed(R.string.error_settings)
                }
            }
        })
    }

}
