/*
 * Holds the marketplace URL read from JSON, with a default when the field is missing.
 */
package life.league.marketplace.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketplaceConfig(
    @Json(name = "marketplace_url")
    val marketplaceUrl:String = ""
)
