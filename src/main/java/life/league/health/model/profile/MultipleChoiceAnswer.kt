/*
 * Moshi-decoded option for a single-answer question, made Serializable for Java serialization.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MultipleChoiceAnswer(
        val id: String,
        val text: String = "",
        val description: String = "",
        val value: Int = 0
) : Serializable
