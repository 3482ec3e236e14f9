/*
 * Holds the quick-action page state for the menu screen and loads it from the repository.
 * `fetchQuickActions` posts `Loading`, then publishes `Loaded` either from a non-null value
 * returned directly by the repository call or from the success callback. A failure callback posts
 * `Failed` only while no result has been published. All updates use `postValue`, so they may come
 * from any thread.
 */
package life.league.triage.triage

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
import life.league.triage.model.QuickActionMainPage
import life.league.triage.repository.getQuickActions

class TriageMenuViewModel(
    private val repo: Repository
) : ViewModel() {

    /**
     * The property is exposed read-only, but the backing object is a `MutableLiveData` that is
     * cast back inside this class to post updates.
     */
    val quickActions: LiveData<State<QuickActionMainPage>> = MutableLiveData()

    fun fetchQuickActions() {
        // Loading is posted before the request starts; the flag records that no result has been
        // published yet, since a posted value may not have been applied when a failure arrives.
        (quickActions as MutableLiveData).postValue(Loading())
        var awaitingResult = true
        // The call can both return a page and later invoke the callback, so either path may
        // publish first.
        val quickActionData = repo.getQuickActions(
            1,
            object : RequestCallback<QuickActionMainPage>() {
                override fun onSuccess(response: QuickActionMainPage) {
                    val outcome = Success(response)
                    // A success always posts, even after a direct result has been published.
                    // Clearing the flag stops a later failure from replacing the data.
                    awaitingResult = false
                    (quickActions as MutableLiveData).postValue(Loaded(outcome.response))
                }
                override fun onFailure(errorResponse: String?) {
                    val outcome: Outcome<QuickActionMainPage> = Failure(errorResponse ?: "")
                    if (outcome is Success) {
                        (quickActions as MutableLiveData).postValue(Loaded(outcome.response))
                    } else if (awaitingResult) {
                        (quickActions as MutableLiveData).postValue(Failed((outcome as Failure).errorResponse))
                    }
                }
            }
        )
        if (quickActionData != null) {
            // For example, if the call returns a page and the callback then reports a failure, the
            // failure is dropped and the screen keeps showing the returned page.
            awaitingResult = false
            (quickActions as MutableLiveData).postValue(Loaded(quickActionData))
        }
    }
}
