/*
 * Loads the daily screener assessment through the injected API and publishes each stage as a State
 * on a single LiveData. A caller invokes fetchDailyScreenerResults, which first posts Loading. The
 * request callback then posts Loaded with the response, or Failed with the error text, so
 * observers see Loading and then the outcome of that request.
 */
package life.league.health.profile.dailyscreener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health.api.getCovidDailyAssessmentInformation
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API

import org.koin.core.KoinComponent

class DailyScreenerResultsViewModel(private val api: API) : ViewModel(), KoinComponent {

    /**
     * Exposed read-only; the class casts it back to MutableLiveData when it needs to write. It
     * holds no value until the first fetch posts Loading.
     */
    val dailyScreenerResults: LiveData<State<CovidHealthAssessmentInformation>> = MutableLiveData()

    fun fetchDailyScreenerResults() {
        (dailyScreenerResults as MutableLiveData)
            .postValue(Loading())

        // postValue is used throughout, so results can be delivered from any thread; LiveData
        // hands them to observers on the main thread.
        api.getCovidDailyAssessmentInformation(object : RequestCallback<CovidHealthAssessmentInformation>() {
            override fun onSuccess(response: CovidHealthAssessmentInformation) {
                val outcome = Success(response)
                (dailyScreenerResults as MutableLiveData)
                    .postValue(Loaded((outcome as Success).response))
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes an empty string, so Failed always carries non-null
                // text for observers to show.
                val outcome: Outcome<CovidHealthAssessmentInformation> = Failure(errorResponse.orEmpty())
                val result = if(outcome is Success) {
                    Loaded(outcome.response)
                } else {
                    Failed((outcome as Failure).errorResponse)
                }
                (dailyScreenerResults as MutableLiveData).postValue(result)
            }
        })
    }
}
