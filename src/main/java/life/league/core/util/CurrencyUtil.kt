/*
 * Formats a price with the dollar sign after the number when the default locale contains "fr", and
 * before it otherwise, followed by the currency code.
 */
package life.league.core.util

import java.util.Locale

import life.league.genesis.extension.toPriceDisplayFormat

object CurrencyUtil {

    fun getFormattedPriceText(value: String, currency: String): String {
        val currentLanguage = Locale.getDefault().toString()
        return if (currentLanguage.contains("fr")) {
            "${value.toPriceDisplayFormat()}$ $currency"
        } else {
            "$${value.toPriceDisplayFormat()} $currency"
        }
    }
}
