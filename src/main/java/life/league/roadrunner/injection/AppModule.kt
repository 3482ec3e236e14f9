/*
 * Declares one Koin module in which each definition is a single, so Koin builds it on first
 * request and returns that same instance afterward. Each get() is resolved by the parameter type
 * it fills, from the definitions in the modules loaded into Koin. Resolution happens when an
 * instance is first needed, so the order of the definitions here does not matter. bind and binds
 * register one instance under extra types, letting code that asks for an interface and code that
 * asks for the class share it.
 */
package life.league.roadrunner.injection

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import life.league.chat.navigation.ChatDeepLinker
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.CompositeAnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.cache.Cache
import life.league.core.image.CoreImageLoader
import life.league.core.image.ImageLoader
import life.league.core.navigation.CompositeDeepLinker
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.DeepLinker
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.PointsRepository
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.genesis.provider.GenesisImageViewLoader
import life.league.health.navigation.HealthDeepLinker
import life.league.networking.content.ContentAPI
import life.league.networking.json.JsonAdapter
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import life.league.networking.utils.RestAPIUtils
import life.league.roadrunner.analytics.FirebaseAnalyticsTracker
import life.league.roadrunner.api.RoadrunnerAPIMessageListener
import life.league.roadrunner.api.pco.PcoAPI
import life.league.roadrunner.api.pco.PcoAPIInterceptor
import life.league.roadrunner.cache.RoomCache
import life.league.roadrunner.data.RoadRunnerDatabase
import life.league.roadrunner.environment.EnvironmentConfiguration
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.model.RequestError
import life.league.roadrunner.navigation.RoadrunnerDeepLinker
import life.league.roadrunner.navigation.RoadrunnerNavigation
import life.league.roadrunner.repository.RoadrunnerPointsRepo
import life.league.roadrunner.repository.RoadrunnerRepository
import life.league.roadrunner.util.BundleUtils
import life.league.roadrunner.util.GeofencingUtils
import life.league.roadrunner.util.JsonUtils
import life.league.roadrunner.util.PcoAccountUtils
import life.league.triage.navigation.TriageDeepLinker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin module of the app's single instances: everything the screens, repositories and API
 * extensions get from Koin, each created once.
 */
object AppModule {
    val module = module {

        // Log and JsonUtils are objects, returned as they are under the interfaces Logger and
        // JsonAdapter.
        single<Logger> { Log }

        single<JsonAdapter> { JsonUtils }

        // Registered both as AccountUtils and, through bind, as AuthInfoProvider, so both lookups
        // share one instance; the API below reads its versionName.
        single {
            AccountUtils(
                androidContext(),
                EnvironmentConfiguration.environment,
                MainActivity.getLoginIntent(androidContext())
            )
        } bind AuthInfoProvider::class

        single<API.MessageListener> { RoadrunnerAPIMessageListener() }

        // Locale.getDefault() is read once, when the single is created, so the API keeps that
        // locale for its lifetime.
        single { API(get(), get(), get<AccountUtils>().versionName, null, Locale.getDefault()) }

        single { ContentAPI(get(), get(), get()) }

        single { RoadRunnerDatabase.getDatabase(androidContext()) }

        single<Cache> { RoomCache(get()) }

        // Events go to a CompositeAnalyticsTracker over two trackers; the Firebase one is given
        // Log and BundleUtils directly instead of through get().
        single<AnalyticsTracker> {
            CompositeAnalyticsTracker(
                LeagueAnalyticsTracker(androidContext(), get()),
                FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(androidContext()), Log, BundleUtils)
            )
        }

        single<Repository> { RoadrunnerRepository(get(), get(), get(), get()) }

        single { PcoAccountUtils(androidContext(), get()) }

        single<PointsRepository> { RoadrunnerPointsRepo(get(), get(), get()) }

        single { GeofencingUtils(androidContext()) }

        single { PrivacyLockUtils(androidContext()) }

        single { StringProvider(androidContext().resources) }

        // The four deep linkers are combined into one DeepLinker; only ChatDeepLinker takes a
        // dependency from Koin.
        single<DeepLinker> {
            CompositeDeepLinker(RoadrunnerDeepLinker(), TriageDeepLinker(), ChatDeepLinker(get()), HealthDeepLinker())
        }

        single { RoadrunnerNavigation(get()) } bind CoreNavigation::class

        // PcoAPI is created by RestAPIUtils from the PCO endpoint, the RequestError class and an
        // HTTP client that PcoAPIInterceptor builds with the PCO key.
        single<PcoAPI> {
            RestAPIUtils.createRestInstance(
                EnvironmentConfiguration.PCO_API_ENDPOINT,
                RequestError::class.java,
                PcoAPIInterceptor.getHttpClient(EnvironmentConfiguration.PCO_API_KEY)
            )
        }

        // One CoreImageLoader serves requests for ImageLoader and GenesisImageViewLoader as well
        // as for its own class.
        single { CoreImageLoader(androidContext(), get(), get()) } binds arrayOf(ImageLoader::class, GenesisImageViewLoader::class)
    }
}
