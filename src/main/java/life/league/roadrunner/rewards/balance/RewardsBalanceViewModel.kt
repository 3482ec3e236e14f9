/*
 * Loads the current account's household reward points in two chained steps: it looks up the member
 * for the account's pcid, then fetches points using that member's householdId. Progress and the
 * result reach observers through householdPoints as Loading, Loaded or Failed. A failed member
 * lookup fires noMember instead and leaves householdPoints at Loading. Both steps collect
 * repository flows on the IO dispatcher inside viewModelScope, so results are posted back with
 * postValue and the work stops when the ViewModel is cleared.
 */
package life.league.roadrunner.rewards.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.repository.getMembers
import life.league.roadrunner.repository.getPoints
import life.league.roadrunner.util.PcoAccountUtils

class RewardsBalanceViewModel(
    private val repository: Repository,
    private val pcoAccountUtils: PcoAccountUtils
) : ViewModel() {

    /**
     * Only this class writes the state; observers see the read-only householdPoints.
     */
    private val mutableHouseholdPoints = MutableLiveData<State<HouseholdPoints>>()
    val householdPoints: LiveData<State<HouseholdPoints>>
        get() = mutableHouseholdPoints

    /**
     * One-shot signal that the member lookup failed, so a screen reacts once rather than again on
     * resubscribe.
     */
    val noMember = SingleLiveEvent<Empty>()

    fun fetchPoints() {
        // Set synchronously with value, so fetchPoints must be called on the main thread.
        mutableHouseholdPoints.value = Loading()
        val members = repository.getMembers(pcoAccountUtils.pcid)
        viewModelScope.launch(Dispatchers.IO) {
            // Each Success emission launches its own points collection, so several member
            // emissions mean several concurrent points fetches.
            members.collect { outcome ->
                when (outcome) {
                    is Success -> getHouseholdPoints(outcome.response.householdId)
                    is Failure -> {
                        Log.e(TAG, "Failed to fetch member: ${outcome.errorResponse}")
                        // postValue is required here because this runs on an IO thread.
                        noMember.postValue(Empty)
                    }
                }
            }
        }
    }

    private fun getHouseholdPoints(householdId: String) {
        val points = repository.getPoints(householdId)
        viewModelScope.launch(Dispatchers.IO) {
            // Every points outcome replaces the state; a Failure becomes Failed carrying the error
            // string resource, not the server error.
            points.collect { outcome ->
                mutableHouseholdPoints.postValue(
                    when (outcome) {
                        is Success -> Loaded(outcome.response)
                        is Failure -> Failed<HouseholdPoints>(R.string.rewards_balance_error).also {
                            Log.e(TAG, "Failed to fetch household points: ${outcome.errorResponse}")
                        }
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "RewardsBalanceViewModel"
    }
}
