/*
 * Holds a points balance plus redeemable and lifetime-redeemed dollar amounts, read and written as
 * JSON by Moshi.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseholdPoints(
    val balance: Int,
    val dollarsRedeemable: Int,
    val dollarsRedeemedLifetime: Int
)
