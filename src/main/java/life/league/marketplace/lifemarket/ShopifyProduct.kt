/*
 * Moshi model of one Shopify product, mapping its snake_case JSON keys to properties. price has no
 * default, so parsing fails for product JSON that lacks it.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopifyProduct(

    val id: String = "",
    val title: String = "",
    val description: String = "",
    @Json(name = "product_url")
    val productUrl: String = "",
    @Json(name = "image_url")
    val imageUrl: String = "",
    @Json(name = "alt_text")
    val altText: String = "",
    val price: ShopifyMoney,
    @Json(name = "product_type")
    val productType: String = "",
    val vendor: String = ""
)


/**
 * Full productType value that identifies a charity product.
 */
const val SHOPIFY_TYPE_CHARITY = "Virtual Products or Services/Social Good/Charities/Charities"
