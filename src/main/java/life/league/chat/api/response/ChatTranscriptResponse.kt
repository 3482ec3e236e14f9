/*
 * Describes a list of chat transcript summaries decoded by generated Moshi adapters. Each entry
 * holds ids, owner and times, but no message bodies.
 */
package life.league.chat.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTranscriptResponse(
    @Json(name = "transcripts") val transcripts: List<Transcript> = listOf()
) {

    /**
     * Each field defaults to an empty string when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Transcript(
        // noinspection SpellCheckingInspection
        @Json(name = "chat_id") val chatId: String = "",
        // noinspection SpellCheckingInspection
        @Json(name = "owner_name") val ownerName: String = "",
        // noinspection SpellCheckingInspection
        @Json(name = "owner_role") val ownerRole: String = "",
        // noinspection SpellCheckingInspection
        @Json(name = "start_time") val startTime: String = "",
        // noinspection SpellCheckingInspection
        @Json(name = "end_time") val endTime: String = "",
    )
}
