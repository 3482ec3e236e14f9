package life.league.roadrunner.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.repository.getMembers
import life.league.roadrunner.repository.getPoints
import life.league.roadrunner.util.PcoAccountUtils

/**
 * The home tab's data: whether the user has a rewards account and, if so, the household's points.
 */
class HomeViewModel(
    private val repository: Repository,
    private val pcoAccountUtils: PcoAccountUtils
) : ViewModel() {

    private val mutableHouseholdPoints = MutableLiveData<State<HouseholdPoints>>()
    val householdPoints: LiveData<State<HouseholdPoints>>
        get() = mutableHouseholdPoints

    val isPcoAccount: Boolean
        get() = pcoAccountUtils.pcid.isNotEmpty()

    fun fetchPoints() {
        if (!isPcoAccount) return
        mutableHouseholdPoints.value = Loading()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembers(pcoAccountUtils.pcid).collect { member ->
                when (member) {
                    is Success -> repository.getPoints(member.response.householdId).collect { points ->
                        mutableHouseholdPoints.postValue(
                            when (points) {
                                is Success -> Loaded(points.response)
                                is Failure -> Failed<HouseholdPoints>(R.string.rewards_balance_error)
                            }
                        )
                    }
                    is Failure -> mutableHouseholdPoints.postValue(Failed(R.string.rewards_balance_error))
                }
            }
        }
    }
}
