/*
 * Drives the rewards transaction history screen state: loadRewardsHistory first publishes Loading,
 * then asks the repository for the history and replaces it with Loaded or Failed when the callback
 * fires. Observers read rewardsHistory, which is backed by a MutableLiveData that only this class
 * writes to.
 */
package life.league.roadrunner.rewards.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.roadrunner.R
import life.league.roadrunner.model.RewardsTransactions
import life.league.roadrunner.repository.getRewardsTransactionsHistory

class RewardsTransactionsViewModel(private val repository: Repository) : ViewModel() {
    /**
     * Exposed as read-only LiveData; each write casts it back to the MutableLiveData it was
     * created as.
     */
    val rewardsHistory: LiveData<State<RewardsTransactions>> = MutableLiveData()

    /**
     * Assigning value directly means these writes must run on the main thread, as LiveData
     * requires.
     */
    fun loadRewardsHistory() {
        (rewardsHistory as MutableLiveData).value = Loading()

        repository.getRewardsTransactionsHistory(object : RequestCallback<RewardsTransactions>() {
            override fun onSuccess(response: RewardsTransactions) {
                (rewardsHistory as MutableLiveData).value =
                    Loaded(Success(response).response)
            }

            // The error text, or an empty string when null, is wrapped in a Failure outcome; any
            // outcome that is not Success becomes Failed carrying the rewards-history error string
            // resource.
            override fun onFailure(errorResponse: String?) {
                (rewardsHistory as MutableLiveData).value =
                    when (val outcome: Outcome<RewardsTransactions> = Failure(errorResponse ?: "")) {
                        is Success -> Loaded(outcome.response)
                        else -> Failed(R.string.rewards_history_error)
                    }
            }
        })
    }
}
