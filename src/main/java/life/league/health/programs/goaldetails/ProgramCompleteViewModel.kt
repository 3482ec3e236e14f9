/*
 * Holds points eligibility as LiveData, seeded synchronously from HealthSettings and then re-read
 * from HealthSettings when the repository request, run on viewModelScope, invokes its callback.
 */
package life.league.health.programs.goaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import life.league.core.repository.PointsRepository
import life.league.health.settings.HealthSettings

class ProgramCompleteViewModel(private val pointsRepo: PointsRepository) : ViewModel() {

    val eligibleForPoints: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = HealthSettings.pointsSystem.canEarnPoints() }

    fun getPointsEligibility() {
        // postValue accepts calls from any thread, whichever thread runs the callback.
        pointsRepo.getPointsEligibility(viewModelScope) {
            (eligibleForPoints as MutableLiveData).postValue(
                HealthSettings.pointsSystem.canEarnPoints()
            )
        }
    }
}
