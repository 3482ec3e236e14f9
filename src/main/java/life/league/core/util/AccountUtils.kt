/*
 * Keeps the account session, auth tokens, role and chosen backend environment in a
 * SharedPreferencesUtils store and serves them through AuthInfoProvider. Setters for jwt,
 * environment and authInfo write to storage first and then call the matching listener set, so
 * listeners read the new values. clearState runs the sign-out listeners, wipes storage, restores
 * the device token, sign-out reason and environment, then cancels notifications and clears
 * cookies. signOut calls clearState, records the new reason and starts the login intent once
 * cookie removal finishes. Construction also starts a background task that removes a legacy
 * preferences file, guarded by a stored flag.
 */
package life.league.core.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.CookieManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import life.league.core.extension.freeMemory
import life.league.core.model.Environment
import life.league.core.model.SignOutReason
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.networking.models.AuthInfo
import life.league.networking.provider.AuthInfoProvider

class AccountUtils(
        private val context: Context,
        private val defaultEnvironment: Environment,
        private val loginIntent: Intent
) : AuthInfoProvider {

    companion object {
        /**
         * Tag for the error log written when the version name lookup fails.
         */
        private const val TAG = "AccountUtils"
        /**
         * Legacy preferences file that the init block removes.
         */
        private const val OLD_PREF_FILE = "life.league.preferences"
    }

    /**
     * Backing store for every persisted value in this class.
     */
    private val sharedPrefs = SharedPreferencesUtils(
            context,
            "life.league.preferences.v2"
    )

    /**
     * Each set runs its callbacks in insertion order, and adding the same lambda twice registers
     * it once.
     */
    override val endPointsChangedListeners = mutableSetOf<() -> Unit>()
    override val authInfoChangedListeners = mutableSetOf<() -> Unit>()
    override val signOutListeners = mutableSetOf<() -> Unit>()
    override val jwtChangedListeners = mutableSetOf<() -> Unit>()

    init {
        // The flag is read and written on the background thread, so a constructor call never waits
        // for the file removal.
        runOnBackgroundThread {
            if (!oldPrefFileDeleted) {
                // deleteSharedPreferences exists only from API 24. Older devices empty the file's
                // contents instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(OLD_PREF_FILE)
                } else {
                    context.getSharedPreferences(OLD_PREF_FILE, Context.MODE_PRIVATE).edit().clear().apply()
                }

                // Set only after the removal call, so later constructions skip this block.
                oldPrefFileDeleted = true
            }
        }
    }

    /**
     * @return websocket, content read, and content write endpoints
     */
    override fun getEndPoints(): AuthInfoProvider.EndPoints {
        // Environment is read once so all three URLs come from the same stored snapshot, since
        // each getter call rebuilds it from storage.
        val env = environment

        return AuthInfoProvider.EndPoints(
                wsUrl = env.wsEndpoint,
                readUrl = env.contentReadEndpoint,
                writeUrl = env.contentSaveEndpoint
        )
    }

    override var userId: String?
        get() = sharedPrefs.getString("userId", null)
        set(value) {
            sharedPrefs.putString("userId", value)
            // A null id is sent to Crashlytics as an empty string.
            FirebaseCrashlytics.getInstance().setUserId(value ?: "")
        }

    var fcmToken: String?
        get() = sharedPrefs.getString("fcmToken", null, retainOnLogout = true)
        set(token) = sharedPrefs.putString("fcmToken", token, retainOnLogout = true)

    var sessionId: String?
        get() = sharedPrefs.getString("sessionId", null, encrypt = false, retainOnLogout = true)
        set(sessionId) = sharedPrefs.putString("sessionId", sessionId, encrypt = false, retainOnLogout = true)

    var deviceToken: String?
        get() = sharedPrefs.getString("deviceToken", null, encrypt = false, retainOnLogout = true)
        set(deviceToken) = sharedPrefs.putString("deviceToken", deviceToken, encrypt = false, retainOnLogout = true)
    /**
     * Writes null with the same flags as the deviceToken setter.
     */
    fun clearDeviceToken() = sharedPrefs.putString("deviceToken", null, encrypt = false, retainOnLogout = true)

    var jwt: String?
        get() = sharedPrefs.getString("jwt", null, encrypt = true, retainOnLogout = true)
        set(jwt) {
            sharedPrefs.putString("jwt", jwt, encrypt = true, retainOnLogout = true)
            // Fires after the write, so jwt listeners see the new token.
            onJwtChanged()
        }

    /**
     * Role uses the store's default flags, unlike the token fields.
     */
    fun getRole() = sharedPrefs.getString("role", null)
    fun setRole(role: String?) = sharedPrefs.putString("role", role)

    /**
     * @return empty string if app version name is not found
     */
    val versionName: String?
        get() = try {
            // On failure the catch returns an empty string instead of throwing.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "App version name not found: $e")
            ""
        }

    /**
     * For example, "wsEndpoint" becomes "environment_wsEndpoint".
     */
    fun getEnvironmentKeyName(varName: String): String {
        return "environment_$varName"
    }

    /**
     * @return [Environment] from shared prefs, or default environment if no shared prefs values
     */
    var environment: Environment
        get() = when {
                // If no previously-saved Environment, use default
                !sharedPrefs.contains(getEnvironmentKeyName("name")) -> defaultEnvironment
                // Otherwise, use previously-saved Environment
                else -> Environment(
                        name = sharedPrefs.getString(getEnvironmentKeyName("name")).orEmpty(),
                        friendlyName = sharedPrefs.getString(getEnvironmentKeyName("friendlyName")).orEmpty(),
                        contentReadEndpoint = sharedPrefs.getString(getEnvironmentKeyName("contentReadEndpoint")).orEmpty(),
                        contentSaveEndpoint = sharedPrefs.getString(getEnvironmentKeyName("contentSaveEndpoint")).orEmpty(),
                        wsEndpoint = sharedPrefs.getString(getEnvironmentKeyName("wsEndpoint")).orEmpty(),
                        webEndpoint = sharedPrefs.getString(getEnvironmentKeyName("webEndpoint")).orEmpty(),
                        leagueDomain = sharedPrefs.getString(getEnvironmentKeyName("leagueDomain")).orEmpty()
                )
            }
        set(leagueEnvironment) {
            // The "name" key is what the getter checks to decide whether to use the saved values
            // or defaultEnvironment. Any other field missing from storage reads back as an empty
            // string.
            sharedPrefs.putString(getEnvironmentKeyName("name"), leagueEnvironment.name)
            sharedPrefs.putString(getEnvironmentKeyName("contentReadEndpoint"), leagueEnvironment.contentReadEndpoint)
            sharedPrefs.putString(getEnvironmentKeyName("contentSaveEndpoint"), leagueEnvironment.contentSaveEndpoint)
            sharedPrefs.putString(getEnvironmentKeyName("wsEndpoint"), leagueEnvironment.wsEndpoint)
            sharedPrefs.putString(getEnvironmentKeyName("webEndpoint"), leagueEnvironment.webEndpoint)
            sharedPrefs.putString(getEnvironmentKeyName("friendlyName"), leagueEnvironment.friendlyName)
            sharedPrefs.putString(getEnvironmentKeyName("leagueDomain"), leagueEnvironment.leagueDomain)

            // Endpoint listeners fire once, after all seven fields are written.
            onEnvironmentUpdated()
        }

    fun getLastActiveTime(): Long? {
        // Zero marks "no value", so a stored 0 reads back as null.
        val lastActiveMillis = sharedPrefs.getLong("lastActiveTime", 0L, retainOnLogout = true)
        return if (lastActiveMillis == 0L) null else lastActiveMillis
    }

    fun setLastActiveTime(millis: Long?) =
            when (millis) {
                null -> sharedPrefs.remove("lastActiveTime")
                else -> sharedPrefs.putLong("lastActiveTime", millis, retainOnLogout = true)
            }

    /**
     * The getter rebuilds the object from storage on every call. appVersion comes from the package
     * manager and is never stored.
     */
    override var authInfo: AuthInfo
        get() = AuthInfo(
                sessionId = sessionId,
                deviceToken = deviceToken,
                jwt = jwt,
                appVersion = versionName,
                pushToken = fcmToken,
                role = getRole(),
                userId = userId
        )
        set(value) {
            sessionId = value.sessionId
            deviceToken = value.deviceToken
            // The jwt setter fires the jwt listeners here, before the auth-info listeners below.
            jwt = value.jwt
            setRole(value.role)
            fcmToken = value.pushToken
            // A null or empty userId keeps the stored id. Every other field is overwritten, even
            // with null.
            if (value.userId.isNotNullOrEmpty()) {
                userId = value.userId
            }

            onAuthInfoUpdated()
        }

    /**
     * @return true if user is considered logged in
     */
    override fun isLoggedIn() = userId != null && sessionId != null && deviceToken != null

    /**
     * A null role gives false. Any non-null role other than "consumer" gives true.
     */
    fun isPro() = getRole()?.let { it != "consumer" } ?: false

    /**
     * The reason is stored as its id and turned back into a SignOutReason on read.
     */
    fun getUserSignOutReason()= SignOutReason.getReason(sharedPrefs.getString("userSignOutReason", null))
    fun setUserSignOutReason(reason: SignOutReason?) {
        sharedPrefs.putString("userSignOutReason",reason?.id)
    }
    fun clearUserSignOutReason() = sharedPrefs.remove("userSignOutReason")

    /**
     * Log the user out of the app
     */
    fun signOut(localContext: Context,reason: SignOutReason) {
        clearState()
        // clearState has just restored the previous reason, and this call replaces it with the new
        // one.
        setUserSignOutReason(reason)

        // Remove cookies & trigger login intent
        CookieManager.getInstance().removeAllCookies {
            // Runs in the cookie-removal callback, so login starts only after the removal
            // completes.
            localContext.startActivity(loginIntent)
        }
    }

    /**
     * Clear all SharedPreference values except those marked to not be deleted on log out
     */
    fun clearState() {
        FirebaseCrashlytics.getInstance().setUserId("")
        // Listeners run before storage is wiped, so they can still read the current auth values.
        signOutListeners.forEach { it() }

        // These three values are captured here and written back after the wipe.
        val deviceToken = this.deviceToken
        val signOutReason = getUserSignOutReason()
        val environment = this.environment

        // Anything not restored below depends on how SharedPreferencesUtils.clear treats its
        // entries.
        sharedPrefs.clear()

        this.deviceToken = deviceToken
        setUserSignOutReason(signOutReason)
        // Going through the setter also fires the endpoint listeners.
        this.environment = environment

        // Cancel all active notifications
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // trigger memory cleanup
        CookieManager.getInstance().removeAllCookies(null)
        // Flush pushes the cookie removal to persistent storage.
        CookieManager.getInstance().flush()
        freeMemory()
    }

    private fun onAuthInfoUpdated() {
        // Shared by the authInfo setter. It runs only after all fields have been written.
        authInfoChangedListeners.forEach { it() }
    }

    private fun onEnvironmentUpdated() {
        // Called only from the environment setter, including the restore in clearState.
        endPointsChangedListeners.forEach { it() }
    }

    private fun onJwtChanged() {
        // Called only from the jwt setter, so it also fires during an authInfo write.
        jwtChangedListeners.forEach { it() }
    }

    /**
     * Used on fresh installations to delete any old shared prefs
     * this should run once
     */
    private var oldPrefFileDeleted: Boolean
        get() = sharedPrefs.getBoolean("oldPrefFileDeleted", false)
        set(value) = sharedPrefs.putBoolean("oldPrefFileDeleted", value)
}
