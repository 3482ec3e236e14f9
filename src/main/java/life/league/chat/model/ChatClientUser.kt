/*
 * Immutable record of a chat user's id, names and province.
 */
package life.league.chat.model

data class ChatClientUser(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val preferredFirstName: String,
    val province: String
)
