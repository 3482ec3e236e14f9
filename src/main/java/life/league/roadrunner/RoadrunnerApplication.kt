package life.league.roadrunner

import com.google.firebase.FirebaseApp
import life.league.chat.injection.ChatViewModelModule
import life.league.core.base.application.RootApplication
import life.league.core.repository.Repository
import life.league.health.injection.HealthViewModelModule
import life.league.roadrunner.base.resetFeatureModuleSettings
import life.league.roadrunner.injection.AppModule
import life.league.roadrunner.injection.ViewModelModule
import life.league.roadrunner.util.PendoUtils
import life.league.triage.injection.TriageViewModelModule
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app's Application: starts Koin with the app module and every view-model module, then the
 * analytics, settings and outside SDKs that read it.
 */
class RoadrunnerApplication : RootApplication() {

    override val appName: String
        get() = getString(R.string.app_name)

    override val id: String
        get() = packageName

    override fun onCreate() {
        super.onCreate()

        // A host that creates the Application again in the same process (Robolectric) gets a new graph
        stopKoin()
        // Must run before anything below, since those steps may resolve objects from the graph, as
        // `get<Repository>()` does.
        startKoin {
            androidContext(this@RoadrunnerApplication)
            modules(
                AppModule.module,
                ViewModelModule.module,
                TriageViewModelModule.module,
                ChatViewModelModule.module,
                HealthViewModelModule.module
            )
        }

        setupGlobalStateAnalytics()
        // Repository.handleUserFlags is an EventBus subscriber
        EventBus.getDefault().register(get<Repository>())
        // Runs after Koin is started and the analytics are set up, and before the outside SDKs are
        // initialized.
        resetFeatureModuleSettings()
        FirebaseApp.initializeApp(this)
        PendoUtils.initWithoutUser(this)
    }
}
