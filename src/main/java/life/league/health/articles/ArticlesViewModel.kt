package life.league.health.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.health.R
import life.league.health.navigation.HealthDeepLinker
import life.league.health.settings.HealthSettings

/**
 * The articles page is the web app's own articles page under the internal base URL; its state
 * follows the page load in the web view.
 */
class ArticlesViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Read fresh from HealthSettings on every access.
     */
    val articlesUrl: String
        get() = HealthSettings.internalBaseUrl + HealthDeepLinker.HealthPaths.Articles.construct()

    private val _page = MutableLiveData<State<String>>()
    val page: LiveData<State<String>>
        get() = _page

    /**
     * Also replaces a Failed state, so a later load can recover from a failure.
     */
    fun onPageStarted() {
        _page.value = Loading()
    }

    fun onPageFinished(url: String) {
        // A page that failed to load also finishes; it keeps its failed state.
        if (_page.value !is Failed) _page.value = Loaded(url)
    }

    fun onPageFailed() {
        // Failed carries the empty-state string resource.
        _page.value = Failed(R.string.articles_empty_state)
    }
}
