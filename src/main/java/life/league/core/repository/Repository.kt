package life.league.core.repository

import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.Cache
import life.league.core.model.user.UserFlags
import life.league.core.util.Log
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base repository class.
 *
 * Some API and database components are used by nearly every repository. Extracting those methods out into a base class
 * makes them more easily accessible without having redundant copies of the methods littered all over the repositories.
 */
abstract class Repository(
    val api: API,
    val cache: Cache,
    val analyticsTracker: AnalyticsTracker,
    private val authInfoProvider: AuthInfoProvider,
) {

    /**
     * The ID of the user.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val userId: String? get() = authInfoProvider.userId

    /**
     * Shared in-memory store for subclasses; it is emptied on sign-out along with the persistent
     * cache.
     */
    var memoryCache: MutableMap<String, Any> = mutableMapOf()

    init {
        // Each repository registers itself, so one sign-out clears every repository instance's
        // data.
        authInfoProvider.signOutListeners.add { signOut() }
    }

    /**
     * Runs on the main thread when an event bus delivers UserFlags; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserFlags(userFlags: UserFlags?) {
        userFlags?.let {
            try {
                setCachedUserFlags(it)
            } catch (e: Exception) {
                // A failure to cache the flags is reported and logged but not rethrown, so the
                // event dispatch keeps going.
                analyticsTracker.trackDebugEvent(e.message ?: "")
                Log.e(TAG, "Error in handleUserFlags: $e")
            }
        }
    }

    companion object {
        const val TAG = "Repository"
    }
}
