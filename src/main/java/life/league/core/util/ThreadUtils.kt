package life.league.core.util

import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread

/**
 * Runs [block] on a new background thread.
 */
fun runOnBackgroundThread(block: () -> Unit) {
    // There is no pool: every call starts its own thread.
    thread { block() }
}

/**
 * Posts [block] to the main looper, so it runs after the current main-thread work even when
 * called from the main thread.
 */
fun runOnUiThread(block: () -> Unit) {
    // A new Handler is made on each call. It only wraps the main looper.
    Handler(Looper.getMainLooper()).post(block)
}
