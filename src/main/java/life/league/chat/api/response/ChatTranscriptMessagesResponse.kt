/*
 * Models one chat transcript's header fields and its messages, decoded by Moshi adapters generated
 * for each class from the snake_case keys named in @Json.
 */
package life.league.chat.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a key absent from the payload leaves an empty string or empty list
 * instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ChatTranscriptMessagesResponse(
    // noinspection SpellCheckingInspection
    @Json(name = "owner_name") val ownerName: String = "",
    // noinspection SpellCheckingInspection
    @Json(name = "owner_role") val ownerRole: String = "",
    // noinspection SpellCheckingInspection
    @Json(name = "start_time") val startTime: String = "",
    // noinspection SpellCheckingInspection
    @Json(name = "end_time") val endTime: String = "",
    @Json(name = "messages") val messages: List<Message> = listOf(),
) {

    /**
     * One line of the conversation, kept as raw strings; the time is not parsed.
     */
    @JsonClass(generateAdapter = true)
    data class Message(
        @Json(name = "time") val time: String = "",
        @Json(name = "from") val from: String = "",
        @Json(name = "body") val body: String = "",
    )
}
