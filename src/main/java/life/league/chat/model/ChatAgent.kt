/*
 * Describes a chat agent by deployment id, type, language and button id.
 */
package life.league.chat.model

data class ChatAgent(
    val deploymentId: String,
    val agentType: String,
    val language: String,
    val buttonId: String,
)
