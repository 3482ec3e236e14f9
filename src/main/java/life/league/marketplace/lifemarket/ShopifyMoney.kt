/*
 * Moshi model of a Shopify price, with the amount kept as text next to its currency.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopifyMoney(

    val value: String = "",
    val currency: String = ""
)
