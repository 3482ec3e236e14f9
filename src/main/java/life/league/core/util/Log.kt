/*
 * Routes tagged log messages either to Firebase Crashlytics or to Android Logcat, behind one
 * static Logger facade. Each level has a local-only overload that depends on shouldLog. It also
 * has an overload taking logRemotely, which sends the message to Crashlytics when asked for and
 * available, and otherwise falls back to the local overload. The Crashlytics instance is resolved
 * lazily once and shared by all calls. Error reports that carry a throwable also attach network
 * and user context before recording.
 */
package life.league.core.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import life.league.core.base.application.RootApplication
import life.league.networking.utils.Logger
import org.koin.java.KoinJavaComponent

class Log {

    companion object : Logger {
        /**
         * Gates every Logcat write; while it is false, local-only calls and remote calls that fall
         * back write nothing.
         */
        private val shouldLog = false
        /**
         * Resolved on first use and cached, including a null result, so a failed getInstance
         * disables remote logging for the rest of the process and every crashlytics call below
         * becomes a no-op.
         */
        private val crashlytics: FirebaseCrashlytics? by lazy {
            try {
                FirebaseCrashlytics.getInstance()
            } catch (e: Exception) {
                android.util.Log.e("LOGGER", "Error loading crashlytics, won't log remotely.", e)
                null
            }
        }

        @JvmStatic
        override fun i(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.i(tag, string)
            }
        }

        @JvmStatic
        override fun i(tag: String, string: String, logRemotely: Boolean) {
            // When the remote branch is taken, the message goes only to Crashlytics and is not
            // also written to Logcat.
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                i(tag, string)
            }
        }

        @JvmStatic
        override fun e(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.e(tag, string)
            }
        }

        @JvmStatic
        override fun e(tag: String, string: String, th: Throwable?, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                // Keys and user id are set before recording so the recorded exception carries the
                // current connection and user context.
                setCustomKeys()
                crashlytics?.log(string)
                // A null throwable leaves only the message line in Crashlytics, with no exception
                // report.
                th?.also {
                    crashlytics?.recordException(it)
                }
            } else {
                if (shouldLog) {
                    // The three-argument Logcat call is used only when a throwable is present, so
                    // its stack trace is printed.
                    th?.let {
                        android.util.Log.e(tag, string, it)
                    } ?: run {
                        android.util.Log.e(tag, string)
                    }
                }
            }
        }

        @JvmStatic
        override fun e(tag: String, string: String, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                e(tag, string)
            }
        }

        @JvmStatic
        override fun d(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.d(tag, string)
            }
        }

        @JvmStatic
        override fun d(tag: String, string: String, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                d(tag, string)
            }
        }

        @JvmStatic
        override fun v(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.v(tag, string)
            }
        }

        @JvmStatic
        override fun v(tag: String, string: String, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                v(tag, string)
            }
        }

        @JvmStatic
        override fun w(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.w(tag, string)
            }
        }

        @JvmStatic
        override fun w(tag: String, string: String, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                w(tag, string)
            }
        }

        @JvmStatic
        override fun wtf(tag: String, string: String) {
            if (shouldLog) {
                android.util.Log.wtf(tag, string)
            }
        }

        @JvmStatic
        override fun wtf(tag: String, string: String, logRemotely: Boolean) {
            if (shouldLogRemotely(logRemotely)) {
                crashlytics?.log(string)
            } else {
                wtf(tag, string)
            }
        }

        /**
         * Called only from the error-with-throwable path, so other remote log calls do not refresh
         * these keys.
         */
        private fun setCustomKeys() {
            crashlytics?.setCustomKey(
                "connection_type",
                ConnectivityUtils.getNetworkClass(RootApplication.application as Context))
            crashlytics?.setCustomKey(
                "wifi_strength",
                ConnectivityUtils.getWifiStrength(RootApplication.application as Context))
            // Resolves AccountUtils from Koin on each call; a null userId is sent as an empty
            // string.
            crashlytics?.setUserId(KoinJavaComponent.getKoin().get<AccountUtils>().userId ?: "")
        }

        /**
         * True only if the caller asked for remote logging and Crashlytics loaded; false sends the
         * caller to its local overload.
         */
        private fun shouldLogRemotely(enabled: Boolean): Boolean {
            return enabled && crashlytics != null
        }
    }

}
