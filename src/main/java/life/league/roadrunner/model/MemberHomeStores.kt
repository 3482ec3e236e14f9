/*
 * Nested in Member as homeStores; a missing grocery or pharmacy value decodes to an empty string.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberHomeStores(
    val grocery: String = "",
    val pharmacy: String = ""
)
