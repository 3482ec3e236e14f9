/*
 * Sets a flag when the app's task is removed, so the lock manager prompts on the next resume.
 */
package life.league.core.privacylock

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.koin.android.ext.android.getKoin

class PrivacyLockService : Service() {

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        val privacyLockUtils: PrivacyLockUtils by getKoin().inject()
        privacyLockUtils.shouldShowPromptOnAppStart = true
    }

    /**
     * Offers no binding; the service exists only for the task-removed callback.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
