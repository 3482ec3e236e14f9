package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.core.util.DateUtils

/**
 * Generic answer class for Health Profile
 */
@JsonClass(generateAdapter = true)
data class InputAnswer(
    val id: String,
    val type: Type,
    @Json(name = "placeholder_test") val placeholderText: String = "",
    @Json(name = "answer_caption") val answerCaption: String = "",
    @Json(name = "default_unit") val defaultUnit: InputUnit? = null,
    @Json(name = "unit_options") val unitOptions: List<InputUnit> = emptyList(),
    var value: Any? = null, // If present, the type of this value is defined by the Type property
    @Json(name = "value_unit_type") var valueUnitType: String? = null
) : Serializable {

    /**
     * Moshi matches the lowercase JSON names to these constants, and the init block relies on
     * DATE.
     */
    enum class Type {
        @Json(name = "date")
        DATE,
        @Json(name = "string")
        STRING,
        @Json(name = "number")
        NUMBER
    }

    // DATE values arrive as ISO 8601 strings and are parsed here
    init {
        // A null value is left as is; only a present DATE value is replaced.
        if (value != null) {
            if (type == Type.DATE) {
                // After construction a DATE answer's value holds what DateUtils.parseISO8601
                // returns, not the original string.
                value = value?.let {
                    DateUtils.parseISO8601(it.toString())
                }
            }
        }
    }

}
