/*
 * Sets up process-wide state at launch: onCreate publishes the instance through the static
 * application field and starts Joda-Time. Subclasses supply appName and id, and can call
 * setupGlobalStateAnalytics to send OfflineDialog's show and retry events to the AnalyticsTracker.
 */
package life.league.core.base.application

import android.app.Application
import android.os.StrictMode
import android.view.View
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackRetryLoad
import life.league.core.analytics.viewErrorScreen
import life.league.genesis.widget.dialog.OfflineDialog
import net.danlew.android.joda.JodaTimeAndroid
import org.koin.android.ext.android.get

abstract class RootApplication : Application() {
    abstract val appName: String
    abstract val id: String

    override fun onCreate() {
        super.onCreate()

        // Set first so code reading the lateinit application after onCreate finds it; reading it
        // any earlier throws.
        application = this
        JodaTimeAndroid.init(this)
    }

    private fun setupStrictModePolicies() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build())

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build())
    }

    protected fun setupGlobalStateAnalytics() {
        // Koin must already be started with an AnalyticsTracker binding, or this lookup throws.
        val analyticsTracker = get<AnalyticsTracker>()

        OfflineDialog.onShow = {
            analyticsTracker.viewErrorScreen()
        }

        OfflineDialog.onButtonClicked = View.OnClickListener {
            analyticsTracker.trackRetryLoad()
        }
    }

    companion object {
        private const val TAG = "RootApplication"

        @JvmStatic
        lateinit var application: RootApplication
            private set
    }
}
