/*
 * Reads the locale from a Context's configuration and notifies the API whenever it differs from
 * the last locale seen.
 */
package life.league.core.util

import android.content.Context
import android.os.Build
import java.util.Locale
import life.league.networking.socket.API
import life.league.networking.socket.actions.updateLocale
import org.koin.core.KoinComponent
import org.koin.core.get

object LocaleUtils : KoinComponent {

    private var currentLocale = Locale.getDefault()

    fun getCurrentLocale(context: Context): Locale {
        val contextLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        } ?: Locale.getDefault()

        // The API is called only on a change. The first call with the default locale sends
        // nothing, because currentLocale starts out as Locale.getDefault().
        if (currentLocale != contextLocale) {
            val api = get<API>()
            api.updateLocale(contextLocale)
        }

        currentLocale = contextLocale

        return contextLocale
    }

}
