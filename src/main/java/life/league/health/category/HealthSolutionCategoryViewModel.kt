/*
 * Loads a health solution category by slug through the injected API and exposes it as LiveData,
 * while load failures are reported through a single-use error event.
 */
package life.league.health.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.base.SingleLiveEvent
import life.league.health.api.getHealthSolutionCategory
import life.league.health.model.profile.HealthSolutionCategory
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API

class HealthSolutionCategoryViewModel(private val api: API) : ViewModel() {
    private val _healthSolutionCategory = MutableLiveData<HealthSolutionCategory>()
    val healthSolutionCategory: LiveData<HealthSolutionCategory> = _healthSolutionCategory

    val errorMessage = SingleLiveEvent<String>()

    fun initialize(categorySlug: String) {
        getHealthSolutionCategory(categorySlug = categorySlug)
    }

    fun getHealthSolutionCategory(categorySlug: String) {
        api.getHealthSolutionCategory(categorySlug, object : RequestCallback<HealthSolutionCategory>() {
            override fun onSuccess(response: HealthSolutionCategory) {
                // A successful response replaces the current value, which the activity's observer
                // then passes to the list controller.
                _healthSolutionCategory.value = Success(response).response as HealthSolutionCategory?
            }

            override fun onFailure(errorResponse: String?) {
                // The error text, or an empty string when null, is wrapped in a Failure; unless
                // that outcome is a Success, a fixed message is posted, and postValue lets this
                // run off the main thread.
                when (val failure: Outcome<*> = Failure(errorResponse ?: "")) {
                    is Success<*> -> _healthSolutionCategory.value = failure.response as HealthSolutionCategory?
                    else -> errorMessage.postValue("We're sorry, there was an error loading your health solution")
                }
            }
        })
    }
}
