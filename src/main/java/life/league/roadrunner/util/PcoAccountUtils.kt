/*
 * Keeps the PCO sign-in tokens and pcid in an encrypted v2 preferences file and renews them
 * through the PCID refresh SDK. Construction registers a sign-out hook and, on a background
 * thread, removes the older preferences file once, recording that in the new file.
 * refreshAuthTokens suspends until the SDK callback, then either stores the new tokens and resumes
 * with true, or resumes with false and posts ExpiredSessionId on the EventBus. signOut and clear
 * wipe the file and reset the feature module settings.
 */
package life.league.roadrunner.util

import android.content.Context
import android.os.Build
import ca.allelin.pcid.login.internal.PcidAuthorization
import ca.allelin.pcid.login.internal.PcidRefreshToken
import ca.allelin.pcid.login.util.PcidWebServiceResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.core.util.SharedPreferencesUtils
import life.league.core.util.runOnBackgroundThread
import life.league.networking.models.ExpiredSessionId
import life.league.networking.provider.AuthInfoProvider
import life.league.roadrunner.base.resetFeatureModuleSettings
import life.league.roadrunner.environment.EnvironmentConfiguration
import org.greenrobot.eventbus.EventBus

class PcoAccountUtils(
    private val context: Context,
    authInfoProvider: AuthInfoProvider,
) {

    private val sharedPrefs = SharedPreferencesUtils(context, PREF_FILE_V2)

    /**
     * Each getter turns a missing value into an empty string, so callers cannot tell an unset
     * token from a stored empty one.
     */
    var idToken: String
        get() = sharedPrefs.getString(KEY_IDTOKEN, encrypt = true).orEmpty()
        set(value) = sharedPrefs.putString(KEY_IDTOKEN, value, encrypt = true)

    var pcid: String
        get() = sharedPrefs.getString(KEY_PCID, encrypt = true).orEmpty()
        set(value) = sharedPrefs.putString(KEY_PCID, value, encrypt = true)

    var accessToken: String
        get() = sharedPrefs.getString(KEY_ACCESS_TOKEN, encrypt = true).orEmpty()
        set(value) = sharedPrefs.putString(KEY_ACCESS_TOKEN, value, encrypt = true)

    /**
     * Stored encrypted, like the other tokens.
     */
    var refreshToken: String
        get() = sharedPrefs.getString(KEY_REFRESH_TOKEN, encrypt = true).orEmpty()
        set(value) = sharedPrefs.putString(KEY_REFRESH_TOKEN, value, encrypt = true)

    /**
     * This flag is kept in the v2 file, so clear() erases it too, and the old-file removal runs
     * again the next time an instance is created.
     */
    private var oldPrefFileDeleted: Boolean
        get() = sharedPrefs.getBoolean(KEY_OLD_PREF_FILE_DELETED, false)
        set(value) = sharedPrefs.putBoolean(KEY_OLD_PREF_FILE_DELETED, value)

    init {
        authInfoProvider.signOutListeners.add { signOut() }
        runOnBackgroundThread {
            // Remove the pre-v2 preferences file once
            if (!oldPrefFileDeleted) {
                // deleteSharedPreferences exists only from API 24. Older devices empty the old
                // file instead of deleting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(OLD_PREF_FILE)
                } else {
                    context.getSharedPreferences(OLD_PREF_FILE, Context.MODE_PRIVATE).edit().clear().apply()
                }
                oldPrefFileDeleted = true
            }
        }
    }

    /**
     * Using PCO Refresh Tokens SDK to refresh auth tokens.
     */
    suspend fun refreshAuthTokens(): Boolean {
        // If the coroutine is cancelled first, the SDK callback can still run and write tokens.
        // Resuming a cancelled continuation is ignored.
        return suspendCancellableCoroutine { continuation ->
            PcidRefreshToken.refreshToken(
                environment = EnvironmentConfiguration.PCO_ENVIRONMENT,
                refreshToken = refreshToken,
                clientId = "YOUR_PCO_CLIENT_ID",
                clientSecret = "YOUR_PCO_BANNER_ID",
                context = context
            ) { request: PcidWebServiceResponse<PcidAuthorization> ->
                when (request) {
                    is PcidWebServiceResponse.Success -> {
                        // Null idToken, pcid and refreshToken values are stored as empty strings,
                        // while the access token is stored as received.
                        idToken = request.result.idToken.orEmpty()
                        pcid = request.result.pcid.orEmpty()
                        accessToken = request.result.accessToken
                        refreshToken = request.result.refreshToken.orEmpty()
                        // The resume comes after all four writes, so the caller reads the new
                        // values once it continues.
                        continuation.resume(true)
                    }
                    is PcidWebServiceResponse.Error -> {
                        // The caller resumes with false first. Posting ExpiredSessionId then lets
                        // other EventBus subscribers react to the lost session.
                        continuation.resume(false)
                        Log.e(TAG, "Could not refresh PCO auth tokens. ${request.error.message}")
                        EventBus.getDefault().post(ExpiredSessionId)
                    }
                }
            }
        }
    }

    /**
     * This is the hook registered with the AuthInfoProvider in init.
     */
    fun signOut() {
        clear()
    }

    fun clear() {
        sharedPrefs.clear()
        // Runs after the token file is wiped, so both account data and feature module settings are
        // reset together.
        context.resetFeatureModuleSettings()
    }

    companion object {
        private const val TAG = "PcoAccountUtils"

        const val OLD_PREF_FILE = "life.league.pco.account"
        /**
         * Derived by appending ".v2", giving "life.league.pco.account.v2".
         */
        private const val PREF_FILE_V2 = "${OLD_PREF_FILE}.v2"
        private const val KEY_IDTOKEN = "idToken"
        private const val KEY_PCID = "pcid"
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_OLD_PREF_FILE_DELETED = "oldPrefFileDeleted"
    }
}
