/*
 * Wraps a list of rewards transactions, which defaults to an empty list when the key is absent.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsTransactions(val transactions: List<RewardsTransaction> = emptyList())
