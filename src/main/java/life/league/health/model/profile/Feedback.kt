/*
 * Wraps the feedback_url JSON value in a Serializable object.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * If the key is absent, the url is an empty string.
 */
@JsonClass(generateAdapter = true)
data class Feedback(@Json(name = "feedback_url")val url: String = ""
): Serializable
