/*
 * Groups the fixed strings for privacy-lock and device-authentication analytics: labels,
 * categories, actions and page names, held as nested objects of compile-time constants. The class
 * is private to its file, so these constants are reachable only from code inside this file.
 */
package life.league.core.analytics

private class PrivacyLockAnalytics {

    object Labels {
        const val ANDROID = "Android"
    }

    object Categories {
        const val DEVICE_AUTHENTICATION = "Device Authentication"
        const val PRIVACY_LOCK_ALERT = "Privacy Lock Alert"
        const val DEVICE_AUTHENTICATION_PERMISSION = "Device Authentication Permission"
    }

    object Actions {
        const val SIGNED_OUT = "Signed Out"
        const val SESSION_TIMEOUT = "Session Timeout"
        const val SUCCEEDED = "Succeeded"
        const val FAILED = "Failed"
        const val AUTH_FAILED_CLOSE = "Auth Failed - Close"
        const val ALLOW_BIOMETRICS = "Allow Biometrics"
        const val SKIP_BIOMETRICS = "Skip Biometrics"
    }

    object Pages {
        const val SIGNED_OUT_ALERT = "Signed Out Alert"
        const val AUTH_DIALOG = "Auth Dialog"
        const val PERMISSION_BIOMETRICS = "Permission Biometrics"
    }
}
