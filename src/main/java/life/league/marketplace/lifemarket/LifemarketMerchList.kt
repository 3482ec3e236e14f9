/*
 * Moshi-generated model of a Lifemarket merchandise list and its Shopify products. Every field has
 * a default, so JSON missing a key falls back to an empty or zero value.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.realm.annotations.PrimaryKey

@JsonClass(generateAdapter = true)
data class LifemarketMerchList(

    @PrimaryKey
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val items: List<ShopifyProduct> = emptyList(),
    val sortOrder: Int = 0,
    val published: Boolean = false,
    @Json(name = "shopify_collection_id")
    val shopifyCollectionId: String = ""
)
