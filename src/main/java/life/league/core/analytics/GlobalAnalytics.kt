/*
 * Holds the error category, retry action and error page name used by the global helpers.
 */
package life.league.core.analytics

class GlobalAnalytics {

    internal object Categories {
        const val ERROR = "Error"
    }

    internal object Actions {
        const val RETRY_LOAD = "Retry Load"
    }

    internal object Pages {
        const val ERROR = "Error"
    }
}
