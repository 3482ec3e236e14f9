package life.league.health

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import apiserver.ApiServer
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.api.CoreAPIMessageListener
import life.league.core.base.application.RootApplication
import life.league.core.cache.Cache
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationTarget
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.PointsRepository
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.BaseJsonUtils
import life.league.core.util.Log
import life.league.genesis.provider.GenesisImageViewLoader
import life.league.health.injection.HealthViewModelModule
import life.league.health.navigation.HealthDeepLinker
import life.league.health.profile.healthneed.HealthNeedViewModel
import life.league.networking.content.ContentAPI
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The host of the health tests: a RootApplication whose Koin graph holds what the health screens
 * inject, with HealthViewModelModule, signed in as the stand-in server's seeded user, and with
 * deep links routed by HealthDeepLinker.
 */
class HealthTestApp : RootApplication() {
    override val appName = "Health"
    override val id = "com.allelin.pchealth"

    lateinit var database: HealthTestDatabase

    override fun onCreate() {
        super.onCreate()
        val server = ApiServer.shared
        database = HealthTestDatabase.create(this)
        navigation.handled.clear()
        navigation.deepLinks.clear()
        stopKoin()
        startKoin {
            androidContext(this@HealthTestApp)
            modules(HealthViewModelModule.module, module {
                single<Logger> { Log }
                single<JsonAdapter> { object : BaseJsonUtils() { override fun getAPISpecificJsonAdapters() = emptyList<Any>() } }
                single {
                    AccountUtils(get(), Environment(name = "test", wsEndpoint = server.wsUrl, contentReadEndpoint = server.baseUrl,
                        contentSaveEndpoint = server.baseUrl), Intent("life.league.test.LOGIN"))
                        .apply { authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1") }
                }
                single<AuthInfoProvider> { get<AccountUtils>() }
                single<API.MessageListener> { object : CoreAPIMessageListener() { override fun handleMessagesWithoutCallback(type: String, info: JSONObject) {} } }
                single { API(get(), get(), "1.0", null, Locale.CANADA) }
                single { ContentAPI(get(), get(), get()) }
                // images load nothing in these tests
                single {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GenesisImageViewLoader::class.java)) { _, _, _ -> null }
                        as GenesisImageViewLoader
                }
                single<AnalyticsTracker> { LeagueAnalyticsTracker(get(), get()) }
                single<Cache> { database.TestCache() }
                single<Repository> { object : Repository(get(), get(), get(), get()) {} }
                single<PointsRepository> {
                    object : PointsRepository(get()) {
                        override fun getPointsEligibility(coroutineScope: CoroutineScope, callback: (Boolean) -> Unit) = callback(true)
                    }
                }
                single<CoreNavigation> { navigation }
                single { PrivacyLockUtils(get(), false) }
                viewModel { HealthNeedViewModel(get()) }
            })
        }
    }

    companion object {
        val navigation = RecordingNavigation()
    }

    /** Deep links go through HealthDeepLinker; navigation targets are recorded. */
    class RecordingNavigation : CoreNavigation() {
        val handled = mutableListOf<NavigationTarget>()
        val deepLinks = mutableListOf<String>()

        override fun parseDeeplink(url: String): NavigationTarget? = null

        override fun navigateToDeeplink(activity: Activity, url: String, openBrowserIfUnsupported: Boolean, setRootNavigation: Boolean,
                                        enterAnim: Int?, exitAnim: Int?, navController: NavController?): Boolean {
            deepLinks.add(url)
            return HealthDeepLinker().navigateToDeepLink(activity, Uri.parse(url), navController)
        }

        override fun handleNavigation(activity: Activity, navigationTarget: NavigationTarget, setRootNavigation: Boolean,
                                      enterAnim: Int?, exitAnim: Int?, navController: NavController?): Boolean {
            handled.add(navigationTarget)
            return true
        }
    }
}
