/*
 * Groups agent availability, chat availability hours and the agent's button and deployment config.
 */
package life.league.chat.model

data class Availability(
    val agentType: String,
    val agentIsAvailable: Boolean,
    val chatAvailability: List<ChatAvailability>,
    val chatAgentConfig: ChatAgentConfig,
)
