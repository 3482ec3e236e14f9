/*
 * Holds one key and nullable value; Moshi generates its JSON adapter.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentKeyValuePair(
    var key: String = "",
    var value: String? = ""
)
