/*
 * Starts and updates the Pendo SDK session. initWithUser or initWithoutUser opens the session, and
 * switchUser changes the visitor afterwards. Both the user-based start and the switch send the
 * same four fields: platform, app version, environment and a two-value language code. AccountUtils
 * is fetched from Koin on each use.
 */
package life.league.roadrunner.util

import android.app.Application
import java.util.HashMap
import java.util.Locale
import life.league.core.model.user.User
import life.league.core.util.AccountUtils
import org.koin.core.KoinComponent
import org.koin.core.get
import sdk.pendo.io.Pendo

object PendoUtils: KoinComponent {
    private const val PENDO_APP_KEY = "YOUR_PENDO_APP_KEY"

    fun initWithUser(application: Application, user: User) {
        val pendoInitParams = Pendo.PendoInitParams().apply {
            visitorId = user.userId
            // Insertion-ordered map, so the fields reach the SDK in the listed order; switchUser
            // builds the same keys in an unordered HashMap.
            userData = linkedMapOf(
                "platform" to "android",
                "appVersion" to get<AccountUtils>().versionName.orEmpty(),
                "environment" to get<AccountUtils>().environment.name,
                "language" to getLanguage()
            )
        }
        Pendo.initSDK(application, PENDO_APP_KEY, pendoInitParams)
    }

    fun initWithoutUser(application: Application) {
        Pendo.initSdkWithoutVisitor(application, PENDO_APP_KEY, null)
    }

    fun switchUser(userId: String?) {
        val metadata = HashMap<String, Any>()
        metadata["platform"] = "android"
        metadata["appVersion"] = get<AccountUtils>().versionName.orEmpty()
        metadata["environment"] = get<AccountUtils>().environment.name
        metadata["language"] = getLanguage()
        Pendo.handleSwitchVisitor(userId, null, metadata, null, true)
    }

    /**
     * Gives "fr" when the default locale string contains "fr" anywhere (for example "fr_CA");
     * every other locale, such as "de_DE", gives "en".
     */
    private fun getLanguage() = if (Locale.getDefault().toString().contains("fr")) "fr" else "en"
}
