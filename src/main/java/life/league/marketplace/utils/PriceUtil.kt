/*
 * Chooses the price text for a product. It shows either a formatted currency amount or the access
 * text.
 */
package life.league.marketplace.utils

import life.league.core.util.CurrencyUtil

object PriceUtil {

    fun getPriceText(productType:String, value: String, currency:String, getAccessText: String=""): String =
        if (productType == "Virtual Products or Services/Social Good/Charities/Charities" || value.isEmpty() || value == "0.0") {
            if (getAccessText.isNotEmpty()) getAccessText else ""
        } else {
            CurrencyUtil.getFormattedPriceText(value, currency)
        }
}
