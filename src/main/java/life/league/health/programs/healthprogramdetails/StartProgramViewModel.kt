/*
 * Holds the state for starting a health goal program: whether the user can earn points, the
 * program read from the repository cache, and the result of the start request. Eligibility is read
 * from HealthSettings at construction. getPointsEligibility reads it again once pointsRepo's
 * request finishes. getProgram must have set program to Loaded for startProgram to send any
 * request, because startProgram reads the program only from that state.
 */
package life.league.health.programs.healthprogramdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.navigation.CoreNavigation
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.PointsRepository
import life.league.core.repository.Repository
import life.league.health.R
import life.league.health.api.startHealthGoalProgram
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthProgramStart
import life.league.health.repository.getCachedProgram
import life.league.health.settings.HealthSettings
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API

class StartProgramViewModel(
    private val repo: Repository,
    private val pointsRepo: PointsRepository,
    private val api: API,
    private val navigation: CoreNavigation,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Filled at once from the current settings, so observers get a value before any eligibility
     * request runs. It is exposed as read-only LiveData and cast back to MutableLiveData inside
     * this class.
     */
    val eligibleForPoints: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = HealthSettings.pointsSystem.canEarnPoints()
    }

    fun getPointsEligibility() {
        // Once the eligibility request finishes, re-read the points system settings
        pointsRepo.getPointsEligibility(viewModelScope) {
            (eligibleForPoints as MutableLiveData<Boolean>).postValue(HealthSettings.pointsSystem.canEarnPoints())
        }
    }

    val program: LiveData<State<HealthGoalProgram>> = MutableLiveData()

    /**
     * Reads only the repository cache and makes no network call. A missing entry gives Failed with
     * a message, so program never stays empty after this call.
     */
    fun getProgram(id: String) {
        (program as MutableLiveData<State<HealthGoalProgram>>).value = repo.getCachedProgram(id)?.let {
            Loaded(it)
        } ?: Failed("Cached program is null")
    }

    val startedProgram = SingleLiveEvent<State<HealthProgramStart>>()

    fun startProgram() {
        startedProgram.postValue(Loading())
        // Takes the program out of the Loaded state. If program is Loading, Failed or unset, the
        // call ends here after Loading has been posted, and no request is sent.
        val healthGoalProgram = (program.value as? Loaded<*>)?.data as? HealthGoalProgram ?: return
        api.startHealthGoalProgram(
            healthGoalProgram.programId,
            object : RequestCallback<HealthProgramStart>() {
                // postValue is used because it may be called from any thread.
                override fun onSuccess(response: HealthProgramStart) {
                    startedProgram.postValue(Loaded(response))
                }

                override fun onFailure(errorResponse: String?) {
                    // The errorResponse text is dropped, and observers get a string resource id
                    // instead.
                    startedProgram.postValue(Failed(R.string.error_start_program))
                }
            }
        )
    }
}
