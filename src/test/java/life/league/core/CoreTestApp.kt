package life.league.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent
import java.util.Locale
import life.league.authentication.AuthenticationViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.api.CoreAPIMessageListener
import life.league.core.base.application.RootApplication
import life.league.core.cache.Cache
import life.league.core.image.CoreImageLoader
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationTarget
import life.league.core.permission.PermissionViewModel
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.BaseJsonUtils
import life.league.core.util.Log
import life.league.genesis.provider.GenesisImageViewLoader
import life.league.networking.content.ContentAPI
import life.league.networking.json.JsonAdapter
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The host for core's tests: a RootApplication whose Koin graph creates core's classes the way the
 * app's module does, against the WebSocket stand-in at [wsUrl].
 */
class CoreTestApp : RootApplication() {
    override val appName = "Health"
    override val id = "com.allelin.pchealth"

    override fun onCreate() {
        super.onCreate()
        // screens an earlier test left open still listen on the process-wide EventBus
        openedActivities.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
        openedActivities.clear()
        // FileProvider keeps the paths it read in a static cache, which would point at an earlier test's folders
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { openedActivities.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        stopKoin()
        startKoin {
            androidContext(this@CoreTestApp)
            modules(module {
                single<Logger> { Log }
                single<JsonAdapter> { object : BaseJsonUtils() { override fun getAPISpecificJsonAdapters() = emptyList<Any>() } }
                single { AccountUtils(get(), Environment(name = "test", wsEndpoint = wsUrl, contentReadEndpoint = httpUrl, contentSaveEndpoint = httpUrl), Intent(LOGIN_ACTION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
                single<AuthInfoProvider> { get<AccountUtils>() }
                single<API.MessageListener> { object : CoreAPIMessageListener() { override fun handleMessagesWithoutCallback(type: String, info: JSONObject) {} } }
                single { API(get(), get(), "1.0", null, Locale.CANADA) }
                single { ContentAPI(get(), get(), get()) }
                single<GenesisImageViewLoader> { CoreImageLoader(get(), get(), get()) }
                single<AnalyticsTracker> { LeagueAnalyticsTracker(get(), get()) }
                single<Cache> { cache }
                single<Repository> { object : Repository(get(), get(), get(), get()) {} }
                single<CoreNavigation> { navigation }
                single { PrivacyLockUtils(get(), privacyLockEnabled) }
                viewModel { AuthenticationViewModel(get(), get()) }
                viewModel { PermissionViewModel() }
            })
        }
        setupGlobalStateAnalytics()
    }

    companion object {
        const val LOGIN_ACTION = "life.league.test.LOGIN"
        var wsUrl = "ws://127.0.0.1:1/ws"
        var httpUrl = "http://127.0.0.1:1/"
        var privacyLockEnabled = false
        var cache: Cache = MemoryCache()
        private val openedActivities = mutableListOf<Activity>()

        val navigation = object : CoreNavigation() {
            val handled = mutableListOf<NavigationTarget>()
            override fun parseDeeplink(url: String): NavigationTarget? = null
            override fun handleNavigation(activity: android.app.Activity, navigationTarget: NavigationTarget, setRootNavigation: Boolean,
                                          enterAnim: Int?, exitAnim: Int?, navController: androidx.navigation.NavController?): Boolean {
                handled.add(navigationTarget)
                return true
            }
        }

        fun context(): Context = application
    }
}

/**
 * A Cache over a map, for tests that only need the repository's cache calls to land somewhere.
 */
class MemoryCache : Cache {
    val objects = mutableListOf<Any?>()
    override fun clear() = objects.clear()
    override fun <T> deleteAll(objClass: Class<T>) { objects.removeAll { objClass.isInstance(it) } }
    override fun <T> delete(objCollection: Collection<T>) { objects.removeAll(objCollection) }
    override fun <T> delete(obj: T) { objects.remove(obj) }
    override fun <T> insertOrUpdate(objs: List<T>) { objs.forEach { insertOrUpdate(it) } }
    override fun <T> getDao(objClass: Class<*>): T = null as T
    override fun <T> insertOrUpdate(obj: T) { objects.removeAll { it != null && it::class == (obj as Any)::class }; objects.add(obj) }
    override fun <T> executeTransaction(block: (T) -> Unit) {}
}
