/*
 * Moshi-decoded option for a multiple-selection question. Its properties list carries string
 * flags, which the two transient booleans read once when the object is constructed.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MultipleSelectionAnswer(
        val id: String,
        val text: String = "",
        val description: String = "",
        var value: String = "",
        @Json(name = "is_user_preference")
        val isUserPreference: Boolean = false,
        @Json(name = "preference_tags")
        val tags: List<String> = emptyList(),
        val properties: List<String> = emptyList()
) : Serializable {
    /**
     * Flag strings, matched exactly against entries in properties.
     */
    companion object {
        const val CLEAR_OTHER_OPTIONS = "clear_other_options"
        const val INPUT_TYPE = "input_type"
    }

    @Transient
    val doesClearOtherOptions = properties.contains(CLEAR_OTHER_OPTIONS)

    @Transient
    val isInputType = properties.contains(INPUT_TYPE)
}
