package life.league.networking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Credentials used to authenticate a user
 *
 * @property deviceToken The device token
 * @property pushToken Push notification token
 * @property appVersion Client app version
 */
@JsonClass(generateAdapter = true)
data class AuthInfo(
    @Json(name = "session_id") val sessionId: String? = null,
    @Json(name = "device_token") val deviceToken: String? = null,
    val jwt: String? = null,
    val appVersion: String? = null,
    val pushToken: String? = null,
    val role: String? = null,
    @Json(name = "user_id") val userId: String? = null
)
