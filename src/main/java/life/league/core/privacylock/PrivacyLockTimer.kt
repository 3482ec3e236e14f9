/*
 * Counts down 15 minutes, logging the minutes left once a minute. It then records a client session
 * timeout and asks its listener to prompt for unlock. The manager restarts it on activity and
 * cancels it on pause.
 */
package life.league.core.privacylock

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.TimeoutReason
import life.league.core.analytics.trackSessionTimeout
import life.league.core.util.Log
import org.koin.core.KoinComponent

class PrivacyLockTimer(
    private val listener: Listener,
) : CountDownTimer(TIMEOUT_MS, TICK_MS), KoinComponent {

    interface Listener {
        fun onPromptForAuth()
    }

    override fun onFinish() {
        val analyticsTracker: AnalyticsTracker = getKoin().get()
        analyticsTracker.trackSessionTimeout(TimeoutReason.CLIENT)
        listener.onPromptForAuth()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Conversion truncates, so 119,999 ms logs as 1 minute.
        val minutesLeft = TimeUnit.MINUTES.convert(millisUntilFinished, TimeUnit.MILLISECONDS)
        Log.v(TAG, "$minutesLeft minutes left")
    }

    companion object {
        private const val TAG = "PrivacyLockTimer"
        /**
         * 15 × 60 × 1000 = 900,000 ms, also the limit the manager checks on resume.
         */
        const val TIMEOUT_MS = 15 * 60 * 1000L
        private const val TICK_MS = 60 * 1000L
    }
}
