/*
 * Holds one rewards transaction; every field except date has a default, so a key missing from the
 * input becomes 0 or an empty string.
 */
package life.league.roadrunner.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardsTransaction(
    val amount: Int = 0,
    val description: String = "",
    @Json(name = "secondary_description") val secondaryDescription: String = "",
    @Json(name = "transaction_type") val transactionType: String = "",
    var date: Date
)
