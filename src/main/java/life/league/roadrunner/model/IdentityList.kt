/*
 * Moshi-decoded wrapper for a list of Identity records; the JSON key is the property name
 * "identites", and an absent key yields an empty list.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityList(val identites: List<Identity> = listOf())
