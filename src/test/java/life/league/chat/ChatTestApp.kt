package life.league.chat

import android.content.Intent
import androidx.room.Room
import java.util.Locale
import life.league.chat.injection.ChatViewModelModule
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.api.CoreAPIMessageListener
import life.league.core.base.application.RootApplication
import life.league.core.cache.Cache
import life.league.core.cache.CoreTablesDatabase
import life.league.core.cache.table.UserTable
import life.league.core.image.CoreImageLoader
import life.league.core.model.Environment
import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationTarget
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.BaseJsonUtils
import life.league.core.util.Log
import life.league.genesis.provider.GenesisImageViewLoader
import life.league.networking.content.ContentAPI
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The host for chat's tests: a RootApplication whose Koin graph holds what the app's module gives
 * chat (API against the WebSocket stand-in, tracker, account, repository with the signed-in user's
 * cached row, navigation) plus chat's own view-model module.
 */
class ChatTestApp : RootApplication() {
    override val appName = "Health"
    override val id = "com.allelin.pchealth"

    override fun onCreate() {
        super.onCreate()
        val database = Room.inMemoryDatabaseBuilder(this, CoreTablesDatabase::class.java).allowMainThreadQueries().build()
        navigation.handled.clear()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) { openedActivities.add(activity) }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        stopKoin()
        startKoin {
            androidContext(this@ChatTestApp)
            modules(module {
                single<Logger> { Log }
                single<JsonAdapter> { object : BaseJsonUtils() { override fun getAPISpecificJsonAdapters() = emptyList<Any>() } }
                single { AccountUtils(get(), Environment(name = "test", wsEndpoint = wsUrl, contentReadEndpoint = httpUrl, contentSaveEndpoint = httpUrl), Intent()) }
                single<AuthInfoProvider> { get<AccountUtils>() }
                single<API.MessageListener> { object : CoreAPIMessageListener() { override fun handleMessagesWithoutCallback(type: String, info: JSONObject) {} } }
                single { API(get(), get(), "1.0", null, Locale.CANADA) }
                single { ContentAPI(get(), get(), get()) }
                single<GenesisImageViewLoader> { CoreImageLoader(get(), get(), get()) }
                single<AnalyticsTracker> { LeagueAnalyticsTracker(get(), get()) }
                single<Cache> { RoomTablesCache(database) }
                single<Repository> { object : Repository(get(), get(), get(), get()) {} }
                single<CoreNavigation> { navigation }
                single { PrivacyLockUtils(get(), false) }
            }, ChatViewModelModule.module)
        }
        database.userDao.insert(UserTable(User(userId = "user-1", firstName = "Sam", lastName = "Lee",
            location = Location().apply { province = "ON" }).apply { preferredFirstName = "Sam" }))
        val accountUtils = org.koin.java.KoinJavaComponent.get(AccountUtils::class.java)
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
    }

    companion object {
        var wsUrl = "ws://127.0.0.1:1/ws"
        var httpUrl = "http://127.0.0.1:1/"

        /** Records the targets screens hand to the app's navigation. */
        val navigation = RecordingNavigation()
        private val openedActivities = mutableListOf<android.app.Activity>()

        /** Screens a test left open would still get the process-wide EventBus posts of later tests. */
        fun releaseScreens() {
            openedActivities.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
            openedActivities.clear()
        }
    }
}

class RecordingNavigation : CoreNavigation() {
    val handled = mutableListOf<NavigationTarget>()
    override fun parseDeeplink(url: String): NavigationTarget? = null
    override fun handleNavigation(activity: android.app.Activity, navigationTarget: NavigationTarget, setRootNavigation: Boolean,
                                  enterAnim: Int?, exitAnim: Int?, navController: androidx.navigation.NavController?): Boolean {
        handled.add(navigationTarget)
        return true
    }
}

/** The repository's cache over the in-memory tables database: only the user row is read here. */
private class RoomTablesCache(private val database: CoreTablesDatabase) : Cache {
    override fun clear() = database.clearAllTables()
    override fun <T> deleteAll(objClass: Class<T>) {}
    override fun <T> delete(objCollection: Collection<T>) {}
    override fun <T> delete(obj: T) {}
    override fun <T> insertOrUpdate(objs: List<T>) {}
    @Suppress("UNCHECKED_CAST")
    override fun <T> getDao(objClass: Class<*>): T = (if (objClass == UserTable::class.java) database.userDao else null) as T
    override fun <T> insertOrUpdate(obj: T) {}
    override fun <T> executeTransaction(block: (T) -> Unit) {}
}
