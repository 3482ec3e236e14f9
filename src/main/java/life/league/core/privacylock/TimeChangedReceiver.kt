/*
 * On every broadcast it receives, sets the encrypted flag requesting the privacy prompt at app
 * start, via Koin's PrivacyLockUtils.
 */
package life.league.core.privacylock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.KoinComponent
import org.koin.core.get

class TimeChangedReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context?, intent: Intent?) {
        get<PrivacyLockUtils>().shouldShowPromptOnAppStart = true
    }
}
