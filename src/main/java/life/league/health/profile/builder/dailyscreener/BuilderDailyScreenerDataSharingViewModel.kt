/*
 * Fetches the daily screener's assessment information and sends the user's consent to share it,
 * exposing each request's progress and result as State LiveData. Results must be fetched first,
 * since the consent call takes its module id from the loaded results. Callbacks post their states,
 * so the fields can be updated off the main thread.
 */
package life.league.health.profile.builder.dailyscreener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health.api.getCovidDailyAssessmentInformation
import life.league.health.api.setUserModuleConsent
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import org.koin.core.KoinComponent

class BuilderDailyScreenerDataSharingViewModel(private val api: API) : ViewModel(), KoinComponent {

    /**
     * Exposed read-only; this class casts back to MutableLiveData to post.
     */
    val dailyScreenerResults: LiveData<State<CovidHealthAssessmentInformation>> = MutableLiveData()
    val dataSharingPrefs: LiveData<State<Boolean>> = MutableLiveData()

    /**
     * Posts Loading, then Loaded with the response or Failed with the error text.
     */
    fun fetchDailyScreenerResults() {
        (dailyScreenerResults as MutableLiveData).postValue(Loading())
        api.getCovidDailyAssessmentInformation(requestCallback {
            (dailyScreenerResults as MutableLiveData).postValue(it.state())
        })
    }

    fun submitDataSharingPrefs(consentToShare: Boolean) {
        // If the results are not loaded or carry no module id, no request is made and
        // dataSharingPrefs is left unchanged.
        dailyScreenerResults.value?.loadedData?.moduleId?.let {
            // On success the posted value is consentToShare itself, not data from the reply.
            api.setUserModuleConsent(
                it,
                consentToShare,
                requestCallback {
                    (dataSharingPrefs as MutableLiveData).postValue(
                        it.state(consentToShare)
                    )
                }
            )
        }
    }

}

/**
 * A reply becomes Loaded with its value, a failure becomes Failed with the error text.
 */
private fun <T> Outcome<T>.state(): State<T> = when (this) {
    is Success -> Loaded(response)
    is Failure -> Failed(errorResponse)
}

/**
 * As state(), with the given value loaded in place of the reply's.
 */
private fun <V> Outcome<*>.state(value: V): State<V> = when (this) {
    is Success -> Loaded(value)
    is Failure -> Failed(errorResponse)
}
